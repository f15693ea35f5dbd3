/*
 * Desktop entry point: an optional first argument sets the host, then the main window opens.
 */
import FrameWorks.Graphics.MainFrame;
import FrameWorks.Tools.Connection;

import java.awt.Button;

public class FrameWorksApp{
	public static void main(String[] args){	
		if (args.length > 0) Connection.setHost(args[0]);
		new MainFrame(new Button("dummy button"));
	}
}
