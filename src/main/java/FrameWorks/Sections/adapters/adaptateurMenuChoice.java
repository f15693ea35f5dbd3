/*
 * Responds to a pick in the section-family menu by loading that family's data file into the
 * buffer, refilling the model list, and choosing a display unit and conversion factors from the
 * member panel's length units. It then refreshes the text area and canvas, and writes the A, J, Iy
 * and Iz fields from the list's selected entry. The text area's factors are shared state read back
 * at the end, so they must be set before those fields are written.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeChoice;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;
import FrameWorks.Sections.MemberPropertiesPanel;
import FrameWorks.Sections.util.ExpValue;

import java.awt.Choice;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class adaptateurMenuChoice implements ItemListener {
	 
	private int unit;
	private String[] section;
	private String FileName;
	private zeChoice testChoice2;
	private boolean ChoiceFull;
	private boolean presse = false;
	private zeTextArea textArea ;
	private zeCanvas canvas ;
	private TextField aT, jT, iyT, izT ;
	private Choice sectionMenuChoice;
	private zeDataBuffer DataBuffer ;
	private MemberPropertiesPanel mpp ;
	private zeList list ; //model list
	private Label aUnitsL, eUnitsL, gUnitsL, jUnitsL, iyUnitsL, izUnitsL ;

		
	public adaptateurMenuChoice(Label zeaUnitsL, Label zeeUnitsL,Label zegUnitsL,Label zejUnitsL,Label zeiyUnitsL,Label zeizUnitsL, Choice zesectionMenuChoice, MemberPropertiesPanel zempp, zeDataBuffer zedatabuffer, zeCanvas zecanvas, TextField zeatF, TextField zejtF, TextField zeiytF, TextField zeiztF, zeTextArea zetextarea, zeList zelist) {
		textArea = zetextarea;
		canvas = zecanvas;
		aT = zeatF;
		jT = zejtF;
		iyT = zeiytF;
		izT = zeiztF;
		DataBuffer = zedatabuffer;
		mpp = zempp;
		sectionMenuChoice = zesectionMenuChoice;
		list = zelist;
		aUnitsL = zeaUnitsL;
		jUnitsL = zejUnitsL;
		iyUnitsL = zeiyUnitsL;
		izUnitsL = zeizUnitsL ; 
		eUnitsL = zeeUnitsL;
		gUnitsL = zegUnitsL;
	}

	public void itemStateChanged(ItemEvent e) {
		// Each menu label maps to one data file and a section type number from 1 to 18; an
		// unlisted label leaves the buffer's file name and the list type as they were, yet the
		// buffer is still reloaded.
		String textEventString = sectionMenuChoice.getSelectedItem();
		
		if (textEventString.equals("W")) {
			DataBuffer.setFileName("SST01.DAT");
			list.setTypeOfSection(1);
		}
		else if (textEventString.equals("S")) {
			DataBuffer.setFileName("SST02.DAT");
			list.setTypeOfSection(2);			
		}
		else if (textEventString.equals("M")) {
			DataBuffer.setFileName("SST03.DAT");
			list.setTypeOfSection(3);
		}
		else if (textEventString.equals("HP")) {
			DataBuffer.setFileName("SST04.DAT"); 
			list.setTypeOfSection(4);		
		}		
		else if (textEventString.equals("WWF")) {
			DataBuffer.setFileName("SST05.DAT");
			list.setTypeOfSection(5);
		}
		else if (textEventString.equals("C")) {
			DataBuffer.setFileName("SST06.DAT");
			list.setTypeOfSection(6);
		}
		else if (textEventString.equals("MC")) {
			DataBuffer.setFileName("SST07.DAT");
			list.setTypeOfSection(7);
		}		
		else if (textEventString.equals("L")) {
			DataBuffer.setFileName("SST08.DAT");
			list.setTypeOfSection(8);
		}
		else if (textEventString.equals("WT")) {
			DataBuffer.setFileName("SST09.DAT");
			list.setTypeOfSection(9);
		}
		else if (textEventString.equals("WWT")) {
			DataBuffer.setFileName("SST10.DAT");
			list.setTypeOfSection(10);
		}
		else if (textEventString.equals("2L short legs")) {
			DataBuffer.setFileName("SST11.DAT");
			list.setTypeOfSection(11);
		}
		else if (textEventString.equals("2L long legs")) {
			DataBuffer.setFileName("SST12.DAT"); 
			list.setTypeOfSection(12);
		}
		else if (textEventString.equals("2L equal legs")) {
			DataBuffer.setFileName("SST13.DAT"); 
			list.setTypeOfSection(13);
		}		
		else if (textEventString.equals("WRF")) {
			DataBuffer.setFileName("SST14.DAT");
			list.setTypeOfSection(14);
		}
		else if (textEventString.equals("HSS square")) {
			DataBuffer.setFileName("SST15.DAT");
			list.setTypeOfSection(15);
		}
		else if (textEventString.equals("HSS rect.")) {
			DataBuffer.setFileName("SST16.DAT"); 
			list.setTypeOfSection(16);		
		}		
		else if (textEventString.equals("HSS round")) {
			DataBuffer.setFileName("SST17.DAT");
			list.setTypeOfSection(17);
		}
		else if (textEventString.equals("SLB")) {
			DataBuffer.setFileName("SST18.DAT");
			list.setTypeOfSection(18);
		}
	DataBuffer.putInBuffer(); 
	// Detail mode 2 is forced on every family change and copied to the canvas.
	textArea.setDetailGeneral(2);
	canvas.setDetailGeneral (textArea.getDetailGeneral()); 
		// Length units 2 and 3 fill the list with remplirZeChoice2 and all others with
		// remplirZeChoice; in both paths the list is first rebuilt from the freshly loaded buffer.
		if (mpp.getLengthUnits() != 2 && mpp.getLengthUnits() != 3) {
				list.afficherZeChoice(DataBuffer.getDataBufferVector());
				list.remplirZeChoice(0);
				// Length units 8, 1 and any other value here give list units 1, 3 and 4.
				if (mpp.getLengthUnits() == 8) {
					list.setUnit(1);
					// In every branch the inertia factor is the square of the area factor, for
					// example 100 and 100*100 here, or 0.0001 and 1e-8 below.
					textArea.setAreaFactor (1*100);
					textArea.setInertiaFactor (1*100*100);
				}
				else if (mpp.getLengthUnits() == 1) {
					list.setUnit(3);
					textArea.setAreaFactor (1);
					textArea.setInertiaFactor (1);
				}
				else {
					list.setUnit(4);
					textArea.setAreaFactor (0.0001);
					textArea.setInertiaFactor (1e-8);
				}
		}
		else {
					list.afficherZeChoice(DataBuffer.getDataBufferVector());
					list.remplirZeChoice2(0);
					// Length units 2 and 3 give list units 5 and 2.
					if (mpp.getLengthUnits() == 2) {
						list.setUnit(5);
						textArea.setAreaFactor (0.0010780277777777778);
						textArea.setInertiaFactor (1.162143889660494e-6);
					}
					else if (mpp.getLengthUnits() == 3) {
						list.setUnit(2);
						textArea.setAreaFactor(0.155236);
						textArea.setInertiaFactor(0.0240982156960000070);
					}
					
		}
		// The item is the list's selection after refilling; selectionVariable then loads its
		// values, which every getter below reads.
		textArea.setchoiceItem(list.getSelectedItem());
		textArea.setUnit(list.getUnit());
		textArea.zeCoef();
		textArea.zeUnit();
		textArea.selectionVariable(DataBuffer.getDataBufferVector());
		canvas.setParameters(textArea.getT1(),textArea.getT2(),textArea.getD(),textArea.getT(),textArea.getB(),textArea.getB1(),textArea.getW(),textArea.getR(),textArea.getB2());
		canvas.setTypeOfSection (list.getTypeOfSection());
		canvas.setUnit (list.getUnit());
		canvas.zeUnit();
		canvas.zeCoef();
		canvas.setDetailGeneral (textArea.getDetailGeneral()); 
		canvas.repaint();
		// The area is scaled by the area factor and divided by 100, so with a factor of 1 and an A
		// of 250 the value formatted is 2.5.
		aT.setText(new ExpValue(textArea.getAreaFactor()*textArea.getA()/100).DoubleExpValue());
		jT.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getJ()).DoubleExpValue());
		if (textArea.getIy() == 0) textArea.setIy(textArea.getI());
		iyT.setText (new ExpValue(textArea.getInertiaFactor()*textArea.getIy()).DoubleExpValue());
		izT.setText (new ExpValue(textArea.getInertiaFactor()*textArea.getI()).DoubleExpValue());		
	}

}
