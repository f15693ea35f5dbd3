package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//This is a window closer class for the Dialog Boxes in the FrameWorks program.
//Closing the window only disposes of the dialog rather than exiting the program.

class WindowCloseAdapter extends WindowAdapter {
	
	private final DialogBox dialogD;
	
	WindowCloseAdapter(DialogBox dBox) {
		super();
		dialogD = dBox;
	}

	
	/**
	 * Disposing the owner also disposes the dialog and ends its modal wait; results keep their
	 * defaults.
	 */
	public void windowClosing (WindowEvent e) {
		dialogD.getOwner().dispose();
	}
}
