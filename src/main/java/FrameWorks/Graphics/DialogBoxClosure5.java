package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//Closing the window only disposes of the dialog rather than exiting the program.

class DialogBoxClosure5 extends WindowAdapter
{
	private final DialogBox dialog;

	DialogBoxClosure5(DialogBox db)
	{ dialog = db;}

	public void windowClosing(WindowEvent e)
	{
		dialog.getOwner().dispose();
	}
}
