package FrameWorks.Graphics;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//This is a window closer class for the main application window.
//It disposes of the main frame and exits the program.

class MainFrameCloseAdapter extends WindowAdapter
	{
	private final MainFrame frame;

	MainFrameCloseAdapter(MainFrame fw)
		{frame = fw;}

	public void windowClosing(WindowEvent e)
		{
		frame.dispose();
		// Ends the whole program with status 0 once the frame is disposed.
		System.exit(0);
		}
	}
