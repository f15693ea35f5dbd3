/*
 * A separate window takes three force components and three moment components and applies them to
 * the joints selected in the DrawPanel through loadSelectedJoints. The units shown beside each row
 * come from the DrawPanel and are only refreshed when updateUnitsLabels is called. The Close
 * button hides the window and calls drawPanel.cancel, but the window's own close box goes through
 * LoadDialogCloseListener, which only hides it.
 */
package FrameWorks.Graphics;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class LoadDialog extends Frame implements ActionListener
{
	private Panel forceP;
	private Panel momentP;

	private Label forceL;
	private Label momentL;

	private Label fxL;
	private TextField fxT;
	private Label forceUnitsL;
	private Label fyL;
	private TextField fyT;
	private Label fzL;
	private TextField fzT;

	private Label fmxL;
	private TextField fmxT;
	private Label momentUnitsL;
	private Label fmyL;
	private TextField fmyT;
	private Label fmzL;
	private TextField fmzT;

	//Buttons
	Panel buttonP;
	Button loadB;
	Button closeB;

	//References
	DrawPanel drawPanel;

	public LoadDialog(DrawPanel dp)
		{
		super();
		setTitle("FrameWorks - Load Node[s]");

		drawPanel = dp;
		// Closing from the title bar hides the dialog without calling drawPanel.cancel, unlike the
		// Close button.
		addWindowListener(new LoadDialogCloseListener(this));

		String units = drawPanel.getForceUnitsString();
		String forceUnits = "(" + units+ ")";

		units = drawPanel.getForceUnitsString();
		String lengthUnits = drawPanel.getLengthUnitsString();

		// The moment label joins force and length units with a dash, so force units "N" and length
		// units "m" give "(N-m)".
		String momentUnits = "(" + units;
		momentUnits = momentUnits + "-";
		momentUnits = momentUnits + lengthUnits + ")";

		forceP = new Panel();
		forceP.setLayout(new FlowLayout(FlowLayout.RIGHT));
		forceL = new Label("Force in Direction");
		fxL = new Label("x");
		fxT = new TextField("", 4);
		fyL = new Label("y");
		fyT = new TextField("", 4);
		fzL = new Label("z");
		fzT = new TextField("", 4);
		forceUnitsL = new Label(forceUnits);

		forceP.add(forceL);
		forceP.add(forceUnitsL);
		forceP.add(fxL);
		forceP.add(fxT);
		forceP.add(fyL);
		forceP.add(fyT);
		forceP.add(fzL);
		forceP.add(fzT);

		momentP = new Panel();
		momentP.setLayout(new FlowLayout(FlowLayout.RIGHT));
		momentL = new Label("Moment About");
		fmxL = new Label("x");
		fmxT = new TextField("", 4);
		fmyL = new Label("y");
		fmyT = new TextField("", 4);
		fmzL = new Label("z");
		fmzT = new TextField("", 4);
		momentUnitsL = new Label(momentUnits);

		momentP.add(momentL);
		momentP.add(momentUnitsL);
		momentP.add(fmxL);
		momentP.add(fmxT);
		momentP.add(fmyL);
		momentP.add(fmyT);
		momentP.add(fmzL);
		momentP.add(fmzT);

		buttonP = new Panel();
		buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
		loadB = new Button("    Load    ");
		loadB.addActionListener(this);
		closeB = new Button("   Close   ");
		closeB.addActionListener(this);
		buttonP.add(loadB);
		buttonP.add(closeB);

		//Place the panels on the dialog box
		setLayout(new GridLayout(3,1));
		// GridLayout(3,1) gives the force row, moment row and button row equal heights in the
		// order they are added.
		add(forceP);
		add(momentP);
		add(buttonP);
		setSize(520, 160);
		}// end of constructor


	//this method is called upon when a button is pressed.
	//If Load is chosen the data is loaded onto the selected joints.
	//If Close is chosen the window is hidden.  In both cases
	//the text fields are cleared.
	public void actionPerformed(ActionEvent e)
		{
		double fx,fy,fz,fmx,fmy,fmz;

		if (e.getSource() == loadB)
			{
			// A blank field counts as zero, so only the wanted components need typing. Text that
			// fails to parse, such as "abc", shows an error box and returns before
			// loadSelectedJoints and before the fields are cleared, so the user can correct the
			// entry.
			try {fx = Double.valueOf(fxT.getText()).doubleValue();}
			catch (Exception evt)
				{ fx = 0; if (!fxT.getText().trim().equals("")) { new DialogBox("Error entering value for Fx"); return; } }
			try {fy = Double.valueOf(fyT.getText()).doubleValue();}
			catch (Exception evt)
				{ fy = 0; if (!fyT.getText().trim().equals("")) { new DialogBox("Error entering value for Fy"); return; } }
			try {fz = Double.valueOf(fzT.getText()).doubleValue();}
			catch (Exception evt)
				{ fz = 0; if (!fzT.getText().trim().equals("")) { new DialogBox("Error entering value for Fz"); return; } }
			try {fmx = Double.valueOf(fmxT.getText()).doubleValue();}
			catch (Exception evt)
				{ fmx = 0; if (!fmxT.getText().trim().equals("")) { new DialogBox("Error entering value for Mx"); return; } }
			try {fmy = Double.valueOf(fmyT.getText()).doubleValue();}
			catch (Exception evt)
				{ fmy = 0; if (!fmyT.getText().trim().equals("")) { new DialogBox("Error entering value for My"); return; } }
			try {fmz = Double.valueOf(fmzT.getText()).doubleValue();}
			catch (Exception evt)
				{ fmz = 0; if (!fmzT.getText().trim().equals("")) { new DialogBox("Error entering value for Mz"); return; } }


			// All six values are passed even if every one is zero.
			drawPanel.loadSelectedJoints(fx, fy, fz, fmx, fmy, fmz);
			}
		else if (e.getSource() == closeB)
			{
			// Hiding keeps the Frame and its fields alive, so the same dialog can be shown again.
			setVisible(false);
			drawPanel.cancel();
			}

		// Reached after a successful load or after Close, but not after a parse error, which
		// returned earlier.
		fxT.setText("");
		fyT.setText("");
		fzT.setText("");
		fmxT.setText("");
		fmyT.setText("");
		fmzT.setText("");
		}


	/**
	 * Rebuilds both units labels the same way as the constructor; call it after the DrawPanel's
	 * units change, or the labels keep their old text.
	 */
	public void updateUnitsLabels()
		{
		String units = drawPanel.getForceUnitsString();
		String forceUnits = "(" + units+ ")";

		units = drawPanel.getForceUnitsString();
		String lengthUnits = drawPanel.getLengthUnitsString();

		String momentUnits = "(" + units;
		momentUnits = momentUnits + "-";
		momentUnits = momentUnits + lengthUnits + ")";

		forceUnitsL.setText(forceUnits);
		momentUnitsL.setText(momentUnits);
		}

}// end of class LoadDialog
