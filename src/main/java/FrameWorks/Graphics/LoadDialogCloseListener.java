package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//This is a window closer class for the LoadDialog class.
//Closing the window simply hides the window.

class LoadDialogCloseListener extends WindowAdapter
{
	private final LoadDialog dialog;

	LoadDialogCloseListener(LoadDialog ld)
		{dialog = ld;}

	/**
	 * Only hides the dialog so it can be shown again. Unlike the Close button, it does not call
	 * cancel.
	 */
	public void windowClosing(WindowEvent e)
	{
		dialog.setVisible(false);
	}
}
