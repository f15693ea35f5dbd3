package FrameWorks.Graphics;

import FrameWorks.Support.Member;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** This dialog lets the user release the internal moment at either end of a member.
 *  Using the getBadValue() method external methods may test whether a user
 *  has clicked 'Release' or 'Close'.
 */

public class MemberReleaseDialog extends Dialog
	implements ActionListener
{
	private Panel momentReleaseP;
	private Label momentReleaseL;
	private Checkbox startX, endX;

	Panel buttonP;
	Button releaseB, closeB;
	private boolean badValueB;

	public MemberReleaseDialog(Member aMember)
	{
		// Modal, so setVisible(true) at the end of the constructor blocks until the dialog is
		// disposed. Callers can read the results as soon as the constructor returns.
		super(new Frame(),"FrameWorks - Internal Moment Release",true);
		// This stays false unless Close is clicked, so closing the window counts the same as
		// Release.
		badValueB = false;

		// Setup the panels
		momentReleaseP = new Panel();
		momentReleaseP.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// Add labels and checkboxes
		momentReleaseL = new Label("Release Moment at: ");
		// Both checkboxes start from the member's current getSMR and getEMR values, so an
		// untouched dialog returns them unchanged.
		startX = new Checkbox("Joint " + aMember.getJStart().getJointID(),null,aMember.getSMR());
		endX = new Checkbox("Joint " + aMember.getJEnd().getJointID(),null,aMember.getEMR());
		momentReleaseP.add(momentReleaseL); momentReleaseP.add(startX); momentReleaseP.add(endX);

		// Release & Close Buttons
		buttonP = new Panel();
		buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
		// Add Release Button
		releaseB = new Button("    Release    ");
		releaseB.addActionListener(this);
		// Add Close Button
		closeB = new Button("   Close   ");
		closeB.addActionListener(this);
		buttonP.add(releaseB); buttonP.add(closeB);

		// Set layout & add components
		setLayout(new GridLayout(2,1));
		add(momentReleaseP);
		add(buttonP);

		// Set closing attribute and display dialog
		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					getOwner().dispose();
				}
			});

		setSize(350,120);
		setVisible(true);

	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == releaseB)
		{
			badValueB = false;
		}
		else if (e.getSource() == closeB)
		{
			badValueB = true;
		}

		// Every button disposes the owner frame, which also disposes this dialog and ends the
		// modal wait.
		getOwner().dispose();
	}

	/** getBadValue()=false if the user has clicked 'Release' or closed the window,
		getBadValue()=true if the user has clicked 'Close'.
	 */
	public boolean getBadValue() { return badValueB; }
	public boolean getStartRelease() { return startX.getState(); }
	public boolean getEndRelease() { return endX.getState(); }

}
