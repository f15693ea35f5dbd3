/*
 * Builds the main window of a structural frame editor and routes its menu commands: a drawing
 * panel in the centre, a status label beneath it, a menu bar, and a right-click popup, all
 * reporting to this one object. actionPerformed and itemStateChanged compare the event source with
 * each stored item. Each match either calls drawPanel directly or puts it into a click mode
 * through setFunctionS, with a matching status prompt. The constraint dialog, load dialog and
 * member properties panel are all built on the same drawPanel. Each editing mode under Function
 * shows the one it needs and hides the others. The unit checkboxes form two groups that the code
 * keeps exclusive by hand, and they are shared with drawPanel.
 */
package FrameWorks.Graphics;

import FrameWorks.Sections.MemberPropertiesPanel;
import FrameWorks.Tools.Connection;

/**
 * Acts as its own listener for every menu, submenu item and popup item. Because the handlers match
 * event.getSource() by reference, every item that must do something has to be kept in a field
 * below.
 */
public class MainFrame extends java.awt.Frame implements java.awt.event.ActionListener, java.awt.event.ItemListener
								{
	/**
	 * Created in addPanels. Almost every handler forwards its work here, either as a direct call
	 * or as a mode constant passed to setFunctionS.
	 */
	private DrawPanel drawPanel;
	/**
	 * Status prompt under the drawing. It is also handed to DrawPanel's constructor, so both this
	 * frame and the panel hold the same label.
	 */
	private java.awt.Label bottomLabel;
	/**
	 * Together with loadDialog and memberPropertiesPanel, built on drawPanel in addPanels.
	 * actionPerformed switches their visibility, and dispose closes them.
	 */
	private ConstrainDialog constrainDialog;
	private LoadDialog loadDialog;
	private MemberPropertiesPanel memberPropertiesPanel;
	private java.awt.MenuBar menuBar;
	private java.awt.Menu file;
	private java.awt.MenuItem newM;
	private java.awt.MenuItem openM;
	private java.awt.MenuItem overLayM;
	private java.awt.MenuItem saveM;
	private java.awt.MenuItem downloadM;
	private java.awt.MenuItem overLayServerM;
	private java.awt.MenuItem uploadM;
	private java.awt.MenuItem newStructureXMLM;
	private java.awt.MenuItem editStructureXMLM;
	private java.awt.MenuItem viewStructureXMLM;
	private java.awt.MenuItem printM;
	private java.awt.MenuItem exitM;
	private java.awt.Menu graphics;
	private java.awt.MenuItem panM;
	private java.awt.Menu zoom;
	private java.awt.MenuItem zoomWM;
	private java.awt.MenuItem zoomOutM;
	private java.awt.MenuItem zoomExtentsM;
	private java.awt.MenuItem extentsM;
	private java.awt.Menu grid;
	private java.awt.CheckboxMenuItem gridOnCB;
	private java.awt.MenuItem setGridSpacingM;
	private java.awt.CheckboxMenuItem scaleCB;
	private java.awt.CheckboxMenuItem jointIDCB;
	private java.awt.CheckboxMenuItem orthoCB;
	private java.awt.CheckboxMenuItem snapCB;
	private java.awt.Menu function;
	private java.awt.MenuItem addMemberM;
	private java.awt.MenuItem editMemberM;
	private java.awt.MenuItem constrainM;
	private java.awt.MenuItem loadM;
	private java.awt.MenuItem memberReleaseM;
	private java.awt.Menu editNodeCoordinates;
	private java.awt.MenuItem editNodeCoordinatesClickAndDragM;
	private java.awt.MenuItem editNodeCoordinatesTextInputM;
	private java.awt.MenuItem removeMemberM;
	private java.awt.MenuItem removeConstraintsM;
	private java.awt.MenuItem unloadM;
	private java.awt.Menu units;
	private java.awt.Menu length;
	private java.awt.Menu force;
	private java.awt.CheckboxMenuItem mCB;
	private java.awt.CheckboxMenuItem cmCB;
	private java.awt.CheckboxMenuItem ftCB;
	private java.awt.CheckboxMenuItem inCB;
	private java.awt.CheckboxMenuItem newtonsCB;
	private java.awt.CheckboxMenuItem kiloNewtonsCB;
	private java.awt.CheckboxMenuItem lbsCB;
	private java.awt.CheckboxMenuItem kipsCB;
	private java.awt.Menu compute;
	private java.awt.MenuItem stiffnessMatrixM;
	private java.awt.MenuItem memberForcesM;
	private java.awt.MenuItem reactionsM;
	private java.awt.Menu displacedStructure;
	private java.awt.MenuItem scaledDisplacedStructureM;
	private java.awt.MenuItem actualDisplacedStructureM;
	private java.awt.MenuItem viewDisplacementsX10M;
	private java.awt.MenuItem viewDisplacementsX100M;
	private java.awt.MenuItem viewDisplacementsX1000M;
	private java.awt.MenuItem textOutputM;
	private java.awt.Menu help;
	private java.awt.MenuItem gettingStartedM;
	private java.awt.MenuItem aboutM;
	/**
	 * A menu used as a readout rather than a list of items: its title carries the x and y
	 * coordinates with units. It is passed to drawPanel in addPanels.
	 */
	private java.awt.Menu coordinatesDisplay;
	/**
	 * Right-click menu installed on drawPanel. Its five items have no handlers of their own; each
	 * is tested in the same branch as its menu-bar twin.
	 */
	private java.awt.PopupMenu popDONOTHING;
	private java.awt.MenuItem addMemberP;
	private java.awt.MenuItem constrainP;
	private java.awt.MenuItem loadP;
	private java.awt.MenuItem zoomWP;
	private java.awt.MenuItem zoomExtentsP;
	/**
	 * Button supplied by the caller; dispose enables it again when this frame closes.
	 */
	private java.awt.Button startButton;
	/**
	 * The order matters here. addMenu must run before addPanels, because addPanels passes
	 * coordinatesDisplay, the unit checkboxes and popDONOTHING to drawPanel and would pass nulls
	 * otherwise. drawPanel.reset can only be called once addPanels has created the panel.
	 */
	public MainFrame (java.awt.Button start)
		{
		super ();  // Call Frame
		setTitle ("FrameWorks - untitled.frame");
   		addMenu ();
   		addPanels ();
   		// The adapter receives this frame so that a window-close request can act on it.
   		addWindowListener (new MainFrameCloseAdapter (this));
   		drawPanel.reset ();
   		startButton = start;
   		setSize (700, 500);
   		setVisible (true);
   		// Runs only after the frame has its size and is visible. The New handler repeats the same
   		// pair of calls, reset and then setInitialValues.
   		drawPanel.setInitialValues ();
   		}
   		
	/**
	 * Must run after addMenu because it reads menu fields. The two dialogs and the member panel
	 * are created after drawPanel because each takes it in its constructor.
	 */
	public void addPanels ()
		{
		bottomLabel = new java.awt.Label ("Select a Function from the Menu");
		bottomLabel.setAlignment (java.awt.Label.CENTER);
		bottomLabel.setBackground (java.awt.Color.lightGray);
		drawPanel = new DrawPanel (bottomLabel);
		drawPanel.setCursor (new java.awt.Cursor (java.awt.Cursor.CROSSHAIR_CURSOR));
		// The coordinate readout and all eight unit checkboxes are handed over, so drawPanel and
		// this frame refer to the same menu objects.
		drawPanel.shareMenuItems (coordinatesDisplay, mCB, cmCB, ftCB, inCB, newtonsCB, kiloNewtonsCB, lbsCB, kipsCB);
		drawPanel.setPopupMenu (popDONOTHING);
		add (drawPanel, "Center");
		add (bottomLabel, "South");
		constrainDialog = new ConstrainDialog (drawPanel);
		loadDialog = new LoadDialog (drawPanel);
		memberPropertiesPanel = new MemberPropertiesPanel (drawPanel);
		}
		
	/**
	 * Each item is created and registered with this frame first, then placed in its menu, with
	 * submenus nested inside. Checkbox defaults set here are the starting state: grid, node
	 * numbers and snap on; scale and ortho off; meters and newtons checked. Of these, the New
	 * handler restores only the units.
	 */
	public void addMenu ()
		{
		menuBar = new java.awt.MenuBar ();
		file = new java.awt.Menu ("File");
			newM = new java.awt.MenuItem ("New");
			newM.addActionListener (this);
			openM = new java.awt.MenuItem ("Open");
			openM.addActionListener (this);
			overLayM = new java.awt.MenuItem ("Overlay");
			overLayM.addActionListener (this);
			saveM = new java.awt.MenuItem ("Save");
			saveM.addActionListener (this);
			downloadM = new java.awt.MenuItem ("Download from Server");
			downloadM.addActionListener (this);
			overLayServerM = new java.awt.MenuItem ("Overlay from Server");
			overLayServerM.addActionListener (this);
			uploadM = new java.awt.MenuItem ("Save to Server");
			uploadM.addActionListener (this);
			newStructureXMLM = new java.awt.MenuItem ("New StructureXML");
			newStructureXMLM.addActionListener (this);
			editStructureXMLM = new java.awt.MenuItem ("Edit StructureXML");
			editStructureXMLM.addActionListener (this);
			viewStructureXMLM = new java.awt.MenuItem ("View StructureXML");
			viewStructureXMLM.addActionListener (this);
			printM = new java.awt.MenuItem ("Print");
			printM.addActionListener (this);
			exitM = new java.awt.MenuItem ("Exit");
			exitM.addActionListener (this);
		file.add (newM);
		file.addSeparator ();
		file.add (openM);
		file.add (overLayM);
		file.add (saveM);
		file.addSeparator ();
		file.add (downloadM);
		file.add (overLayServerM);
		file.add (uploadM);
		file.addSeparator ();
		file.add (newStructureXMLM);
		file.add (editStructureXMLM);
		file.add (viewStructureXMLM);
		file.addSeparator ();
		file.add (printM);
		file.add (exitM);
		graphics = new java.awt.Menu ("Graphics");
			panM = new java.awt.MenuItem ("Pan");
			panM.addActionListener (this);
			zoom = new java.awt.Menu ("Zoom");
				zoomWM = new java.awt.MenuItem ("Window");
				zoomWM.addActionListener (this);
				zoomOutM  = new java.awt.MenuItem ("Out");
				zoomOutM.addActionListener (this);
				zoomExtentsM  = new java.awt.MenuItem ("Extents");
				zoomExtentsM.addActionListener (this);
			extentsM = new java.awt.MenuItem ("Set Screen Dimensions");
			extentsM.addActionListener (this);
			// Checkbox items report through itemStateChanged rather than actionPerformed, so they
			// are registered as item listeners.
			gridOnCB = new java.awt.CheckboxMenuItem ("On", true);
			gridOnCB.addItemListener (this);
			setGridSpacingM = new java.awt.MenuItem ("Set Grid Spacing");
			setGridSpacingM.addActionListener (this);
			scaleCB = new java.awt.CheckboxMenuItem ("Scale", false);
			scaleCB.addItemListener (this);
			jointIDCB = new java.awt.CheckboxMenuItem ("View Node Numbers", true);
			jointIDCB.addItemListener (this);
			orthoCB = new java.awt.CheckboxMenuItem ("Ortho", false);
			orthoCB.addItemListener (this);
			snapCB = new java.awt.CheckboxMenuItem ("Snap to Grid", true);
			snapCB.addItemListener (this);
		graphics.add (panM);
		// ZOOM:
		zoom.add (zoomWM);
		zoom.add (zoomOutM);
		zoom.add (zoomExtentsM);
		graphics.add (zoom);
		graphics.add (extentsM);
		// GRID:
		graphics.addSeparator ();
		grid = new java.awt.Menu ("Grid");
		grid.add (gridOnCB);
		grid.add (setGridSpacingM);
		graphics.add (grid);
		graphics.add (scaleCB);
		graphics.add (jointIDCB);
		graphics.addSeparator ();
		graphics.add (orthoCB);
		graphics.add (snapCB);
		function = new java.awt.Menu ("Function");
			addMemberM = new java.awt.MenuItem ("Add Member");
			addMemberM.addActionListener (this);
			editMemberM = new java.awt.MenuItem ("Enter Member Properties");
			editMemberM.addActionListener (this);
			constrainM = new java.awt.MenuItem ("Constrain Node");
			constrainM.addActionListener (this);
			loadM = new java.awt.MenuItem ("Load Node");
			loadM.addActionListener (this);
			memberReleaseM = new java.awt.MenuItem ("Member Moment Release");
			memberReleaseM.addActionListener (this);
			editNodeCoordinates = new java.awt.Menu ("Edit Node Coordinates");
			editNodeCoordinatesClickAndDragM = new java.awt.MenuItem ("Click and Drag Node");
			editNodeCoordinatesClickAndDragM.addActionListener (this);
			editNodeCoordinatesTextInputM = new java.awt.MenuItem ("Text Input");
			editNodeCoordinatesTextInputM.addActionListener (this);
			removeMemberM = new java.awt.MenuItem ("Remove Member");
			removeMemberM.addActionListener (this);
			removeConstraintsM = new java.awt.MenuItem ("Remove Constraints");
			removeConstraintsM.addActionListener (this);
			unloadM = new java.awt.MenuItem ("Unload Node");
			unloadM.addActionListener (this);
			units = new java.awt.Menu ("Units");
				length = new java.awt.Menu ("Length");
				force = new java.awt.Menu ("Force");
					// In each unit group only the first item starts checked. From here on,
					// itemStateChanged keeps exactly one item checked per group.
					mCB = new java.awt.CheckboxMenuItem ("meters [ m ] ", true);
					mCB.addItemListener (this);
					cmCB = new java.awt.CheckboxMenuItem ("centimeters [ cm ] ", false);
					cmCB.addItemListener (this);
					ftCB = new java.awt.CheckboxMenuItem ("feet [ ft ] ", false);
					ftCB.addItemListener (this);
					inCB = new java.awt.CheckboxMenuItem ("inches [ in ] ", false);
					inCB.addItemListener (this);
					newtonsCB = new java.awt.CheckboxMenuItem ("newtons [ N ] ", true);
					newtonsCB.addItemListener (this);
					kiloNewtonsCB = new java.awt.CheckboxMenuItem ("kiloNewtons [ kN ] ", false);
					kiloNewtonsCB.addItemListener (this);
					lbsCB = new java.awt.CheckboxMenuItem ("pounds [ lbs ] ", false);
					lbsCB.addItemListener (this);
					kipsCB = new java.awt.CheckboxMenuItem ("kips [ k ] ", false);
					kipsCB.addItemListener (this);
		function.add (addMemberM);
		function.add (editMemberM);
		function.add (constrainM);
		function.add (loadM);
		function.addSeparator ();
		function.add (memberReleaseM);
		editNodeCoordinates.add (editNodeCoordinatesClickAndDragM);
		editNodeCoordinates.add (editNodeCoordinatesTextInputM);
		function.add (editNodeCoordinates);
		function.addSeparator ();
		function.add (removeMemberM);
		function.add (removeConstraintsM);
		function.add (unloadM);
		length.add (mCB);
		length.add (cmCB);
		length.add (ftCB);
		length.add (inCB);
		force.add (newtonsCB);
		force.add (kiloNewtonsCB);
		force.add (lbsCB);
		force.add (kipsCB);
		units.add (length);
		units.add (force);
		compute = new java.awt.Menu ("Compute");
			stiffnessMatrixM = new java.awt.MenuItem ("View Stiffness Matrix");
			stiffnessMatrixM.addActionListener (this);
			memberForcesM = new java.awt.MenuItem ("Member Forces");
			memberForcesM.addActionListener (this);
			reactionsM = new java.awt.MenuItem ("Reactions");
			reactionsM.addActionListener (this);
			displacedStructure = new java.awt.Menu ("View Displaced Structure ");
			scaledDisplacedStructureM = new java.awt.MenuItem ("Scaled");
			scaledDisplacedStructureM.addActionListener (this);
			actualDisplacedStructureM = new java.awt.MenuItem ("x1");
			actualDisplacedStructureM.addActionListener (this);
			viewDisplacementsX10M = new java.awt.MenuItem ("x10");
			viewDisplacementsX10M.addActionListener (this);
			viewDisplacementsX100M = new java.awt.MenuItem ("x100");
			viewDisplacementsX100M.addActionListener (this);
			viewDisplacementsX1000M = new java.awt.MenuItem ("x1000");
			viewDisplacementsX1000M.addActionListener (this);
			textOutputM = new java.awt.MenuItem ("Text Output");
			textOutputM.addActionListener (this);
		compute.add (stiffnessMatrixM);
		compute.add (memberForcesM);
		compute.add (reactionsM);
		displacedStructure.add (actualDisplacedStructureM);
		displacedStructure.add (viewDisplacementsX10M);
		displacedStructure.add (viewDisplacementsX100M);
		displacedStructure.add (viewDisplacementsX1000M);
		displacedStructure.add (scaledDisplacedStructureM);
		compute.add (displacedStructure);
		compute.add (textOutputM);
		help = new java.awt.Menu ("Help");
			gettingStartedM = new java.awt.MenuItem ("Getting Started");
			gettingStartedM.addActionListener (this);
			aboutM = new java.awt.MenuItem ("About FrameWorks");
			aboutM.addActionListener (this);
		help.add (gettingStartedM);
		help.addSeparator ();
		help.add (aboutM);
		// Starting title of the coordinate readout, showing zero values in meters.
		coordinatesDisplay = new java.awt.Menu ("[  x = +0.00E+00 meters, y = +0.00E+00 meters  ] ");
		menuBar.add (file);
		menuBar.add (graphics);
		menuBar.add (function);
		menuBar.add (units);
		menuBar.add (compute);
		menuBar.add (help);
		menuBar.add (coordinatesDisplay);
		setMenuBar (menuBar);
		// Called only after every File item exists, since it disables some of them.
		disableMenuApplet ();
		// popDONOTHING:
		popDONOTHING = new java.awt.PopupMenu ();
			addMemberP = new java.awt.MenuItem ("Add Member");
			addMemberP.addActionListener (this);
			constrainP = new java.awt.MenuItem ("Constrain Node");
			constrainP.addActionListener (this);
			loadP = new java.awt.MenuItem ("Load Node");
			loadP.addActionListener (this);
			zoomWP = new java.awt.MenuItem ("Zoom Window");
			zoomWP.addActionListener (this);
			zoomExtentsP = new java.awt.MenuItem ("Zoom Extents");
			zoomExtentsP.addActionListener (this);
		popDONOTHING.add (addMemberP);
		popDONOTHING.add (constrainP);
		popDONOTHING.add (loadP);
		popDONOTHING.addSeparator ();
		popDONOTHING.add (zoomWP);
		popDONOTHING.add (zoomExtentsP);
		// Adding the popup to the frame gives it a parent component, which AWT needs before the
		// popup can be shown.
		add (popDONOTHING);
		}
		
	/**
	 * A single if-else chain keyed on the event source, where popup twins share a branch. There
	 * are three kinds of branch. Some call drawPanel directly. Some open a file dialog and return
	 * early if it is cancelled. The rest switch modes: they set a prompt, call setFunctionS, mark
	 * the drawing modified and adjust the secondary windows.
	 */
	public void actionPerformed (java.awt.event.ActionEvent event)
		{
		if (event.getSource () == newM)
			{
			bottomLabel.setText ("Select a Function from the Menu");
			drawPanel.reset ();
			setTitle ("FrameWorks- untitled.frame");
			// RESET MENU CHECKBOXES:
			mCB.setState (true);
			cmCB.setState (false);
			ftCB.setState (false);
			inCB.setState (false);
			newtonsCB.setState (true);
			kiloNewtonsCB.setState (false);
			lbsCB.setState (false);
			kipsCB.setState (false);
			drawPanel.setInitialValues ();
			}
		else if (event.getSource () == openM)
			{
			java.awt.FileDialog dialog;
			dialog = new java.awt.FileDialog (this);
			dialog.show ();
			// getFile returns null when the dialog is cancelled. Returning here leaves the current
			// drawing untouched, because reset only happens after this check.
			if (dialog.getFile () == null) return;
			drawPanel.reset ();
			// The full path is the dialog's directory string joined directly to the chosen file
			// name.
			drawPanel.open (dialog.getDirectory () + dialog.getFile ());
			// Called after open, so the unit menu is set once the file has been read. The download
			// branch uses the same pair in the same order.
			drawPanel.setCorrectMenuLengthUnits ();
			drawPanel.setCorrectMenuForceUnits ();
			setTitle ("FrameWorks- " + dialog.getFile ());
			}
		else if (event.getSource () == overLayM)
			{
			java.awt.FileDialog dialog;
			dialog = new java.awt.FileDialog (this);
			dialog.show ();
			if (dialog.getFile () == null) return;
			// Unlike open, there is no reset before this call, and the title and unit menu are
			// left as they were.
			drawPanel.overLay (dialog.getDirectory () + dialog.getFile ());
			}
		else if (event.getSource () == saveM)
			{
			java.awt.FileDialog dialog;
			// SAVE mode makes the dialog a save chooser. The title changes only if a name was
			// actually chosen.
			dialog = new java.awt.FileDialog (this, "Save As", java.awt.FileDialog.SAVE);
			dialog.show ();
			if (dialog.getFile () == null) return;
			drawPanel.save (dialog.getDirectory () + dialog.getFile ());
			setTitle ("FrameWorks- " + dialog.getFile ());
			}
		else if (event.getSource () == downloadM)
			{
			// No file dialog is shown here. The title is read back from drawPanel.getTitle once
			// download and the unit updates have run.
			drawPanel.download ();
			drawPanel.setCorrectMenuLengthUnits ();
			drawPanel.setCorrectMenuForceUnits ();
			setTitle ("FrameWorks- " + drawPanel.getTitle ());
			}
		else if (event.getSource () == overLayServerM)
			drawPanel.overLayServer ();
		else if (event.getSource () == uploadM)
			{
			drawPanel.upload ();
			setTitle ("FrameWorks- " + drawPanel.getTitle ());
			}
		else if (event.getSource () == newStructureXMLM)
			drawPanel.newStructureXML ();
		else if (event.getSource () == editStructureXMLM)
			drawPanel.editStructureXML ();
		else if (event.getSource () == viewStructureXMLM)
			drawPanel.viewStructureXML ();
		else if (event.getSource () == printM)
			{
			// getPrintJob shows the platform print dialog and returns null if the user cancels it,
			// so the test below skips printing entirely.
			java.awt.PrintJob printJob = getToolkit ().getPrintJob (this, "FrameWorks - " + drawPanel.getTitle (), null);
			if (printJob != null)
				{
				java.awt.Graphics g = printJob.getGraphics ();
				java.awt.Dimension page = printJob.getPageDimension ();
				java.awt.Dimension size = drawPanel.getSize ();
				// Uses the smaller of the two page-to-panel ratios so that both dimensions fit.
				// For example, an 800 by 500 panel on a 600 by 900 page gives min(0.75, 1.8) =
				// 0.75, and the image is drawn at 600 by 375.
				double scale = Math.min ((double) page.width / size.width, (double) page.height / size.height);
				if (scale < 1)
					{
					// the print graphics cannot scale: draw the panel on an image, then the image to the page's size
					java.awt.Image image = drawPanel.createImage (size.width, size.height);
					java.awt.Graphics imageGraphics = image.getGraphics ();
					drawPanel.print (imageGraphics);
					imageGraphics.dispose ();
					// Drawing the image into the smaller target rectangle shrinks it. A null
					// observer is enough here because the image was already rendered in memory.
					g.drawImage (image, 0, 0, (int) (size.width * scale), (int) (size.height * scale), null);
					}
				else
					drawPanel.print (g);
				// Disposing the page graphics sends the page; end then finishes the job. Both
				// calls happen only when a job was obtained.
				g.dispose ();
				printJob.end ();
				}
			}
		else if (event.getSource () == exitM)
			{
			// dispose runs first, so the override below closes the dialogs and enables startButton
			// again before the JVM stops.
			dispose ();
			System.exit (0);
			}
		else if (event.getSource () == panM)
			{
			bottomLabel.setText ("Click and drag mouse to Pan");
			// Pan and zoom-window only set a click mode and a prompt. They leave the dialogs and
			// the modified flag as they are.
			drawPanel.setFunctionS (DrawPanel.FIRSTPANCLICK);
			}
		else if (event.getSource () == zoomWM || event.getSource () == zoomWP)
			{
			bottomLabel.setText ("Click and drag mouse to zoom in on window");
			drawPanel.setFunctionS (DrawPanel.FIRSTZOOMCLICK);
			}
		else if (event.getSource () == zoomOutM)
			drawPanel.zoomOut ();
		else if (event.getSource () == zoomExtentsM || event.getSource () == zoomExtentsP)
			{
			drawPanel.zoomExtents ();
			// Zoom extents finishes at once, so the prompt goes back to the idle text rather than
			// asking for clicks.
			bottomLabel.setText ("Select a Function from the Menu");
			}
		else if (event.getSource () == extentsM)
			drawPanel.extents ();
		else if (event.getSource () == setGridSpacingM)
			drawPanel.setGridSpacing ();
		else if (event.getSource () == addMemberM || event.getSource () == addMemberP)
			{
			bottomLabel.setText ("Click... Click to add Member");
			drawPanel.setFunctionS (DrawPanel.ADDSTARTJOINT);
			// The drawing is marked modified as soon as the mode is chosen, before any member is
			// added. Every Function mode does the same.
			drawPanel.setModifiedB (true);
			// Hide Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == editMemberM)
			{
			// The current units are passed to the panel before it is shown, so its fields match
			// the drawing's units.
			memberPropertiesPanel.setLengthUnits (drawPanel.getLengthUnits ());
			memberPropertiesPanel.setForceUnits (drawPanel.getForceUnits ());
			
			bottomLabel.setText ("Click on member[s]  to enter it's properties");
			drawPanel.setFunctionS (DrawPanel.EDITMEMBERPROPERTIES);
			drawPanel.setModifiedB (true);
			// Hide Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			// Show Panel
			if (!memberPropertiesPanel.isVisible ())
				{
				memberPropertiesPanel.setVisible (true);
				// update runs only when the panel is newly shown. If it is already open, it is
				// left untouched.
				memberPropertiesPanel.update ();
				}
			}
		else if (event.getSource () == constrainM || event.getSource () == constrainP)
			{
			bottomLabel.setText ("Click on node[s]  to Constrain");
			drawPanel.setFunctionS (DrawPanel.CONSTRAIN);
			drawPanel.setModifiedB (true);
			// Show Dialog
			if (!constrainDialog.isVisible ())
				constrainDialog.setVisible (true);
			// Hide other Dialog and Panel
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == loadM || event.getSource () == loadP)
			{
			bottomLabel.setText ("Click on node[s] to add load");
			drawPanel.setFunctionS (DrawPanel.LOAD);
			drawPanel.setModifiedB (true);
			// Hide other Dialog
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			// Show Dialog
			if (!loadDialog.isVisible ())
				{
				loadDialog.setVisible (true);
				// Unit labels are refreshed only when the dialog is newly shown. While it stays
				// open, unit changes refresh them through itemStateChanged.
				loadDialog.updateUnitsLabels ();
				}
			// Hide other Panel
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == memberReleaseM)
			{
			bottomLabel.setText ("Click on a member to release moment");
			drawPanel.setFunctionS (DrawPanel.RELEASEMOMENT);
			drawPanel.setModifiedB (true);
			// Hide Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == editNodeCoordinatesClickAndDragM)
			{
			bottomLabel.setText ("Click and drag a node to edit it's coordinates");
			drawPanel.setFunctionS (DrawPanel.FIRSTEDITJOINTCOORDINATESCLICK);
			drawPanel.setModifiedB (true);
			// Hide All Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == editNodeCoordinatesTextInputM)
			{
			bottomLabel.setText ("Click on a node to edit it's coordinates");
			drawPanel.setFunctionS (DrawPanel.EDITJOINTCOORDINATESTEXTINPUT);
			drawPanel.setModifiedB (true);
			// Hide All Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == removeMemberM)
			{
			bottomLabel.setText ("Click on Member to remove");
			drawPanel.setFunctionS (DrawPanel.REMOVEMEMBER);
			drawPanel.setModifiedB (true);
			// Hide All Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == removeConstraintsM)
			{
			bottomLabel.setText ("Click on a node to remove constraints");
			drawPanel.setFunctionS (DrawPanel.REMOVECONSTRAINTS);
			drawPanel.setModifiedB (true);
			// Hide All Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == unloadM)
			{
			bottomLabel.setText ("Click on a node to remove load");
			drawPanel.setFunctionS (DrawPanel.UNLOAD);
			drawPanel.setModifiedB (true);
			// Hide All Dialogs
			if (constrainDialog.isVisible ())
				constrainDialog.setVisible (false);
			if (loadDialog.isVisible ())
				loadDialog.setVisible (false);
			if (memberPropertiesPanel.isVisible ())
				memberPropertiesPanel.setVisible (false);
			}
		else if (event.getSource () == stiffnessMatrixM)
			drawPanel.viewStiffnessMatrix ();
		else if (event.getSource () == memberForcesM)
			{
			bottomLabel.setText ("Click on a Member to view it's Internal Forces");
			// Viewing member forces changes nothing: no modified flag and no window changes, so a
			// dialog left open by an earlier mode stays open.
			drawPanel.setFunctionS (DrawPanel.VIEWMEMBERFORCES);
			}
		else if (event.getSource () == reactionsM)
			drawPanel.viewReactions (); 
		else if (event.getSource () == scaledDisplacedStructureM)
			drawPanel.viewScaledDisplacements (); 
		else if (event.getSource () == actualDisplacedStructureM)
			drawPanel.viewActualDisplacements (); 
		else if (event.getSource () == viewDisplacementsX10M)
			drawPanel.viewDisplacementsX10 (); 
		else if (event.getSource () == viewDisplacementsX100M)
			drawPanel.viewDisplacementsX100 (); 
		else if (event.getSource () == viewDisplacementsX1000M)
			drawPanel.viewDisplacementsX1000 (); 
		else if (event.getSource () == textOutputM)
			drawPanel.viewTextOutput (); 
		else if (event.getSource () == gettingStartedM)
			drawPanel.gettingStarted ();
		else if (event.getSource () == aboutM)
			drawPanel.about ();
		}
	
	/**
	 * The first three tests are separate ifs, and the else-if chain only starts at jointIDCB.
	 * Since an event has a single source, at most one branch acts either way. Grid, scale and
	 * node-number toggles repaint immediately; ortho and snap only set a flag.
	 */
	public void itemStateChanged (java.awt.event.ItemEvent event)
		{
		if (event.getSource () == gridOnCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				drawPanel.setGrid (true);
				drawPanel.repaint ();
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				{
				drawPanel.setGrid (false);
				drawPanel.repaint ();
				}
			}
		if (event.getSource () == scaleCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				drawPanel.setScale (true);
				drawPanel.repaint ();
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				{
				drawPanel.setScale (false);
				drawPanel.repaint ();
				}
			}
		if (event.getSource () == jointIDCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				drawPanel.setJointIDB (true);
				drawPanel.repaint ();
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				{
				drawPanel.setJointIDB (false);
				drawPanel.repaint ();
				}
			}
		else if (event.getSource () == orthoCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				drawPanel.setOrtho (true);
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				drawPanel.setOrtho (false);
			}
		else if (event.getSource () == snapCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				drawPanel.setSnap (true);
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				drawPanel.setSnap (false);
			}
		// UNITS:
			// LengthUnits:
		else if (event.getSource () == mCB)
			{
			// Radio behaviour built by hand. Selecting a length clears the other three.
			// Deselecting the checked one re-checks it, so one length always stays chosen. Length
			// codes are 0 for m, 1 for cm, 2 for ft and 3 for in.
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				cmCB.setState (false);
				ftCB.setState (false);
				inCB.setState (false);
				// The same code goes to drawPanel and to memberPropertiesPanel, so both hold the
				// same length unit.
				drawPanel.setLengthUnits (0);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setLengthUnits (0);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				mCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			// Both refreshes sit outside the if-else, so they run after either branch, including a
			// deselect that was just undone.
			memberPropertiesPanel.update ();
			}
		else if (event.getSource () == cmCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				mCB.setState (false);
				ftCB.setState (false);
				inCB.setState (false);
				// Centimeters pass code 1 to both drawPanel and memberPropertiesPanel, clearing
				// meters, feet and inches.
				drawPanel.setLengthUnits (1);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setLengthUnits (1);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				cmCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
		else if (event.getSource () == ftCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				mCB.setState (false);
				cmCB.setState (false);
				inCB.setState (false);
				// Feet pass code 2, clearing the other three lengths in the same pattern.
				drawPanel.setLengthUnits (2);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setLengthUnits (2);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				ftCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
		else if (event.getSource () == inCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				mCB.setState (false);
				cmCB.setState (false);
				ftCB.setState (false);
				// Inches pass code 3, the last of the length codes.
				drawPanel.setLengthUnits (3);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setLengthUnits (3);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				inCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
			// ForceUnits:
		else if (event.getSource () == newtonsCB)
			{
			// Force codes continue the numbering: 4 for N, 5 for kN, 6 for lbs and 7 for kips.
			// This way one int range covers both groups without overlap. The group is kept
			// exclusive the same way as lengths.
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				kiloNewtonsCB.setState (false);
				lbsCB.setState (false);
				kipsCB.setState (false);
				drawPanel.setForceUnits (4);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setForceUnits (4);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				newtonsCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
		else if (event.getSource () == kiloNewtonsCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				newtonsCB.setState (false);
				lbsCB.setState (false);
				kipsCB.setState (false);
				// Kilonewtons pass code 5 and clear the other three force items.
				drawPanel.setForceUnits (5);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setForceUnits (5);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				kiloNewtonsCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
		else if (event.getSource () == lbsCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				newtonsCB.setState (false);
				kiloNewtonsCB.setState (false);
				kipsCB.setState (false);
				// Pounds pass code 6, following the same clear-others pattern.
				drawPanel.setForceUnits (6);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setForceUnits (6);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				lbsCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
		else if (event.getSource () == kipsCB)
			{
			if (event.getStateChange () == java.awt.event.ItemEvent.SELECTED)
				{
				newtonsCB.setState (false);
				kiloNewtonsCB.setState (false);
				lbsCB.setState (false);
				// Kips pass code 7, the highest unit code, and the chain ends here.
				drawPanel.setForceUnits (7);
				drawPanel.setModifiedB (true);
				memberPropertiesPanel.setForceUnits (7);
				}
			else if (event.getStateChange () == java.awt.event.ItemEvent.DESELECTED)
				kipsCB.setState (true);
				// Update LoadDialog Units
			loadDialog.updateUnitsLabels ();
			memberPropertiesPanel.update ();
			}
		}
		
	/**
	 * When Connection reports that the program is not running as an application, Open, Overlay,
	 * Save, Print and Save to Server are disabled. Download, the StructureXML items and every
	 * other menu stay enabled.
	 */
	public void disableMenuApplet ()
		{
		if (!Connection.getApplicationB ())
			{
			openM.setEnabled (false);
			overLayM.setEnabled (false);
			saveM.setEnabled (false);
			printM.setEnabled (false);
			uploadM.setEnabled (false);
			}
		}
		
	/**
	 * Extends Frame.dispose to close both dialogs and the member panel, ask drawPanel to close its
	 * windows, and re-enable startButton. The Exit branch depends on this, since it calls dispose
	 * before System.exit.
	 */
	public void dispose ()
		{
		super.dispose ();
		constrainDialog.dispose ();
		loadDialog.dispose ();
		memberPropertiesPanel.dispose ();
		drawPanel.closeAllWindows ();
		startButton.setEnabled (true); // Re-enable the start button
		}
	}
