/*
 * Builds modal AWT dialogs for the frame-analysis program and hands back what the user entered.
 * Each constructor picks a layout by its key constant, owns a fresh invisible Frame, and calls
 * setVisible(true) last. Because the dialog is modal, that call blocks until actionPerformed or
 * the window adapter disposes the owner Frame, which also disposes this dialog. Only then does the
 * constructor return, so the caller reads results through the getters on the finished object. A
 * cancel button or an unparsable coordinate sets badValueB, and the zero-property dialog's buttons
 * set stopComputationB.
 */
package FrameWorks.Graphics;

import FrameWorks.Support.FrameVector;
import FrameWorks.Tools.CT;
import FrameWorks.Tools.Connection;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Serves as its own listener for every button and checkbox, so actionPerformed and
 * itemStateChanged tell controls apart by comparing the event source against these fields.
 */
public class DialogBox extends Dialog implements ActionListener, ItemListener {
	/**
	 * Key values passed by callers. Each constructor switches on only its own subset: EXTENTS and
	 * SETGRIDSPACING work only with the units constructor, for example. Any other key falls to
	 * default, and then no dialog is built or shown.
	 */
	public static final int DOWNLOAD = 0;
	public static final int OVERLAY = 1;
	public static final int UPLOAD = 2;
	public static final int EXTENTS = 3;
	public static final int EDITJOINTCOORDINATES = 4;
	public static final int SETGRIDSPACING = 5;
	public static final int INITIALVALUES = 6;
	public static final int ZEROAREAZEROE = 7;
   /**
    * Stay null unless the Download, Overlay or Upload button is pressed, so a cancelled or closed
    * file dialog returns null from getURL and getFileName.
    */
   private String urlS = null;
   private String fileS = null; 
   /**
    * Remain 0.0 when a field is left blank, because the parse is skipped for empty text; a failed
    * parse of height or length also resets the value to 0.0.
    */
   private double height;
   private double length;
   /**
    * Coordinates read on OK. A blank field leaves 0.0, and an unparsable one leaves its value
    * untouched and sets badValueB.
    */
   private double x, y, z;
   /**
    * Package-private flag set by every cancel button and by any coordinate that fails to parse.
    * Callers check it through getBadValue before trusting the numbers.
    */
   boolean badValueB = false;
   /**
    * Starts true, so closing the zero-property dialog by its window frame, without pressing
    * Continue, still counts as stopping.
    */
   private boolean stopComputationB = true;
	Panel urlP;
	Label urlL;
	TextField urlT;
	Panel fileP;
	Label fileL;
	TextField fileT;
	Panel hP;
	Label hL;
	TextField hT;
	Label lengthUnitsL1;
	Panel orP;
	Label orL;
	Panel lP;
	Label lL;
	TextField lT;
	Label lengthUnitsL2;
	Panel xP;
	Label xL;
	TextField xT;
	Label lengthUnitsL3;
	Panel yP;
	Label yL;
	TextField yT;
	Label lengthUnitsL4;
	Panel zP;
	Label zL;
	TextField zT;
	Label lengthUnitsL5;
	Panel buttonP;
	Button okB;
	Button extentsOkB;
	Button coordinatesOkB;
	Button openB;
	Button cancelB;
	/**
	 * Stays at 10.0 if the grid field is never read or holds blank text. It also reverts to 10.0
	 * when parsing fails.
	 */
	private double gridSpacing = 10.0;
	Panel gridP;
	Label gridL;
	TextField gridT;
	Label gridLengthUnitsL;
	Panel gridButtonP;
	Button gridOkB;
	Button gridCancelB;
	Panel kiloNewtonsMetersP;
	Panel newtonsCentimetersP;
	Panel kipsFeetP;
	Panel poundsInchesP;
	Panel initialValuesButtonP;
	Button initialValuesOkB;
	Button initialValuesCancelB;
	/**
	 * The four unit checkboxes are created with every instance, not just for the Initial Values
	 * form, so getLengthUnits and getForceUnits always have a state to read. With no change, they
	 * report the KiloNewtons/meters choice. Sharing one group keeps only one ticked at a time.
	 */
	private CheckboxGroup unitsG = new CheckboxGroup();
	private Checkbox kiloNewtonsMetersX =  new Checkbox("KiloNewtons/meters",unitsG, true);
	private Checkbox newtonsCentimetersX =  new Checkbox("Newtons/centimeters",unitsG, false);
	private Checkbox kipsFeetX =  new Checkbox("Kips/feet",unitsG, false);
	private Checkbox poundsInchesX =  new Checkbox("Pounds/inches",unitsG, false);
	TextArea zeroAzeroET;
	Panel zeroAzeroEButtonP;
	Button zeroAzeroEStopB;
	Button zeroAzeroEContinueB;

