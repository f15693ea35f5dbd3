/*
 * Finds the data buffer entry whose S value is closest to the S shown in a reference text area,
 * then selects and scrolls to that row in the list and refreshes the text area and canvas for it.
 * The scan walks the buffer once, and the position it picks is used directly as a list index, so
 * list rows and buffer entries must be in the same order.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;
import FrameWorks.Sections.util.retrieveValue;
import FrameWorks.Sections.util.selectIthWord;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurMatchButton implements ActionListener {
	
	zeTextArea textArea ;
	zeTextArea textAreaRef;
	zeList list;
	Button matchButton ;
	zeCanvas canvas ;
	zeDataBuffer DataBuffer ;
	
	public adaptateurMatchButton(zeDataBuffer zedatabuffer, zeTextArea zetextareaRef, zeCanvas zecanvas,zeTextArea zetextarea, zeList zelist, Button zematchbutton) {
		textArea = zetextarea;
		textAreaRef = zetextareaRef;
		list = zelist;
		matchButton = zematchbutton;
		canvas = zecanvas;
		DataBuffer = zedatabuffer;
	}
	
	public void actionPerformed(ActionEvent ae) {		
		int index = 0; // index in DataBuffer
		int compteur = 0, compteurMinimum = 0;
		String chainSummary = (String)DataBuffer.getDataBufferVector().elementAt(index);
		String chainItemMinimum = "";   
		double D = 0,Smin = 0; // Smin is the smallest difference found so far
		// Entry 0 seeds the minimum, and both loops below start at entry 1.
		double Sref = textAreaRef.getS();
		selectIthWord sSection = new selectIthWord(17,23,chainSummary);
		// The S value comes from one word of the summary line, parsed by retrieveValue under the
		// key S.
		retrieveValue S = new retrieveValue ("S",sSection.ithWord());
		double  Sitem = S.takeValue();
		Smin = Math.abs(Sref-Sitem);
		selectIthWord item = new selectIthWord(3,22,chainSummary);
		selectIthWord itemKGM = new selectIthWord(2,22,chainSummary);
		// With unit 1 the item name is taken from the word picked with 2, otherwise from the word
		// picked with 3; the two scans are otherwise alike.
		if (textArea.getUnit () ==1) {
			chainItemMinimum = itemKGM.ithWord(); 			
			do {
				index++;				
				chainSummary = (String)DataBuffer.getDataBufferVector().elementAt(index);
				// compteur moves with index, so compteurMinimum ends as the buffer position of the
				// best entry.
				compteur++;
				sSection = new selectIthWord(17,23,chainSummary);
				itemKGM = new selectIthWord(2,23,chainSummary);
				S = new retrieveValue ("S",sSection.ithWord());
				Sitem = S.takeValue();
				D = Math.abs(Sref-Sitem);
				// Strict less-than keeps the earliest entry on a tie. For example, a reference S
				// of 100 and entries with S of 90, 105 and 98 give differences of 10, 5 and 2, so
				// position 2 is chosen.
				if ( D < Smin ) {
 					Smin = D; //update smallest diff
					chainItemMinimum = itemKGM.ithWord();
					compteurMinimum = compteur;
				}
			}
			while (index < DataBuffer.getDataBufferVector().size()-1);// fin WHILE
		} 
		else {
			chainItemMinimum = item.ithWord(); 			
			do {
				index++;				
				chainSummary = (String)DataBuffer.getDataBufferVector().elementAt(index);
				compteur++;
				sSection = new selectIthWord(17,23,chainSummary);
				item = new selectIthWord(3,23,chainSummary);
				S = new retrieveValue ("S",sSection.ithWord());
				Sitem = S.takeValue();
				D = Math.abs(Sref-Sitem);
				if ( D < Smin ) {
 					Smin = D; //update smallest diff
					chainItemMinimum = item.ithWord();
					compteurMinimum = compteur;
				}
			}
			while (index < DataBuffer.getDataBufferVector().size()-1);// fin WHILE
		}
		textArea.setchoiceItem(chainItemMinimum);
		list.select(compteurMinimum);
		list.makeVisible(compteurMinimum); 
		textArea.setFileName(list.getFileName());
		textArea.zeCoef();
		textArea.zeUnit();
		textArea.selectionVariable(DataBuffer.getDataBufferVector());
		if (textArea.getDetailGeneral() == 1) textArea.afficherGeneral();
		else textArea.afficherDetail ();
		canvas.setParameters(textArea.getT1(),textArea.getT2(),textArea.getD(),textArea.getT(),textArea.getB(),textArea.getB1(),textArea.getW(),textArea.getR(),textArea.getB2());
		// Unlike the list adapter, a type of 0 is passed to the canvas unchanged.
		canvas.setTypeOfSection (list.getTypeOfSection());
		canvas.setUnit (list.getUnit());
		canvas.zeUnit();
		canvas.zeCoef();
		canvas.setDetailGeneral (textArea.getDetailGeneral()); 
		canvas.repaint();
	} // fin actionPerformed

}
