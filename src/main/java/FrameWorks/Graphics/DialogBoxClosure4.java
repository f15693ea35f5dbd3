package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//Closing the window disposes of the dialog and marks its value as bad.

class DialogBoxClosure4 extends WindowAdapter
	{
		private final DialogBox dialog;

		DialogBoxClosure4(DialogBox db)
		{ dialog = db;}

		public void windowClosing(WindowEvent e)
		{
			dialog.getOwner().dispose();
			dialog.badValueB = true;
		}
	}
