package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapterTwo extends WindowAdapter {
	private final DialogBox dialogD;

	WindowCloseAdapterTwo(DialogBox dBox) {
		super();
		dialogD = dBox;
	}

	public void windowClosing (WindowEvent e) {
		dialogD.getOwner().dispose();
	}
}