	/**
	 * Shows a one-line message with an OK button. OK reaches the final dispose in actionPerformed,
	 * which ends the modal wait.
	 */
	public DialogBox(String messageAsString) {
		// Passing a new, invisible Frame as owner gives the modal dialog a parent, and disposing
		// that Frame later tears the dialog down too.
		super(new Frame(), "FrameWorks", true);
		this.addWindowListener( new WindowCloseAdapter(this));
		Panel messagePanel = new Panel();
		messagePanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		messagePanel.add(new Label(messageAsString));
		Panel okPanel = new Panel();
		okPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		okB = new Button("    OK    ");
		okB.addActionListener(this);
		okPanel.add(okB);
		this.setLayout(new GridLayout(2,1));
		this.add(messagePanel);
		this.add(okPanel);
		// Width grows with message length at 6 pixels a character, so a 50-character message gets
		// a 300 by 120 dialog.
		this.setSize(messageAsString.length()*6,120);
		// Blocks here, since the dialog is modal, until it is disposed.
		this.setVisible(true);
	}
	
	/**
	 * Builds the file and initial-values forms. DOWNLOAD and OVERLAY differ only in title and
	 * button label; both prefill the URL from Connection and the file name with a sample.
	 */
	public DialogBox(int keyValue) {
		super(new Frame(),"FrameWorks",true);
		this.addWindowListener( new WindowCloseAdapter(this));
		// switch statement based on key values
		switch (keyValue) {
			case DOWNLOAD:
				this.setTitle("FrameWorks - Download File");
				// urlP -----------------------------
				urlP = new Panel();
				urlP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				urlL = new Label("URL:");
				urlT = new TextField(Connection.getInitialURL(),40);
				urlP.add(urlL);
				urlP.add(urlT);
				// fileP -----------------------------
				fileP = new Panel();
				fileP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				fileL = new Label("File:");
				fileT = new TextField("sample.frame",40);
				fileP.add(fileL);
				fileP.add(fileT);
				// buttonP -----------------------------
				buttonP = new Panel();
				buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				openB = new Button("   Download   ");
				openB.addActionListener(this);
				cancelB = new Button("   Cancel   ");
				cancelB.addActionListener(this);
				buttonP.add(openB);
				buttonP.add(cancelB);
				// GridLayout stacks three equal-height rows: URL, file, then buttons.
				this.setLayout(new GridLayout(3,1));
				this.add(urlP);
				this.add(fileP);
				this.add(buttonP);
				this.setSize(450,150);
				this.setVisible(true);
				break;
			case OVERLAY:
				this.setTitle("FrameWorks - Overlay File");
				// urlP -----------------------------
				urlP = new Panel();
				urlP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				urlL = new Label("URL:");
				urlT = new TextField(Connection.getInitialURL(),40);
				urlP.add(urlL);
				urlP.add(urlT);
				// fileP -----------------------------
				fileP = new Panel();
				fileP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				fileL = new Label("File:");
				fileT = new TextField("sample.frame",40);
				fileP.add(fileL);
				fileP.add(fileT);
				// buttonP -----------------------------
				buttonP = new Panel();
				buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				openB = new Button("   Overlay   ");
				openB.addActionListener(this);
				cancelB = new Button("   Cancel   ");
				cancelB.addActionListener(this);
				buttonP.add(openB);
				buttonP.add(cancelB);
				this.setLayout(new GridLayout(3,1));
				this.add(urlP);
				this.add(fileP);
				this.add(buttonP);
				this.setSize(450,150);
				this.setVisible(true);
				break;
			case UPLOAD:
				this.setTitle("FrameWorks - Upload File");
				// This field is created but never added to the dialog. actionPerformed reads urlT
				// on every openB press, so this hidden field supplies Connection.getHost() as the
				// getURL result and keeps that read from hitting a null field.
				urlT = new TextField(Connection.getHost(),40);
				// fileP -----------------------------
				fileP = new Panel();
				fileP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				fileL = new Label("File:");
				fileT = new TextField("untitled.frame",20);
				fileP.add(fileL);
				fileP.add(fileT);
				// buttonP -----------------------------
				buttonP = new Panel();
				buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				openB = new Button("   Upload   ");
				openB.addActionListener(this);
				cancelB = new Button("   Cancel   ");
				cancelB.addActionListener(this);
				buttonP.add(openB);
				buttonP.add(cancelB);
				this.setLayout(new GridLayout(2,1));
				this.add(fileP);
				this.add(buttonP);
				this.setSize(300,120);
				this.setVisible(true);
				break;
			case INITIALVALUES:
				this.setTitle("FrameWorks - Set Initial Values");
				// Registers this dialog so itemStateChanged can relabel the length units when a
				// system is picked. Only this case creates the labels that handler changes.
				kiloNewtonsMetersX.addItemListener(this);
				newtonsCentimetersX.addItemListener(this);
				kipsFeetX.addItemListener(this);
				poundsInchesX.addItemListener(this);
				kiloNewtonsMetersP = new Panel();
				kiloNewtonsMetersP.setLayout(new FlowLayout(FlowLayout.LEFT));
				kiloNewtonsMetersP.add(kiloNewtonsMetersX);
				newtonsCentimetersP = new Panel();
				newtonsCentimetersP.setLayout(new FlowLayout(FlowLayout.LEFT));
				newtonsCentimetersP.add(newtonsCentimetersX);
				kipsFeetP = new Panel();
				kipsFeetP.setLayout(new FlowLayout(FlowLayout.LEFT));
				kipsFeetP.add(kipsFeetX);
				poundsInchesP = new Panel();
				poundsInchesP.setLayout(new FlowLayout(FlowLayout.LEFT));
				poundsInchesP.add(poundsInchesX);
				// ---------------------
				hP = new Panel();
				hP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				hL = new Label("Input height, H");
				// Height starts blank and length at 40, so pressing OK untouched yields height 0.0
				// and length 40.0.
				hT = new TextField("",4);
				lengthUnitsL1 = new Label("meters    ");
				hP.add(hL);
				hP.add(hT);
				hP.add(lengthUnitsL1);
				// --------------------------------
				orP = new Panel();
				orP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				orL = new Label("or                    ");
				orP.add(orL);
				// ---------------------
				lP = new Panel();
				lP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				lL = new Label("Input length, L");
				lT = new TextField("40",4);
				lengthUnitsL2 = new Label("meters    ");
				lP.add(lL);
				lP.add(lT);
				lP.add(lengthUnitsL2);
				// gridP initialization -----------------------------
				gridP = new Panel();
				gridP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				gridL = new Label("Grid spacing (Snap resolution) = ");
				// Prefills 1, which replaces the 10.0 field default once OK is pressed.
				gridT = new TextField("" + "1",4);
				gridLengthUnitsL = new Label("meters    ");
				gridP.add(gridL);
				gridP.add(gridT);
				gridP.add(gridLengthUnitsL);
				// initial values button panel
				initialValuesButtonP = new Panel();
				initialValuesButtonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				initialValuesOkB = new Button("    OK    ");
				initialValuesOkB.addActionListener(this);
				initialValuesCancelB = new Button("   Cancel   ");
				initialValuesCancelB.addActionListener(this);
				initialValuesButtonP.add(initialValuesOkB);
				initialValuesButtonP.add(initialValuesCancelB);
				// Nine rows: four unit choices, height, the "or" label, length, grid spacing and
				// the buttons.
				this.setLayout(new GridLayout(9,1));
				this.add(kiloNewtonsMetersP);
				this.add(newtonsCentimetersP);
				this.add(kipsFeetP);
				this.add(poundsInchesP);
				this.add(hP);
				this.add(orP);
				this.add(lP);
				this.add(gridP);
				this.add(initialValuesButtonP);
				this.setSize(400,400);
				this.setVisible(true);
				break;				
			default:
				break;
		}
	}
	
