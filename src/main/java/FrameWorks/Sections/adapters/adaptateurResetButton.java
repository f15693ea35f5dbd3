/*
 * Clears seven property text fields when its action fires, touching only the fields passed to the
 * constructor and no buffer, list or canvas state.
 */
package FrameWorks.Sections.adapters;

import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurResetButton implements ActionListener {
	TextField   mT,aT,iT,sT,iyT,syT,jT ;
	
	public adaptateurResetButton( TextField zemT, TextField zeaT, TextField zeiT, TextField zesT, TextField zeiyT, TextField zesyT, TextField zejT) {
		mT = zemT ;
		aT = zeaT ;
		iT = zeiT ;
		sT = zesT ;
		iyT = zeiyT ;
		syT = zesyT ;
		jT = zejT ;		
	}
	
	public void actionPerformed(ActionEvent e) {		
		mT.setText("");       
		aT.setText("");       
		iT.setText("");       
		sT.setText("");       
		iyT.setText("");
		syT.setText("");      
		jT.setText("");       
	}

}
