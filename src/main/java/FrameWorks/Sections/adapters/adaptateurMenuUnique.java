/*
 * Handles the section-family buttons for a two-panel layout: each press loads the named family's
 * data file into one of two sets of buffer, list, text area and canvas, and the sets alternate
 * from press to press. The flag that picks the set lives in the second text area, read through
 * getRight and flipped here, so anything else that changes it also changes which panel the next
 * press fills. After loading, the chosen list is refilled according to its own unit, and the text
 * area and canvas are refreshed from the list's selected entry.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurMenuUnique  implements ActionListener {
	 
	private int unit;
	private String[] section;
	private String FileName;
	private zeList list1;
	private boolean ChoiceFull;
	private boolean presse = false;
	private zeTextArea textArea1 ;
	private zeCanvas canvas1 ;
	private zeDataBuffer DataBuffer1 ;
	private zeTextArea textArea2;
	private zeCanvas canvas2 ;
	private zeDataBuffer DataBuffer2 ;
	private zeList list2 ;
	/**
	 * Working set for the current press; these point at either the first or the second group of
	 * components.
	 */
	private zeTextArea textArea;
	private zeCanvas canvas ;
	private zeDataBuffer DataBuffer ;
	private zeList list ;
	
	boolean right = false ;
		
	public adaptateurMenuUnique( zeDataBuffer zedatabuffer1, zeCanvas zecanvas1, zeTextArea zetextarea1, zeList zelist1,
				     zeDataBuffer zedatabuffer2, zeCanvas zecanvas2, zeTextArea zetextarea2, zeList zelist2) {
		list1 = zelist1 ;
		textArea1 = zetextarea1;
		canvas1 = zecanvas1;
		DataBuffer1 = zedatabuffer1;
		list2 = zelist2 ;
		textArea2 = zetextarea2;
		canvas2 = zecanvas2;
		DataBuffer2 = zedatabuffer2;
	}

	public void actionPerformed(ActionEvent e) {
		String namezeButton = e.getActionCommand();
		
		// A false flag sends this press to the first set and sets the flag, so the next press goes
		// to the second set and clears it again.
		if (textArea2.getRight() == false) { 
			list = list1 ;
			textArea = textArea1;
			canvas = canvas1;
			DataBuffer = DataBuffer1;
			textArea2.setRight(true);
		}
		else  {
			list = list2 ;
			textArea = textArea2;
			canvas = canvas2;
			DataBuffer = DataBuffer2;
			textArea2.setRight(false);
		}
		
		// Action commands map to a data file and a section type number from 1 to 18; an unmatched
		// command keeps the previous file and type but still reloads the buffer.
		if (namezeButton.equals("W")) {
			DataBuffer.setFileName("SST01.DAT");
			list.setTypeOfSection(1);
		}
		else if (namezeButton.equals("S")) {
			DataBuffer.setFileName("SST02.DAT");
			list.setTypeOfSection(2);			
		}
		else if (namezeButton.equals("M")) {
			DataBuffer.setFileName("SST03.DAT");
			list.setTypeOfSection(3);
		}
		else if (namezeButton.equals("HP")) {
			DataBuffer.setFileName("SST04.DAT"); 
			list.setTypeOfSection(4);		
		}		
		else if (namezeButton.equals("WWF")) {
			DataBuffer.setFileName("SST05.DAT");
			list.setTypeOfSection(5);
		}
		else if (namezeButton.equals("C")) {
			DataBuffer.setFileName("SST06.DAT");
			list.setTypeOfSection(6);
		}
		else if (namezeButton.equals("MC")) {
			DataBuffer.setFileName("SST07.DAT");
			list.setTypeOfSection(7);
		}		
		else if (namezeButton.equals("L")) {
			DataBuffer.setFileName("SST08.DAT");
			list.setTypeOfSection(8);
		}
		else if (namezeButton.equals("WT")) {
			DataBuffer.setFileName("SST09.DAT");
			list.setTypeOfSection(9);
		}
		else if (namezeButton.equals("WWT")) {
			DataBuffer.setFileName("SST10.DAT");
			list.setTypeOfSection(10);
		}
		else if (namezeButton.equals("2L short legs")) {
			DataBuffer.setFileName("SST11.DAT");
			list.setTypeOfSection(11);
		}
		else if (namezeButton.equals("2L long legs")) {
			DataBuffer.setFileName("SST12.DAT"); 
			list.setTypeOfSection(12);
		}
		else if (namezeButton.equals("2L equal legs")) {
			DataBuffer.setFileName("SST13.DAT"); 
			list.setTypeOfSection(13);
		}		
		else if (namezeButton.equals("WRF")) {
			DataBuffer.setFileName("SST14.DAT");
			list.setTypeOfSection(14);
		}
		else if (namezeButton.equals("HSS square")) {
			DataBuffer.setFileName("SST15.DAT");
			list.setTypeOfSection(15);
		}
		else if (namezeButton.equals("HSS rect.")) {
			DataBuffer.setFileName("SST16.DAT"); 
			list.setTypeOfSection(16);		
		}		
		else if (namezeButton.equals("HSS round")) {
			DataBuffer.setFileName("SST17.DAT");
			list.setTypeOfSection(17);
		}
		else if (namezeButton.equals("SLB")) {
			DataBuffer.setFileName("SST18.DAT");
			list.setTypeOfSection(18);
		}
		
		DataBuffer.putInBuffer();
		// Unlike the menu adapter, the unit is not changed here: the list's existing unit 1 or 2
		// selects the refill method, and both refill calls are skipped for any other unit.
		if (list.getUnit() == 1) {
				list.afficherZeChoice(DataBuffer.getDataBufferVector());
				list.remplirZeChoice(0);
		}
		else if (list.getUnit() == 2) {
					list.afficherZeChoice(DataBuffer.getDataBufferVector());
					list.remplirZeChoice2(0);
		}
		textArea.setFileName(list.getFileName());
		textArea.setchoiceItem(list.getSelectedItem());
		textArea.setUnit(list.getUnit());
		textArea.zeCoef();
		textArea.zeUnit();
		textArea.selectionVariable(DataBuffer.getDataBufferVector());
		// Detail mode 1 shows the general view, and any other value shows the detail view.
		if (textArea.getDetailGeneral() == 1) textArea.afficherGeneral();
		else textArea.afficherDetail ();
		canvas.setParameters(textArea.getT1(),textArea.getT2(),textArea.getD(),textArea.getT(),textArea.getB(),textArea.getB1(),textArea.getW(),textArea.getR(),textArea.getB2());
		canvas.setTypeOfSection (list.getTypeOfSection());
		canvas.setUnit (list.getUnit());
		canvas.zeUnit();
		canvas.zeCoef();
		canvas.setDetailGeneral (textArea.getDetailGeneral()); 
		canvas.repaint();	
	}

}