	/**
	 * Builds the grid-spacing and screen-extent forms, labelling each length field with the given
	 * units text.
	 */
	public DialogBox(int keyValue, String unitsAsString) {
		super(new Frame(), "FrameWorks", true);
		this.addWindowListener( new WindowCloseAdapter(this));
		// switch statement based on key values
		switch (keyValue) {
			case SETGRIDSPACING:
				this.setTitle("FrameWorks - Set Grid Spacing");
				// gridP initialization -----------------------------
				gridP = new Panel();
				gridP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				gridL = new Label("(Snap resolution) grid spacing = ");
				// Shows the spacing currently held by CT, so OK without edits parses that same
				// value back into gridSpacing.
				gridT = new TextField("" + CT.getGridSpacing(),4);
				gridLengthUnitsL = new Label(unitsAsString);
				gridP.add(gridL);
				gridP.add(gridT);
				gridP.add(gridLengthUnitsL);
				// gridButtonP -----------------------------
				gridButtonP = new Panel();
				gridButtonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				gridOkB = new Button("    OK    ");
				gridOkB.addActionListener(this);
				gridCancelB = new Button("   Cancel   ");
				gridCancelB.addActionListener(this);
				gridButtonP.add(gridOkB);
				gridButtonP.add(gridCancelB);
				this.setLayout(new GridLayout(2,1));
				this.add(gridP);
				this.add(gridButtonP);
				this.setSize(400,130);
				this.setVisible(true);
				break;				
			// Both fields start blank, and the user may fill either one; the unused one stays 0.0
			// after OK.
			case EXTENTS:
				this.setTitle("FrameWorks - Set Screen Dimensions");
				// hP -----------------------------
				hP = new Panel();
				hP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				hL = new Label("Input a value for height, H");
				hT = new TextField("",4);
				lengthUnitsL1 = new Label(unitsAsString);
				hP.add(hL);
				hP.add(hT);
				hP.add(lengthUnitsL1);
				// --------------------------------
				orP = new Panel();
				orP.setLayout(new FlowLayout(FlowLayout.CENTER));
				orL = new Label("or");
				orP.add(orL);
				// lP -----------------------------
				lP = new Panel();
				lP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				lL = new Label("Input a value for length, L");
				lT = new TextField("",4);
				lengthUnitsL2 = new Label(unitsAsString);
				lP.add(lL);
				lP.add(lT);
				lP.add(lengthUnitsL2);
				// buttonP -----------------------------
				buttonP = new Panel();
				buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				// A separate button from okB, so actionPerformed knows to parse H and L rather
				// than other fields.
				extentsOkB = new Button("    OK    ");
				extentsOkB.addActionListener(this);
				cancelB = new Button("   Cancel   ");
				cancelB.addActionListener(this);
				buttonP.add(extentsOkB);
				buttonP.add(cancelB);
				this.setLayout(new GridLayout(4,1));
				this.add(hP);
				this.add(orP);
				this.add(lP);
				this.add(buttonP);
				this.setSize(300,280);
				this.setVisible(true);
				break;
			default:
				break;
		}			
	}
	
