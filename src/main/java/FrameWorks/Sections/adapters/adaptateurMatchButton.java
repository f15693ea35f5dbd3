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
		int counter1 = 0; //  counter first List
		int compteurF1 = 0, compteurF2 = 0;
		String chainSummary = (String)DataBuffer.getDataBufferVector().elementAt(counter1);
		String chainItemMinimum = "";   
		double D = 0,Smin = 0; // Smin is the smallest difference found so far
		double Sref = textAreaRef.getS();
		selectIthWord sSection = new selectIthWord(17,23,chainSummary);
		retrieveValue S = new retrieveValue ("S",sSection.ithWord());
		double  I = S.takeValue();
		Smin = Math.abs(Sref-I);
		selectIthWord item = new selectIthWord(3,22,chainSummary);
		selectIthWord itemKGM = new selectIthWord(2,22,chainSummary);
		if (textArea.getUnit () ==1) {
			chainItemMinimum = itemKGM.ithWord(); 			
			do {
				counter1++;				
				chainSummary = (String)DataBuffer.getDataBufferVector().elementAt(counter1);
				compteurF1++;
				sSection = new selectIthWord(17,23,chainSummary);
				itemKGM = new selectIthWord(2,23,chainSummary);
				S = new retrieveValue ("S",sSection.ithWord());
				I = S.takeValue();
				D = Math.abs(Sref-I);
				String compteur = itemKGM.ithWord();
				if ( D < Smin ) {
 					Smin = D; //update smallest diff
					chainItemMinimum = compteur;
					compteurF2 = compteurF1;
				}
			}
			while (counter1 < DataBuffer.getDataBufferVector().size()-1);// fin WHILE
		} 
		else {
			chainItemMinimum = item.ithWord(); 			
			do {
				counter1++;				
				chainSummary = (String)DataBuffer.getDataBufferVector().elementAt(counter1);
				compteurF1++;
				sSection = new selectIthWord(17,23,chainSummary);
				item = new selectIthWord(3,23,chainSummary);
				S = new retrieveValue ("S",sSection.ithWord());
				I = S.takeValue();
				D = Math.abs(Sref-I);
				String compteur =item.ithWord();
				if ( D < Smin ) {
 					Smin = D; //update smallest diff
					chainItemMinimum = compteur;
					compteurF2 = compteurF1;
				}
			}
			while (counter1 < DataBuffer.getDataBufferVector().size()-1);// fin WHILE
		}
		textArea.setchoiceItem(chainItemMinimum);
		list.select(compteurF2);
		list.makeVisible(compteurF2); 
		textArea.setFileName(list.getFileName());
		textArea.zeCoef();
		textArea.zeUnit();
		textArea.selectionVariable(DataBuffer.getDataBufferVector());
		if (textArea.getDetailGeneral() == 1) textArea.afficherGeneral();
		else textArea.afficherDetail ();
		canvas.setParameters(textArea.getT1(),textArea.getT2(),textArea.getD(),textArea.getT(),textArea.getB(),textArea.getB1(),textArea.getW(),textArea.getR(),textArea.getB2());
		canvas.setTypeOfSection (list.getTypeOfSection());
		canvas.setUnit (list.getUnit());
		canvas.zeUnit();
		canvas.zeCoef();
		canvas.setDetailGeneral (textArea.getDetailGeneral()); 
		canvas.repaint();
	} // fin actionPerformed

}
