package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//Closing the window disposes of the dialog and marks its value as bad.

class BadValueCloseAdapter extends WindowAdapter
	{
		private final DialogBox dialog;

		BadValueCloseAdapter(DialogBox db)
		{ dialog = db;}

		public void windowClosing(WindowEvent e)
		{
			// Disposes the window from getOwner rather than the DialogBox itself, then sets
			// badValueB.
			dialog.getOwner().dispose();
			dialog.badValueB = true;
		}
	}