	/**
	 * Edits one node's coordinates, prefilled with the given strings. This constructor installs a
	 * different window adapter from the other constructors.
	 */
	public DialogBox(int keyValue, String unitsAsString, String xAsString, String yAsString, String zAsString) {
		super(new Frame(), "FrameWorks", true);
		this.addWindowListener( new BadValueCloseAdapter(this));
		// switch statement based on key values
		switch (keyValue) {
			case EDITJOINTCOORDINATES:
				this.setTitle("FrameWorks - Edit Node Coordinates");
				// xP -----------------------------
				xP = new Panel();
				xP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				xL = new Label(" x = ");
				xT = new TextField(xAsString,8);
				lengthUnitsL3 = new Label(unitsAsString);
				xP.add(xL);
				xP.add(xT);
				xP.add(lengthUnitsL3);
				// yP -----------------------------
				yP = new Panel();
				yP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				yL = new Label(" y = ");
				yT = new TextField(yAsString,8);
				lengthUnitsL4 = new Label(unitsAsString);
				yP.add(yL);
				yP.add(yT);
				yP.add(lengthUnitsL4);
				// zP -----------------------------
				zP = new Panel();
				zP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				zL = new Label(" z = ");
				zT = new TextField(zAsString,8);
				lengthUnitsL5 = new Label(unitsAsString);
				zP.add(zL);
				zP.add(zT);
				zP.add(lengthUnitsL5);
				// buttonP -----------------------------
				buttonP = new Panel();
				buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
				// Tied to the coordinate branch of actionPerformed, which parses x, y and z.
				coordinatesOkB = new Button("    OK    ");
				coordinatesOkB.addActionListener(this);
				cancelB = new Button("   Cancel   ");
				cancelB.addActionListener(this);
				buttonP.add(coordinatesOkB);
				buttonP.add(cancelB);
				this.setLayout(new GridLayout(4,1));
				this.add(xP);
				this.add(yP);
				this.add(zP);
				this.add(buttonP);
				this.setSize(250,200);
				this.setVisible(true);
				break;	
			default:
				break;
		}			
	}

