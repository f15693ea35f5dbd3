/*
 * Shows a small window where the user ticks which displacement and rotation axes to fix, then
 * applies them to the joints selected in the shared DrawPanel. Pressing Constrain passes the six
 * checkbox states to constrainSelectedJoints and keeps the window open; pressing Close hides it
 * and calls cancel on the panel. After either button all six boxes are cleared, so each use starts
 * unticked.
 */
package FrameWorks.Graphics;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ConstrainDialog extends Frame implements ActionListener{

    private Panel displacementP,rotationP;
    private Label displacementL,rotationL;
    /**
     * The rx boxes are the displacement axes and the mx boxes the rotation axes.
     */
    private Checkbox rxX,ryX,rzX,mxX,myX,mzX;
    Panel buttonP;
    Button constrainB;
    Button closeB;
    DrawPanel drawPanel;

    public ConstrainDialog(DrawPanel drawPanel){
	setTitle("FrameWorks - Constrain Node[s]");

	this.drawPanel = drawPanel;

	this.addWindowListener (new WindowAdapter() {
	    // Closing from the title bar only hides the window; unlike Close it does not call cancel
	    // on the panel.
	    public void windowClosing(WindowEvent we){setVisible(false);}});

	displacementP = new Panel();
	displacementP.setLayout(new FlowLayout(FlowLayout.RIGHT));
	displacementL = new Label("Constrain Displacement");
        rxX = new Checkbox("x",null,false);
        ryX = new Checkbox("y",null,false);
        rzX = new Checkbox("z",null,false);
	displacementP.add(displacementL);
	displacementP.add(rxX);
	displacementP.add(ryX);
	displacementP.add(rzX);

	rotationP = new Panel();
	rotationP.setLayout(new FlowLayout(FlowLayout.RIGHT));
	rotationL = new Label("Constrain Rotation About");
        mxX = new Checkbox("x",null,false);
        myX = new Checkbox("y",null,false);
        mzX = new Checkbox("z",null,false);
	rotationP.add(rotationL);
	rotationP.add(mxX);
	rotationP.add(myX);
	rotationP.add(mzX);

	buttonP = new Panel();
	buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
	constrainB = new Button("    Constrain    ");
	constrainB.addActionListener(this);
	closeB = new Button("   Close   ");
	closeB.addActionListener(this);
	buttonP.add(constrainB);
	buttonP.add(closeB);

	// Three rows, filled in add order: displacement, rotation, then the buttons.
	setLayout(new GridLayout(3,1));

	add(displacementP);
	add(rotationP);
	add(buttonP);

	setSize(300,160);
    }


    // ************** ACTION PERFORMED ************************************************
    public void actionPerformed(ActionEvent actionEvent){
	if(actionEvent.getSource() == constrainB){
	    // Argument order is displacement x, y, z, then rotation x, y, z.
	    drawPanel.constrainSelectedJoints(rxX.getState(),ryX.getState(),rzX.getState(),mxX.getState(),myX.getState(),mzX.getState());
	}else if(actionEvent.getSource() == closeB){
	    setVisible(false);
	    drawPanel.cancel();
	}
	rxX.setState(false);
	ryX.setState(false);
	rzX.setState(false);
	mxX.setState(false);
	myX.setState(false);
	mzX.setState(false);
    }
}
