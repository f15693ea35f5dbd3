package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter {
	
	private final DialogBox dialogD;
	
	WindowCloseAdapter(DialogBox dBox) {
		super();
		dialogD = dBox;
	}

	
	public void windowClosing (WindowEvent e) {
		dialogD.getOwner().dispose();
	}
}