	/**
	 * Lists members whose area or modulus is zero or negative, then asks whether to stop for
	 * member input or continue. The choice lands in stopComputationB.
	 */
	public DialogBox(int keyValue, FrameVector currentFrameVector) {
		super(new Frame(), "FrameWorks", true);
		this.addWindowListener( new WindowCloseAdapter(this));
		int index = 0;
		// switch statement based on key values
		switch (keyValue) {
			case ZEROAREAZEROE:
				FrameWorks.Support.Frame f;
				this.setTitle("FrameWorks - Zero Value Member[s]");
				// zeroAzeroET 
				zeroAzeroET = new TextArea();
				zeroAzeroET.setBackground(new Color(61,92,247));
				zeroAzeroET.setFont(new Font("Courier", Font.PLAIN, 12));
				zeroAzeroET.setText("");
				boolean zeroAreaHeaderB = true;
				// First pass over all members. The header is appended once, before the first
				// member with A <= 0, and nothing is written for this section when none qualify.
				for (index = 0; index < currentFrameVector.size(); index++) {
					f = currentFrameVector.elementAt(index);
					if (f.getA() <= 0.0) {
						if (zeroAreaHeaderB) 
							zeroAzeroET.append("\n   --------------------------\n   The following members have\n   zero cross-sectional Area\n\n");
						zeroAreaHeaderB = false;
						String start;
						// Pads the start ID on the right to three characters: ID 7 gives "7  ", 42
						// gives "42 ", and 123 gives "123".
						if (f.getJStart().getJointID() < 10)
							start = "" + f.getJStart().getJointID() + "  ";
						else if (f.getJStart().getJointID() < 100)
							start = "" + f.getJStart().getJointID() + " ";
						else
							start = "" + f.getJStart().getJointID() + "";							
						String dashedSpaces;
						if (f.getJStart().getJointID() < 10)
							dashedSpaces = "  " + f.getJStart().getJointID();
						else if (f.getJStart().getJointID() < 100)
							dashedSpaces = " " + f.getJStart().getJointID();
						else
							dashedSpaces = "" + f.getJStart().getJointID();							
						String end;
						// Pads the end ID on the left to three characters, so start 7 and end 12
						// print as "Member 7  - 12", and the dash lines up for IDs under 1000.
						if (f.getJEnd().getJointID() < 10)
							end = "  " + f.getJEnd().getJointID();
						else if (f.getJEnd().getJointID() < 100)
							end = " " + f.getJEnd().getJointID();
						else
							end = "" + f.getJEnd().getJointID();
						zeroAzeroET.append("   Member " + start + "-" + end +"\n");
					}
				}
				boolean zeroEHeaderB = true;
				// A second pass repeats the same formatting for E <= 0, so a member with both A
				// and E at zero appears under both headers.
				for (index = 0; index < currentFrameVector.size(); index++) {
					f = currentFrameVector.elementAt(index);
					if (f.getE() <= 0.0) {
						if (zeroEHeaderB) 
							zeroAzeroET.append("\n   --------------------------\n   The following members have\n   zero Modulus of Elasticity\n\n");
						zeroEHeaderB = false;
						String start;
						if (f.getJStart().getJointID() < 10)
							start = "" + f.getJStart().getJointID() + "  ";
						else if (f.getJStart().getJointID() < 100)
							start = "" + f.getJStart().getJointID() + " ";
						else
							start = "" + f.getJStart().getJointID() + "";							
						String dashedSpaces;
						if (f.getJStart().getJointID() < 10)
							dashedSpaces = "  " + f.getJStart().getJointID();
						else if (f.getJStart().getJointID() < 100)
							dashedSpaces = " " + f.getJStart().getJointID();
						else
							dashedSpaces = "" + f.getJStart().getJointID();							
						String end;
						if (f.getJEnd().getJointID() < 10)
							end = "  " + f.getJEnd().getJointID();
						else if (f.getJEnd().getJointID() < 100)
							end = " " + f.getJEnd().getJointID();
						else
							end = "" + f.getJEnd().getJointID();
						zeroAzeroET.append("   Member " + start + "-" + end +"\n");
					}
				}
				zeroAzeroEButtonP = new Panel();
				zeroAzeroEButtonP.setLayout(new FlowLayout(FlowLayout.CENTER));
				// Input Member Properties records stopComputationB as true, and Continue records
				// false.
				zeroAzeroEStopB = new Button("Input Member Properties");
				zeroAzeroEStopB.addActionListener(this);
				zeroAzeroEContinueB = new Button("       Continue        ");
				zeroAzeroEContinueB.addActionListener(this);
				zeroAzeroEButtonP.add(zeroAzeroEStopB);
				zeroAzeroEButtonP.add(zeroAzeroEContinueB);
				// BorderLayout lets the member list fill the centre while the buttons sit in a
				// strip at the bottom.
				this.setLayout(new BorderLayout());
				this.add(zeroAzeroET, BorderLayout.CENTER);
				this.add(zeroAzeroEButtonP, BorderLayout.SOUTH);
				this.setSize(400,400);
				this.setVisible(true);
				break;	
			default:
				break;
		}			
	}
	
