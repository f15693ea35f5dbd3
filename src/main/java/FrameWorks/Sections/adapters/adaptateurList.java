/*
 * Keeps the section drawing and the text area in step with the selected list entry: on each
 * selection change the text area takes the list's file name, item and unit and re-reads that entry
 * from the data buffer, then the canvas gets the resulting dimensions and repaints.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class adaptateurList  implements ItemListener {
	
	zeTextArea textArea;
	zeList list;
	zeCanvas canvas ;
	zeDataBuffer DataBuffer ;
		
	public adaptateurList(zeDataBuffer zedatabuffer, zeCanvas zecanvas, zeTextArea zetextarea, zeList zelist) {
		textArea = zetextarea;
		list = zelist;
		canvas = zecanvas;
		DataBuffer = zedatabuffer;
	}	
	
	public void itemStateChanged(ItemEvent e) {
		textArea.setFileName(list.getFileName());
		textArea.setchoiceItem(list.getSelectedItem());
		textArea.setUnit(list.getUnit());
		textArea.zeCoef();
		textArea.zeUnit();
		// Every getter read below returns values loaded by this call, so it must come after the
		// file name, item and unit are set.
		textArea.selectionVariable(DataBuffer.getDataBufferVector());
		if (textArea.getDetailGeneral() == 1) textArea.afficherGeneral();
		else textArea.afficherDetail ();
		canvas.setParameters(textArea.getT1(),textArea.getT2(),textArea.getD(),textArea.getT(),textArea.getB(),textArea.getB1(),textArea.getW(),textArea.getR(),textArea.getB2());
		canvas.setTypeOfSection (list.getTypeOfSection());
		// A list type of 0 means the type is taken from the text area's value for the entry
		// instead.
		if (list.getTypeOfSection() == 0) canvas.setTypeOfSection ((int)textArea.getTypeOfSection());
		canvas.setUnit (list.getUnit());
		canvas.zeUnit();
		canvas.zeCoef();
		canvas.setDetailGeneral (textArea.getDetailGeneral()); 
		canvas.repaint();
	} 


}
