/*
 * Applet entry point showing one button; pressing it fills the shared connection settings from the
 * page address and opens the main program window, which stop disposes.
 */
import FrameWorks.Graphics.MainFrame;
import FrameWorks.Tools.Connection;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * FrameWorks applet - main class for applet build.
 */
public class FrameWorksApplet extends Applet implements ActionListener{

	private MainFrame mainFrame=null;
	private Button startButton;

	public void init(){
		setBackground(Color.white);
		startButton = new Button("Start Program");
		startButton.addActionListener(this);
		add(startButton);
	}

	public void stop(){
		if (mainFrame != null){
			mainFrame.dispose();
		}
	}

	// ******* ACTION PERFORMED ****************************************************

	public void actionPerformed(ActionEvent aEvent){
		if(aEvent.getSource() == startButton){
			// Disabled so a second press cannot open another window.
			startButton.setEnabled(false);
			Connection.setApplicationB(false);
			Connection.setHost(getDocumentBase().getHost());
			String documentBase = getDocumentBase().toString();
			String targetStr = "frameworks";
			// Keeps the address up to the end of the last "frameworks", so a page at
			// .../a/frameworks/app/p.html gives .../a/frameworks.
			documentBase = documentBase.substring(0, documentBase.lastIndexOf(targetStr) + targetStr.length());
			Connection.setDocumentBase(documentBase);
			mainFrame = new MainFrame(startButton);
		}
	}
}