	/**
	 * Relabels the three length-unit labels to match the chosen system. It runs only for Initial
	 * Values, the one form that registers these listeners and creates lengthUnitsL1, lengthUnitsL2
	 * and gridLengthUnitsL.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == kiloNewtonsMetersX) {
			lengthUnitsL1.setText("meters");
			lengthUnitsL2.setText("meters");
			gridLengthUnitsL.setText("meters");
		}
		else if (e.getSource() == newtonsCentimetersX) {
			lengthUnitsL1.setText("centimeters");
			lengthUnitsL2.setText("centimeters");
			gridLengthUnitsL.setText("centimeters");
		}
		else if (e. getSource() == kipsFeetX) {
			lengthUnitsL1.setText("feet");
			lengthUnitsL2.setText("feet");
			gridLengthUnitsL.setText("feet");
		}
		else if (e.getSource() == poundsInchesX) {
			lengthUnitsL1.setText("inches");
			lengthUnitsL2.setText("inches");
			gridLengthUnitsL.setText("inches");
		}
	}
	
	/**
	 * Records the result for whichever button fired, then disposes the owner Frame, which closes
	 * the dialog and lets the blocked constructor return. Sources are compared by reference, so
	 * buttons the current form never built stay null and never match.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == openB) {	
			// URL and file name are copied only here. In Upload mode, urlT is the hidden host
			// field.
			urlS = urlT.getText();
			fileS = fileT.getText();
		}
		else if (e.getSource() == extentsOkB) {
			try {
				// Blank text skips the parse and keeps the previous value. Text such as "12.5"
				// parses, while "12m" throws and resets height to 0.0.
				if (!hT.getText().equals(""))
					height = Double.valueOf(hT.getText()).doubleValue();
			} catch (Exception k) {
				height = 0.0;
			}
			try {
				if (!lT.getText().equals(""))
					length = Double.valueOf(lT.getText()).doubleValue();
			} catch (Exception k) {
				length = 0.0;
			}
		}
		else if (e.getSource() == coordinatesOkB) {
			try {
				// Each coordinate is parsed in its own try, so one bad field sets badValueB while
				// the others are still read.
				if (!xT.getText().equals(""))
					x = Double.valueOf(xT.getText()).doubleValue();
			} catch (Exception k) {
				badValueB = true;
			}
			try {
				if (!yT.getText().equals(""))
					y = Double.valueOf(yT.getText()).doubleValue();
			} catch (Exception k) {
				badValueB = true;
			}
			try {
				if (!zT.getText().equals(""))
					z = Double.valueOf(zT.getText()).doubleValue();
			} catch (Exception k) {
				badValueB = true;
			}
		}
		else if (e.getSource() == gridOkB) {
			try {
				// A blank field keeps the current spacing, and an unparsable one reverts to 10.0.
				if (!gridT.getText().equals(""))
					gridSpacing = Double.valueOf(gridT.getText()).doubleValue();
			} catch (Exception k) {
				gridSpacing = 10.0;
			}
		}
		else if (e.getSource() == initialValuesOkB) {
			// filling in input
			try {
				// Same parsing rules as the extents OK, plus the grid spacing, all read from the
				// Initial Values form.
				if (!hT.getText().equals(""))
					height = Double.valueOf(hT.getText()).doubleValue();
			} catch (Exception k) {
				height = 0.0;
			}
			try {
				if (!lT.getText().equals(""))
					length = Double.valueOf(lT.getText()).doubleValue();
			} catch (Exception k) {
				length = 0.0;
			}
			try {
				if (!gridT.getText().equals(""))
					gridSpacing = Double.valueOf(gridT.getText()).doubleValue();
			} catch (Exception k) {
				gridSpacing = 10.0;
			}
		}
		else if (e.getSource() == cancelB) {
			// Each cancel button only raises badValueB, leaving the other results at their
			// defaults.
			badValueB = true;
		}
		else if (e.getSource() == initialValuesCancelB) {
			badValueB = true;
		}
		else if (e.getSource() == gridCancelB) {
			badValueB = true;
		}
		else if (e.getSource() == zeroAzeroEStopB) {
			// Stop and Continue only set the flag; the member list itself is not changed here.
			stopComputationB = true;
		}
		else if (e.getSource() == zeroAzeroEContinueB) {
			stopComputationB = false;
		}
		// Runs for every source, including the message dialog's OK, so any button press closes the
		// dialog.
		this.getOwner().dispose();
	}
	
	
	public String getURL() {
		return urlS;
	}
	
	public String getFileName() {
		return fileS;
	}
	
	/**
	 * True after a cancel or an unparsable coordinate. Closing by the window frame does not set it
	 * through this class.
	 */
	public boolean getBadValue() {
		return badValueB;
	}

