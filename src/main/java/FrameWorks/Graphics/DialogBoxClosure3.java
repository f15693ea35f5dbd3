package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//This is a window closer class for the Dialog Boxes in the FrameWorks program.
//Closing the window simply disposes of the window.

class DialogBoxClosure3 extends WindowAdapter
{
	private final DialogBox dialog;

	DialogBoxClosure3(DialogBox db)
		{dialog = db;}

	public void windowClosing(WindowEvent e)
	{
		dialog.getOwner().dispose();
	}
}
