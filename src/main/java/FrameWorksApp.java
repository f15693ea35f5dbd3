import FrameWorks.Graphics.MainFrame;

import java.awt.Button;

public class FrameWorksApp{
	public static void main(String[] args){	
		new MainFrame(new Button("dummy button"));
	}
}