	/**
	 * Read after the zero-property dialog returns; it is true unless Continue was pressed.
	 */
	public boolean getStopComputationB() {
		return stopComputationB;
	}

	/**
	 * Returns the height parsed from H, or 0.0 if it was blank or bad.
	 */
	public double getH() {
		return height;
	}
	
	/**
	 * Returns the value parsed from the length field L.
	 */
	public double getW() {
		return length;
	}
	
	public double getXValue() {
		return x;
	}
	
	public double getYValue() {
		return y;
	}
	
	public double getZValue() {
		return z;
	}
	
	public double getGridSpacing() {
		return gridSpacing;
	}
	
	/**
	 * Codes follow checkbox order: 0 for KiloNewtons/meters, 1 for Newtons/centimeters, 2 for
	 * Kips/feet, and 3 whenever none of the first three is ticked.
	 */
	public int getLengthUnits() {
		if (kiloNewtonsMetersX.getState())
			return 0;
		else if (newtonsCentimetersX.getState())
			return 1;
		else if (kipsFeetX.getState())
			return 2;
		else
			return 3;
	}
	
	/**
	 * Maps the same choice to force codes 5, 4, 7 and 6 in checkbox order. Unlike getLengthUnits,
	 * these codes are not sequential.
	 */
	public int getForceUnits() {
		if (kiloNewtonsMetersX.getState())
			return 5;  // KILONEWTONS
		else if (newtonsCentimetersX.getState())
			return 4;  // NEWTONS
		else if (kipsFeetX.getState())
			return 7;   // KIPS
		else
			return 6; // POUNDS
	}
}
