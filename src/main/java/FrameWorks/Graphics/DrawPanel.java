package FrameWorks.Graphics;

import Jama.Matrix;
import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Support.Member;
import FrameWorks.Tools.CT;
import FrameWorks.Tools.Compute;
import FrameWorks.Tools.Connection;
import FrameWorks.Tools.Draw;
import FrameWorks.Tools.SimPad;
import FrameWorks.Tools.df;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Menu;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.util.Vector;

/**
 * DrawPanel.java
 * <p>
 * This class displays the drawing and controls the user actions / mouse actions on the drawing. It extends Panel and
 * implements MouseListener, MouseMotionListener, KeyListener.
 * <p>
 * Instance variables include information about whether the grid, scale, units, etc. are to be displayed or not.
 * <p>
 * Constructor: A Label passed to the constructor displays information about the function selected (example - Drawing
 * Frame Members). A Menu (coordinatesDisplay), set through shareMenuItems, displays the coordinates of where the mouse
 * is in the drawing.
 */
public class DrawPanel extends Panel implements MouseListener, MouseMotionListener, KeyListener {

    //Instance Variables
    //-----------------------------------------------------------------------------------------------------
    /**
     * functionS represents various functions. Corresponsing values are assigned using the static final int ints.
     */
    private int functionS;

    /**
     * Value of functionS. DONOTHING means "Select a function from the menu"
     */
    public static final int DONOTHING = 0;

    /**
     * Value of functionS. ADDSTARTJOINT add first joint (start point) of member
     */
    public static final int ADDSTARTJOINT = 2;

    /**
     * Value of functionS. ADDENDJOINT add second joint (end point) of member
     */
    public static final int ADDENDJOINT = 3;

    /**
     * Value of functionS. CONSTRAIN joints of the frame
     */
    public static final int CONSTRAIN = 4;

    /**
     * Value of functionS. LOAD joints of the frame
     */
    public static final int LOAD = 5;

    /**
     * Value of functionS. RELEASEMOMENT start and end members of the frame
     */
    public static final int RELEASEMOMENT = 6;

    /**
     * Value of functionS. EDITMEMBERPROPERTIES of the frame
     */
    public static final int EDITMEMBERPROPERTIES = 7;

    /**
     * Value of functionS. FIRSTEDITJOINTCOORDINATESCLICK edit the x, y, z coordinates
     */
    public static final int FIRSTEDITJOINTCOORDINATESCLICK = 8;

    /**
     * Value of functionS. SECONDEDITJOINTCOORDINATESCLICK edit the x, y, z coordinates
     */
    public static final int SECONDEDITJOINTCOORDINATESCLICK = 9;

    /**
     * Value of functionS. EDITJOINTCOORDINATESTEXTINPUT edit the x, y, z coordinates
     */
    public static final int EDITJOINTCOORDINATESTEXTINPUT = 10;

    /**
     * Value of functionS. REMOVEMEMBER delete individual members
     */
    public static final int REMOVEMEMBER = 11;

    /**
     * Value of functionS. REMOVECONSTRAINTS remove constraints
     */
    public static final int REMOVECONSTRAINTS = 12;

    /**
     * Value of functionS. UNLOAD delete individual load
     */
    public static final int UNLOAD = 13;

    /**
     * Value of functionS. FIRSTPANCLICK pan region
     */
    public static final int FIRSTPANCLICK = 14;

    /**
     * Value of functionS. SECONDPANCLICK pan region
     */
    public static final int SECONDPANCLICK = 15;

    /**
     * Value of functionS. FIRSTZOOMCLICK zoom to window
     */
    public static final int FIRSTZOOMCLICK = 16;

    /**
     * Value of functionS. SECONDZOOMCLICK zoom to window
     */
    public static final int SECONDZOOMCLICK = 17;

    /**
     * Value of functionS. VIEWMEMBERFORCES
     */
    public static final int VIEWMEMBERFORCES = 18;


    /**
     * Colors (default) of various items in the panel - backgroundColor = the color of the drawing background lineC =
     * default color in which the frame members are drawn zoomC = default color of the window with which the users do
     * zoom to window boxC = default color of the box which popups to show where the mouse is snapping (highlight of the
     * snapping point) crossC = deafult color in which the cross is drawn to show where the mouse is snapping
     */
    private Color backgroundColor = Color.white;
    private Color lineC = new Color(97, 160, 225);
    private Color zoomC = new Color(97, 160, 225);
    private Color boxC = new Color(221, 36, 36);
    private Color crossC = new Color(221, 36, 36);

    /**
     * Status of whether the box around end joint is drawn or not (it is used when we are in the selectFunction of the
     * menu, and we move the mouse around finding the joint, without clicking the button to actually select the joint)
     */
    private boolean boxB;

    /**
     * Status of whether the cross around the member is drawn or not (it is used when we are in the selectFunction of the
     * menu, and we move the mouse around finding the joint, without clicking the button to actually select the joint)
     */
    private boolean crossB;

    /**
     * last_Lx and last_Ly are the previous x1 and y1 of the rubber-band drawn by the function rubberBand(). ( The
     * rubber-band is the line which moves along with the cursor after user selects the "Add Member" tool from the menu
     * system). They also hold the moving corner of the zoom window.
     */
    private int last_Lx, last_Ly;

    /**
     * firstPanX, firstPanY hold x and y values of first click when user is panning the window
     */
    private int firstPanX, firstPanY;

    /**
     * firstZoomX, firstZoomY hold x and y values of the first click when user is zooming to window
     */
    private int firstZoomX, firstZoomY;

    /**
     * XORBoxLastX, XORBoxLastY are the previous x1 and y1 of the XOR box drawn by the function drawXORBox(). (The
     * XOR-box is the square which popps up on the joints, when you are navigating the mouse via .mouseMoved, without
     * actually clicking it)
     */
    private int XORBoxLastX, XORBoxLastY;

    /**
     * XORCrossLastX, XORCrossLastY are the previous x1 and y1 of the XOR cross drawn by the function drawXORCross(). (The
     * XOR-cross pops up on the members, when you are navigating the mouse via .mouseMoved, without actually clicking it)
     */
    private int XORCrossLastX, XORCrossLastY;

    /**
     * Indicator of the various items to be shown in the drawing
     */
    private boolean gridB = true;
    /**
     * These flags are read only in paint; setGrid, setScale and the other setters do not repaint,
     * so changes appear with the next paint.
     */
    private boolean scaleB = false;
    private boolean jointIDB = true;
    private boolean memberIDB = false;
    private boolean constraintsB = true;
    private boolean loadsB = true;
    private boolean displacementsB = false;
    private boolean reactionsB = false;
    private boolean extentsB = false;

    /**
     * Initial Extents boolean for setInitialExtents method
     */
    private boolean initialExtentsB = false;

    /**
     * Orthogonal adding / editing of members ON indicator
     */
    private boolean orthoB = false;

    /**
     * Snap to grid ON indicator
     */
    private boolean snapB = true;

    /**
     * zero Area or zero E members should be displayed in error color
     */
    private boolean zeroAreaZeroEB = false;

    /**
     * Send a copy of the structure to the server on each mouse press
     */
    private boolean saveBufferB = false;

    /**
     * FrameVector object contains the members, joints, units and file name of the structure being edited.
     */
    private FrameVector frameVector = new FrameVector();

    /**
     * startJ is the start joint for the new member being added (used by rubberBand() to draw the rubber-band), endJ is
     * its end joint
     */
    private Joint startJ, endJ;

    /**
     * Number of joints in the structure
     */
    private int numJoints = 0;

    /**
     * True  - if the first member being added is split.
     * False - if not.
     */
    private boolean firstMemberSplitB = false;

    /**
     * True  - if the first start joint clicked is an existing node
     * False - otherwise.
     */
    private boolean addStartJointExistingNodeB = false;

    /**
     * Temporary joint which stores the joint value which is returned by Compute.getSnapJoint(). (The function figures
     * out whether a particular X, Y value on the screen is close to any joint and returns that joint)
     */
    private Joint j = null;

    /**
     * Selected members
     */
    private Vector selectedMembersV = new Vector(0);

    /**
     * Selected joints
     */
    private Vector selectedJointsV = new Vector(0);

    /**
     * Vector of joints connected to startJ
     */
    private Vector jointsConnectedToJoint = new Vector(0);

    /**
     * Index of the member found close to x, y by the last search, or a negative value if none.
     */
    private int indexOfClosestEligibleMember;

    /**
     * Index of the member last highlighted or marked, or -1
     */
    private int lastEligibleIndex;

    /**
     * Joint ID of the joint the XOR box was last drawn on
     */
    private int indexXORBox;

    /**
     * bottomLabel: the notes displayed at the bottom of the window, passed to the constructor.
     * coordinatesDisplay: the coordinates menu in the window, set through shareMenuItems.
     */
    private Label bottomLabel;
    private Menu coordinatesDisplay;

    // Menu items

    /**
     * <code>mCB , cmCB, ftCB, inCB, newtonsCB, kiloNewtonsCB, lbsCB, kipsCB</code> Used to check which radio button should be checked
     */
    private CheckboxMenuItem mCB, cmCB, ftCB, inCB, newtonsCB, kiloNewtonsCB, lbsCB, kipsCB;
    /**
     * Factor applied to displacements when the displaced shape is drawn: 1, 10, 100 or 1000 from
     * the fixed views, or the value computed in viewScaledDisplacements.
     */
    private double displacementMagnification;

    /**
     * Text and XML pads opened by this panel
     */
    private SimPad simPad;
    /**
     * simPad and xmlPad each hold at most one window: opening a new one disposes the one already
     * open.
     */
    private XMLPad xmlPad;

    //-----------------------------------------------------------------------------------------------------
    /**
     * Constructor - registers the listeners and keeps the Label (bottomLabel)
     */
    public DrawPanel(Label bottomLabel){
        setBackground(backgroundColor);
        addMouseListener(this);
        addMouseMotionListener(this);
        addKeyListener(this);

        this.bottomLabel = bottomLabel;

    }//Constructor
    //-----------------------------------------------------------------------------------------------------

    //Paint Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Calls the Draw class methods which display the actual details like the grid, the origin, the frame members, etc.
     * See the comments in the Draw class for more details.
     * <p/>
     * Finally, crossB and boxB are reset.
     */
    public void paint(Graphics g){
        // CT has to know the current panel size before any coordinate is converted, so this comes
        // before all drawing, and mouse handlers reuse the size from the last paint.
        CT.setHeight(getSize().height);
        CT.setWidth(getSize().width);
        // Built once per paint and shared by the joint ID, constraint, load and reaction drawings.
        Vector jointsV = Compute.createUniqueJointsVector(frameVector);

        // Grid function - view/hide grid
        if (gridB) {
            Draw.grid(g, getSize().width, getSize().height);
        }

        // Origin function
        Draw.origin(g, getSize().width, getSize().height);

        // Scale function - view/hide scale
        if (scaleB) {
            Draw.scale(g, getSize().width, getSize().height);
        }

        // Displacements function - view/hide displacements
        if (displacementsB) {
            // The displaced shape is drawn before the members, so the undeformed structure is
            // drawn over it.
            Draw.displacedStructure(g, frameVector, displacementMagnification);
        }
        //frameVector function - view frame members, member ID's, joints, joint ID's
        Draw.frameVector(g, frameVector);

        if (zeroAreaZeroEB) {
            Draw.zeroAreaZeroEMembers(g, frameVector);
        }

        // Joint ID function - view/hide joint ID's
        if (jointIDB) {
            Draw.jointID(g, jointsV);
        }

        // Member ID function - view/hide member ID's
        if (memberIDB) {
            Draw.memberID(g, frameVector);
        }

        // Constraints function - view/hide constraints
        if (constraintsB) {
            Draw.constraints(g, jointsV);
        }
        String forceUnits = getForceUnitsString();
        String concentratedLoadsUnits = getForceUnitsString() + "-" + getLengthUnitsString();

        // Loads function - view/hide loads
        if (loadsB) {
            Draw.loads(g, jointsV, forceUnits, concentratedLoadsUnits);
        }

        // Reactions function - view/hide reactions
        if (reactionsB) {
            Draw.reactions(g, jointsV, forceUnits, concentratedLoadsUnits);
        }

        // Selected members to be highlighted
        Draw.selectedMembers(getGraphics(), selectedMembersV);

        // Selected joints to be highlighted
        Draw.selectedJoints(getGraphics(), selectedJointsV);

        // Extents arrow
        if (extentsB) {
            Draw.extentsArrows(g, getSize().width, getSize().height);
        }

        // Initial Extents arrow
        if (initialExtentsB) {
            Draw.initialExtentsArrows(g, getSize().width, getSize().height);
        }

        // A full paint wipes any XOR box or cross, so the flags are cleared to match; otherwise
        // the next erase would draw a box back instead.
        boxB = false;
        crossB = false;
    }//paint

    //------------------------------------------------------------------------------------------------------

    //setFunctionS Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Sets the desired function depending on what the user selects.
     * <p/>
     * The function to perform is selected from the menu system, and assigned to the variable functionS. If the
     * functionS variable is assigned a value other than DONOTHING, then it tells mousePressed what to do when the user
     * presses the mouse button.
     */
    public void setFunctionS(int functionS){
        // The zero area / zero E highlight lasts only until the next function is chosen.
        zeroAreaZeroEB = false;
        this.functionS = functionS;
        selectedMembersV.removeAllElements();
        selectedJointsV.removeAllElements();

        switch (functionS) {
            // Pan and zoom fall through to leave displacements and reactions shown and do not
            // repaint, so results can be inspected while navigating.
            case (FIRSTPANCLICK):
                // PAN
            case (SECONDPANCLICK):
                break;
            case (FIRSTZOOMCLICK):
                // ZOOM TO WINDOW
            case (SECONDZOOMCLICK):
                break;
            case (VIEWMEMBERFORCES):
                // Member forces need a solved structure, so a modified structure is solved when
                // the function is chosen rather than on every click.
                if (modifiedB) {
                    solve();
                }
                break;
            // Every other function hides displacements and reactions, since they may no longer
            // match the structure once it is edited.
            default:
                displacementsB = false;
                reactionsB = false;
                repaint();
                break;
        }
    }//setFunctionS
    //------------------------------------------------------------------------------------------------------

    //setLengthUnits Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Sets the length units to the one selected by the user by using the menu bar, and resets the coordinates display
     */
    public void setLengthUnits(int lengthUnits){
        Compute.setLengthUnits(frameVector, lengthUnits);
        repaint();
        // The display is reset to a zero placeholder in the new units until the mouse moves again;
        // shareMenuItems must have been called first.
        coordinatesDisplay.setLabel("[ x = +0.00E+00 " +
                        frameVector.getLengthUnitsString() +
                        ", y = +0.00E+00 " +
                        frameVector.getLengthUnitsString() +
                        " ]"
        );
    }//setLengthUnits
    //------------------------------------------------------------------------------------------------------
    /**
     * Sets the currentForceUnits to the one selected by the user by using the menu bar and forces the painting of the
     * screen.
     */
    public void setForceUnits(int forceUnits){
        Compute.setForceUnits(frameVector, forceUnits);
        repaint();
    }//setForceUnits
    //------------------------------------------------------------------------------------------------------

    //zoomOut Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Halves the zoom level. The virtual point at the center of the screen is computed first, and the origin is then
     * moved so that this point stays at the center of the screen.
     */
    public void zoomOut(){
        double vxOfCenterOfScreen;
        double vyOfCenterOfScreen;
        // The virtual point at the screen center is taken before the zoom changes, so it can be
        // put back at the center afterwards.
        vxOfCenterOfScreen = CT.getVX(getSize().width / 2);
        vyOfCenterOfScreen = CT.getVY(getSize().height / 2);
        CT.setZoomLevel(CT.getZoomLevel() / 2);
        int xOfCenterOfScreen = CT.X(vxOfCenterOfScreen);
        int centerX = getSize().width / 2;
        // Example: width 800 gives center 400; if the old center point now lies at x 420, shiftX
        // is 20 and the origin moves left by 20.
        int shiftX = xOfCenterOfScreen - centerX;
        int yOfCenterOfScreen = CT.Y(vyOfCenterOfScreen);
        int centerY = getSize().height / 2;
        // Y is measured from the bottom here: height 600, center 300 and CT.Y = 280 give (600 -
        // 280) - 300 = 20, so the origin moves down by 20 and the point returns to the center.
        int shiftY = (getSize().height - yOfCenterOfScreen) - centerY;
        CT.setOrigin(CT.getOriginX() - shiftX, CT.getOriginY() - shiftY);

        repaint();
    }//zoomOut
    //------------------------------------------------------------------------------------------------------

    //zoomExtents Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Shows all the members in the screen, at the maximum size possible.
     * <p/>
     * The left most, bottom most, right most and top most coordinates of the structure give the virtual extents; the
     * origin is then moved so that the lower left point of the structure is 50 pixels from the lower left corner.
     */
    public void zoomExtents(){
        // do not do anything if no frames exists
        if (frameVector.size() > 0) {
            // An empty structure has no coordinates to measure, so the view is left unchanged.
            double l = Compute.leftMostCoordinates(frameVector);
            double b = Compute.bottomMostCoordinates(frameVector);
            double r = Compute.rightMostCoordinates(frameVector);
            double t = Compute.topMostCoordinates(frameVector);

            double w = r - l;
            double h = t - b;

            // The structure's width and height become the virtual extents before the shift,
            // because CT.X and CT.Y below must use the new scale.
            CT.setVirtualExtents(w, h);
            int originX = CT.X(l);
            // Shifts the left-most point to 50 pixels from the left edge; if CT.X(l) is 130, x is
            // 80 and the origin moves left by 80.
            int x = originX - 50;  // 50 pixel margin
            int originY = CT.Y(b);
            // Height minus CT.Y(b) is the bottom-most point's distance from the bottom edge;
            // subtracting 50 leaves a 50-pixel margin there.
            int y = (getSize().height - originY) - 50; // 50 pixel margin

            CT.setOrigin(CT.getOriginX() - x, CT.getOriginY() - y);
            repaint();
        }
    }//zoomExtents
    //------------------------------------------------------------------------------------------------------

    //extents Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Brings a dialog box showing the extents. User can set the extents in the structure
     *
     */
    public void extents(){
        // While the dialog is open, paint draws the extents arrows.
        extentsB = true;
        repaint();
        DialogBox dBox = new DialogBox(DialogBox.EXTENTS, frameVector.getLengthUnitsString());
        // The values are read as soon as the constructor returns.
        double w = dBox.getW();
        double h = dBox.getH();
        // A value of zero or less means the user left that side unset: only the positive one is
        // applied, and when both are zero or less the extents stay as they were.
        if (w <= 0 && h > 0) {
            CT.setVirtualHeight(h);
        } else if (w > 0 && h <= 0) {
            CT.setVirtualWidth(w);
        } else if (w > 0 && h > 0) {
            CT.setVirtualExtents(w, h);
        }
        extentsB = false;
        repaint();
    }//extents
    //-----------------------------------------------------------------------------------------------------

    //gridSpacing Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Brings up a dialog box in which the user can set the desired grid spacing.
     *
     */
    public void setGridSpacing(){
        DialogBox dialogBox = new DialogBox(DialogBox.SETGRIDSPACING, frameVector.getLengthUnitsString());
        // A bad value leaves the grid spacing as it was and skips the repaint.
        if (!dialogBox.getBadValue()) {
            CT.setGridSpacing(dialogBox.getGridSpacing());
            repaint();
        }
    }//gridSpacing
    //-----------------------------------------------------------------------------------------------------

    //initialValues Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Produces a dialog box in which the user sets the units, extents and grid spacing of the drawing, then updates the
     * unit menu items and repaints.
     */
    public void setInitialValues(){
        // The initial extents arrows are shown while this dialog is open and hidden afterwards,
        // even when the dialog reports a bad value.
        initialExtentsB = true;
        repaint();
        DialogBox dialogBox = new DialogBox(DialogBox.INITIALVALUES);
        // Units, extents and grid spacing are applied together only when the dialog reports no bad
        // value; otherwise nothing changes.
        if (!dialogBox.getBadValue()) {
            frameVector.setLengthUnits(dialogBox.getLengthUnits());
            frameVector.setForceUnits(dialogBox.getForceUnits());
            // The unit checkboxes are set from the new structure units; shareMenuItems must have
            // supplied them.
            setCorrectMenuLengthUnits();
            setCorrectMenuForceUnits();

            double w = dialogBox.getW();
            double h = dialogBox.getH();
            if (w <= 0 && h > 0) {
                CT.setInitialVirtualHeight(h);
            } else if (w > 0 && h <= 0) {
                CT.setInitialVirtualWidth(w);
            } else if (w > 0 && h > 0) {
                CT.setInitialVirtualExtents(w, h);
            }
            // The grid spacing is set whatever width and height were entered.
            CT.setGridSpacing(dialogBox.getGridSpacing());

        }
        initialExtentsB = false;
        repaint();
    }//initialValues
    //-----------------------------------------------------------------------------------------------------

    //setGrid Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * The variable gridB indicates whether the grid is ON or not - from the menu item "Grid."
     */
    public void setGrid(boolean state){
        gridB = state;
    }//setGrid
    //-----------------------------------------------------------------------------------------------------

    //setScale Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * The variable scaleB indicates whether the scale is ON or not - from the menu item "scale."
     */
    public void setScale(boolean state){
        scaleB = state;
    }//setScale
    //-----------------------------------------------------------------------------------------------------
    /**
     * The variable jid indicates whether the joint ID should be shown or not.
     */
    public void setJointIDB(boolean jid){
        jointIDB = jid;
    }

    //setOrtho Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * The variable orthoB indicates whether just horizontal and vertical frame members should be added & edited.
     */
    public void setOrtho(boolean orthoB){
        this.orthoB = orthoB;
    }

    //setSnap Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * The variable snapB indicates whether the snaping is ON or not.
     */
    public void setSnap(boolean snapB){
        this.snapB = snapB;
    }

    //viewStiffnessMatrix Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Create SimPad to display structure's stiffness matrix.
     */
    public void viewStiffnessMatrix(){

        // Only one text pad is kept; the stiffness matrix, text output, getting started and about
        // windows all replace each other.
        if (this.simPad != null) {
            this.simPad.dispose();
            this.simPad = null;
        }

        this.simPad = new SimPad("Stiffness Matrix", false);
        Matrix K = Compute.getStructuralStiffnessMatrix(frameVector);
        int rows = K.getRowDimension();
        int cols = K.getColumnDimension();

        String ks = "";
        // One text line per matrix row, each entry preceded by four spaces.
        for (int i = 0; i < rows; i++) {
            ks = "";
            for (int j = 0; j < cols; j++) {
                ks = ks + "    " + df.format(K.get(i, j));
            }
            this.simPad.addText(ks);
        }
        this.simPad.setVisible(true);
    }//viewStiffnessMatrix
    //---------------------------------------------------------------------------------------------------

    //viewReactions Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * View reactions of the structure. Solves the structure first if it is modified.
     *
     */
    public void viewReactions(){
        displacementsB = false;
        reactionsB = true;
        // Reactions need a solved structure; solve repaints itself, so repaint is only called when
        // no solve is needed.
        if (modifiedB) {
            solve();
        } else {
            repaint();
        }
    }
    /*----------------------------------------------------------------------------------------------------
     */

    /**
     * Display deflections with a magnification computed to fit the screen.
     */
    public void viewScaledDisplacements(){
        displacementsB = true;
        reactionsB = false;
        if (modifiedB) {
            solve();
        } else {
            repaint();
        }
        // The magnification is computed after any solve above, from the structure as solved, and
        // from the current panel size and zoom level.
        displacementMagnification = Compute.displacementMagnification(frameVector, getSize().width, getSize().height, CT.getZoomLevel());
        bottomLabel.setText("Displaced Structure - Scale Factor = " + df.format4(displacementMagnification));
    }//viewScaledDisplacements
    //-----------------------------------------------------------------------------------------------------
    /**
     * Display deflections with a magnification of one. If structure is modified, solves the structure.
     */
    public void viewActualDisplacements(){
        // The fixed magnifications are set before solving, so the display repainted by solve
        // already uses them.
        displacementMagnification = 1;
        bottomLabel.setText("Displaced Structure - Scale Factor = " + 1);
        displacementsB = true;
        reactionsB = false;
        if (modifiedB) {
            solve();
        } else {
            repaint();
        }
    }
    /*---------------------------------------------------------------------------------------------------
     */

    /**
     * Display deflections with a magnification of 10.
     */
    public void viewDisplacementsX10(){
        displacementMagnification = 10.00;
        bottomLabel.setText("Displaced Structure - Scale Factor = " + 10);
        displacementsB = true;
        reactionsB = false;
        if (modifiedB) {
            solve();
        } else {
            repaint();
        }
    }
    /*---------------------------------------------------------------------------------------------------
     */

    /**
     * Display deflections with a magnification of 100.
     */
    public void viewDisplacementsX100(){
        displacementMagnification = 100.00;
        bottomLabel.setText("Displaced Structure - Scale Factor = " + 100);
        displacementsB = true;
        reactionsB = false;
        if (modifiedB) {
            solve();
        } else {
            repaint();
        }
    }
    /*---------------------------------------------------------------------------------------------------
     */

    /**
     * Display deflections with a magnification of 1000.
     */
    public void viewDisplacementsX1000(){
        displacementMagnification = 1000.00;
        bottomLabel.setText("Displaced Structure - Scale Factor = " + 1000);
        displacementsB = true;
        reactionsB = false;
        if (modifiedB) {
            solve();
        } else {
            repaint();
        }
    }

    /*---------------------------------------------------------------------------------------------------
     */
    /**
     * Shows the text output (nodal displacements and rotations, reactions, member forces and moments) in the SimPad.
     */
    public void viewTextOutput(){
        if (this.simPad != null) {
            this.simPad.dispose();
            this.simPad = null;
        }

        this.simPad = new SimPad("Text Results", 500, 550, false);
        this.simPad.setLineNumbers(false);
        String forceUnits = getForceUnitsString();
        String concentratedLoadsUnits = getForceUnitsString() + "-" + getLengthUnitsString();


        // Solving comes before any text is written, so the output shows current results unless
        // solve was stopped.
        if (this.modifiedB) {
            this.solve();
        }

        String s = "";
        Vector jointsV = Compute.createUniqueJointsVector(frameVector);

        this.simPad.addText("   --------------------------------------------------------------");
        this.simPad.addText("   Nodal Displacements - " + frameVector.getLengthUnitsString() + "\n");
        this.simPad.addText("                                  x:           y:           z:");

        for (int j = 0; j < jointsV.size(); j++) {
            this.simPad.addText(DeflectionsString((Joint) jointsV.elementAt(j)));
        }

        this.simPad.addText("   --------------------------------------------------------------\n");
        this.simPad.addText("   --------------------------------------------------------------");
        this.simPad.addText("   Nodal Rotations - Radians\n");
        this.simPad.addText("                                  x:           y:           z:");

        for (int j = 0; j < jointsV.size(); j++) {
            this.simPad.addText(RotationsString((Joint) jointsV.elementAt(j)));
        }

        this.simPad.addText("   --------------------------------------------------------------\n");
        this.simPad.addText("   --------------------------------------------------------------");
        this.simPad.addText("   Reaction Forces - " + forceUnits + "\n");
        this.simPad.addText("                                 Rx:          Ry:          Rz:");

        for (int j = 0; j < jointsV.size(); j++) {
            s = ReactionForcesString((Joint) jointsV.elementAt(j));
            // Joints without any force constraint return null and get no line.
            if (s != null)
                this.simPad.addText(s);
        }

        this.simPad.addText("   --------------------------------------------------------------\n");
        this.simPad.addText("   --------------------------------------------------------------");
        this.simPad.addText("   Reaction Moments - " + concentratedLoadsUnits + "\n");
        this.simPad.addText("                                 Mx:          My:          Mz:");

        for (int j = 0; j < jointsV.size(); j++) {
            s = ReactionMomentsString((Joint) jointsV.elementAt(j));
            if (s != null)
                this.simPad.addText(s);
        }

        this.simPad.addText("   --------------------------------------------------------------\n");
        this.simPad.addText("   --------------------------------------------------------------");
        this.simPad.addText("   Member Forces - " + forceUnits + "\n");
        this.simPad.addText("                                 Fx:          Fy:          Fz:");

        for (int j = 0; j < frameVector.size(); j++) {
            this.simPad.addText(MemberForcesString(frameVector.elementAt(j)));
        }

        this.simPad.addText("   --------------------------------------------------------------\n");
        this.simPad.addText("   --------------------------------------------------------------");
        this.simPad.addText("   Member Moments - " + concentratedLoadsUnits + "\n");
        this.simPad.addText("                                 Mx:          My:          Mz:");

        for (int j = 0; j < frameVector.size(); j++) {
            this.simPad.addText(MemberMomentsString(frameVector.elementAt(j)));
        }

        this.simPad.addText("   --------------------------------------------------------------");

        this.simPad.setVisible(true);
    }//viewTextOutput
    /*---------------------------------------------------------------------------------------------------
     */

    /**
     * Solves the structure: resets the joints, then computes reactions, member forces and displacements. If members
     * with zero area or zero E exist, the user may stop the computation; those members are then shown in error color.
     */
    public void solve(){
        // A structure with zero area or zero E members asks the user first; stopping leaves all
        // results as they were.
        boolean stopComp = false;
        if (Compute.zeroAreaZeroE(frameVector)) {
            DialogBox dialogBox = new DialogBox(DialogBox.ZEROAREAZEROE, frameVector);
            stopComp = dialogBox.getStopComputationB();
        }

        if (!stopComp) {
            Vector jointsV = Compute.createUniqueJointsVector(frameVector);
            // The joints are reset before the computations run, and modifiedB is cleared only
            // after all three have finished.
            Compute.reset(jointsV);
            Compute.computeReactions(frameVector);
            Compute.computeMemberForces(frameVector);
            Compute.computeDisplacements(frameVector);
            modifiedB = false;
            repaint();
        } else {
            // A stopped solve keeps modifiedB true, so the next view tries to solve again.
            bottomLabel.setText("Choose \"Enter Member Properties\" in the \"Function\" menu");
            setFunctionS(DONOTHING);
            setModifiedB(true);
            displacementsB = false;
            reactionsB = false;
            // setFunctionS clears zeroAreaZeroEB, so the error highlight must be switched on after
            // that call, not before.
            zeroAreaZeroEB = true;
            repaint();
        }
    }//solve
    /*---------------------------------------------------------------------------------------------------
      */

    //newStructureXML Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Display XML Pad with no data to edit the structure.
     */
    public void newStructureXML(){
        // Any open XML pad is disposed first, so only one XML pad exists; the new pad gets this
        // panel and the current frameVector.
        if (this.xmlPad != null) {
            this.xmlPad.dispose();
            this.xmlPad = null;
        }
        this.xmlPad = new XMLPad(this, frameVector, XMLPad.NEW);
    }//newStructureXML
    /*---------------------------------------------------------------------------------------------------
    */

    //editStructureXML Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Display XML Pad to edit the structure.
     */
    public void editStructureXML(){
        if (this.xmlPad != null) {
            this.xmlPad.dispose();
            this.xmlPad = null;
        }
        this.xmlPad = new XMLPad(this, frameVector, XMLPad.EDIT);
    }//editStructureXML
    /*---------------------------------------------------------------------------------------------------
     */
    /**
     * Display XML Pad to view the structure.
     */
    public void viewStructureXML(){
        if (this.xmlPad != null) {
            this.xmlPad.dispose();
            this.xmlPad = null;
        }
        this.xmlPad = new XMLPad(this, frameVector, XMLPad.VIEW);
    }
    /*---------------------------------------------------------------------------------------------------
     */

    //mouseReleased Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * With no function selected, releasing the right mouse button shows the popup menu. Releasing the button while
     * panning returns to the first pan click.
     *
     * @param event Mouse Event
     */
    public void mouseReleased(MouseEvent event){
        switch (functionS) {
            case ADDENDJOINT:
                break;
            case (DONOTHING):
                // getModifiers() must equal BUTTON3_MASK exactly, so a right release with Shift,
                // Ctrl or Alt held shows no popup. setPopupMenu must have been called before this
                // point.
                if (event.getModifiers() == InputEvent.BUTTON3_MASK) {
                    popDONOTHING.show(this, event.getX(), event.getY());
                }
                break;
            case (SECONDPANCLICK):
                // Releasing the button ends the drag; the next press starts a new pan from its own
                // point.
                functionS = FIRSTPANCLICK;
                break;
        }

    }//mouseReleased
    /*---------------------------------------------------------------------------------------------------
     */
    public void mouseClicked(MouseEvent event){
    }

    //mouseEntered Method
    //-----------------------------------------------------------------------------------------------------
    public void mouseEntered(MouseEvent event){
    }
    /*---------------------------------------------------------------------------------------------------
     */

    //------------------------------------------------------------------------------------------------------

    //mouseExited Method
    //------------------------------------------------------------------------------------------------------
    public void mouseExited(MouseEvent event){
    }
    /*---------------------------------------------------------------------------------------------------
     */

    //mousePressed Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Main method to perform various operatins, when the mouse is pressed on the screen - as part of the drawing
     * operations.
     * <p/>
     * Right-clicking the mouse is interpreted as a press of the Escape key, except while editing joint coordinates,
     * where it opens the coordinates dialog for the joint.
     * <p/>
     * A particular function is performed based on the value of functionS.
     *
     * @param event Mouse Event
     */
    public void mousePressed(MouseEvent event){
        // The copy is sent before the press is handled, so the server receives the structure as it
        // was before this click.
        if (saveBufferB) saveBuffer();
        int x = event.getX();
        int y = event.getY();
        // Raw virtual position of the press; it is overwritten when snapping or ortho applies, and
        // otherwise becomes the position of a new joint.
        double xDouble = CT.getVX(x);
        double yDouble = CT.getVY(y);

        // Only a plain right press counts here; with a modifier key held the press is handled as a
        // left press below.
        if (event.getModifiers() == InputEvent.BUTTON3_MASK) {
            switch (functionS) {
                case (ADDENDJOINT):
                    // This is a press of the Escape key
                    if (!firstMemberSplitB && !addStartJointExistingNodeB) {
                        // Escape or a right press after the first click: a start joint that was
                        // newly created has taken a number but was never added to frameVector, so
                        // that number is handed back; a reused joint or one made by splitting a
                        // member is already in the structure and keeps its number.
                        numJoints--;
                    } else {
                        firstMemberSplitB = false;
                        addStartJointExistingNodeB = false;
                    }
                    bottomLabel.setText("Select a Function from the Menu");
                    functionS = DONOTHING;
                    repaint();
                    break;
                case (FIRSTEDITJOINTCOORDINATESCLICK):
                    // Right-click lets the user enter the coordinates of the joint through a dialog box
                    if (frameVector.size() > 0) {
                        j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                        if (j != null) {
                            selectedJointsV.addElement(j);
                            Draw.selectedJoints(getGraphics(), selectedJointsV);
                            boxB = false;

                            String xOfJoint = df.format(j.getX());
                            String yOfJoint = df.format(j.getY());
                            String zOfJoint = df.format(j.getZ());
                            DialogBox dialogBox = new DialogBox(DialogBox.EDITJOINTCOORDINATES, frameVector.getLengthUnitsString(), xOfJoint, yOfJoint, zOfJoint);
                            if (!dialogBox.getBadValue()) {
                                // Update Joint
                                j.setX(dialogBox.getXValue());
                                j.setY(dialogBox.getYValue());
                                j.setZ(dialogBox.getZValue());
                            }
                            selectedJointsV.removeAllElements();
                            repaint();
                        }
                    }
                    break;
                default:
                    // This is a press of the Escape key
                    bottomLabel.setText("Select a Function from the Menu");
                    functionS = DONOTHING;
                    selectedJointsV.removeAllElements();
                    selectedMembersV.removeAllElements();
                    repaint();
                    break;
            }
        } else {
            switch (functionS) {
                case (ADDSTARTJOINT):
                    Member member = null;
                    Frame frame = null;
                    firstMemberSplitB = false;
                    addStartJointExistingNodeB = false;
                    j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                    if (j != null) {
                        // Existing Node
                        startJ = j;
                        // A box shown at the pressed joint is erased now, so no XOR box stays
                        // behind while the rubber-band is drawn.
                        if (boxB) {
                            eraseXORBox();
                        }
                        boxB = false;
                        addStartJointExistingNodeB = true;
                    } else {
                        if (frameVector.size() > 0) {
                            indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                            if (indexOfClosestEligibleMember >= 0) {
                                member = frameVector.elementAt(indexOfClosestEligibleMember);
                                Frame oldFrame = frameVector.elementAt(indexOfClosestEligibleMember);
                                // Remove the frame to be split from frameVector
                                Joint oldJStartJoint = member.getJStart();
                                Joint oldJEndJoint = member.getJEnd();

                                // Remove old frame
                                frameVector.removeElementAt(indexOfClosestEligibleMember);
                                // The member being split is removed and the rest renumbered before
                                // the two halves are built, because their IDs below are taken from
                                // frameVector.size() after the removal.
                                Compute.reorderFrameVector(false, frameVector);

                                int x2 = (int) Compute.closestX(x, y, member);
                                int y2 = (int) Compute.closestY(x, y, member);

                                // Add New Joint
                                startJ = new Joint(numJoints, CT.getVX(x2), CT.getVY(y2));
                                numJoints++;

                                // The halves get the next two IDs: with five members left after
                                // the removal, frame1 is 5 and frame2 is 6; frame1 runs from the
                                // old start joint to the new joint and frame2 from the new joint
                                // to the old end joint.
                                Frame frame1 = new Frame(frameVector.size(), oldJStartJoint, startJ);
                                Frame frame2 = new Frame(frameVector.size() + 1, startJ, oldJEndJoint);

                                // The two halves take over the properties of the member they
                                // replace, so splitting does not reset area, E and the other
                                // values.
                                Compute.replicate(oldFrame, frame1, frame2);

                                // Add new frames
                                firstMemberSplitB = true;
                                frameVector.add(frame1);
                                frameVector.add(frame2);
                            }
                        }
                        if (member == null) {
                            // Nothing was found at the raw mouse position; with snapping on, the
                            // search is repeated at the grid point, since that point may fall on a
                            // joint or a member the raw position missed.
                            if (snapB) {
                                xDouble = Compute.snapX(x);
                                yDouble = Compute.snapY(y);
                                x = CT.X(xDouble);
                                y = CT.Y(yDouble);
                            }

                            j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                            if (j != null) {
                                startJ = j;
                                addStartJointExistingNodeB = true;
                            } else {
                                if (frameVector.size() > 0) {
                                    indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                                    if (indexOfClosestEligibleMember >= 0) {
                                        member = frameVector.elementAt(indexOfClosestEligibleMember);
                                        Frame oldFrame = frameVector.elementAt(indexOfClosestEligibleMember);
                                        // Remove the frame to be split from frameVector
                                        Joint oldJStartJoint = member.getJStart();
                                        Joint oldJEndJoint = member.getJEnd();

                                        // Remove old frame
                                        frameVector.removeElementAt(indexOfClosestEligibleMember);
                                        Compute.reorderFrameVector(false, frameVector);

                                        int x2 = (int) Compute.closestX(x, y, member);
                                        int y2 = (int) Compute.closestY(x, y, member);

                                        // Add New Joint
                                        startJ = new Joint(numJoints, CT.getVX(x2), CT.getVY(y2));
                                        numJoints++;
                                        Frame frame1 = new Frame(frameVector.size(), oldJStartJoint, startJ);
                                        Frame frame2 = new Frame(frameVector.size() + 1, startJ, oldJEndJoint);

                                        Compute.replicate(oldFrame, frame1, frame2);

                                        firstMemberSplitB = true;

                                        // Add new frames
                                        frameVector.add(frame1);
                                        frameVector.add(frame2);
                                    }
                                }

                                if (member == null) {
                                    // Neither pass found a joint or member, so a free joint is
                                    // made at xDouble, yDouble: the grid point when snapping is
                                    // on, otherwise the raw position converted when the press
                                    // began.
                                    startJ = new Joint(numJoints, xDouble, yDouble);
                                    numJoints++;
                                }
                            }
                        }
                    }

                    // The rubber-band's previous end starts at the start joint, so the first erase
                    // in rubberBand is a zero-length line there.
                    last_Lx = CT.X(startJ.getX());
                    last_Ly = CT.Y(startJ.getY());

                    // A release does nothing in ADDENDJOINT, so the member is finished by the next
                    // press, whether the mouse was dragged or not.
                    functionS = ADDENDJOINT;
                    break;
                case (ADDENDJOINT):
                    member = null;
                    frame = null;
                    // Second click: find or create the end joint and add the member
                    j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                    if (j != null) {
                        // Existing Node
                        endJ = j;
                        if (boxB) {
                            eraseXORBox();
                        }
                        boxB = false;
                    } else {
                        // Ortho mode or Shift keeps the new member horizontal or vertical along
                        // the larger mouse offset: start at screen (100, 200) and mouse at (180,
                        // 230) give |80| > |30|, so y is held at 200. A press on an existing joint
                        // skips this and uses the joint as it is.
                        if (orthoB || ((event.getModifiers() & InputEvent.SHIFT_MASK) != 0)) {
                            int x0 = CT.X(startJ.getX());
                            int y0 = CT.Y(startJ.getY());
                            if (Math.abs(x - x0) > Math.abs(y - y0)) {
                                y = y0;
                                yDouble = startJ.getY();
                            } else {
                                x = x0;
                                xDouble = startJ.getX();
                            }
                        }
                        if (frameVector.size() > 0) {
                            indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                            if (indexOfClosestEligibleMember >= 0) {
                                member = frameVector.elementAt(indexOfClosestEligibleMember);
                                Frame oldFrame = frameVector.elementAt(indexOfClosestEligibleMember);

                                // Remove the frame to be split from frameVector
                                Joint oldJStartJoint = member.getJStart();
                                Joint oldJEndJoint = member.getJEnd();

                                // Remove old frame
                                frameVector.removeElementAt(indexOfClosestEligibleMember);
                                Compute.reorderFrameVector(false, frameVector);

                                int x2 = (int) Compute.closestX(x, y, member);
                                int y2 = (int) Compute.closestY(x, y, member);

                                // Add New Joint
                                endJ = new Joint(numJoints, CT.getVX(x2), CT.getVY(y2));
                                numJoints++;
                                Frame frame1 = new Frame(frameVector.size(), oldJStartJoint, endJ);
                                Frame frame2 = new Frame(frameVector.size() + 1, endJ, oldJEndJoint);
                                Compute.replicate(oldFrame, frame1, frame2);
                                // Add new frames

                                frameVector.add(frame1);
                                frameVector.add(frame2);
                            }
                        }
                        // member is still null only when no member was split above, so the grid
                        // snap and the second search run only in that case.
                        if (member == null) {
                            if (snapB) {

                                xDouble = Compute.snapX(x);
                                yDouble = Compute.snapY(y);
                                x = CT.X(xDouble);
                                y = CT.Y(yDouble);
                            }

                            j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                            if (j != null) {
                                endJ = j;
                            } else {
                                if (frameVector.size() > 0) {
                                    indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                                    if (indexOfClosestEligibleMember >= 0) {
                                        member = frameVector.elementAt(indexOfClosestEligibleMember);
                                        Frame oldFrame = frameVector.elementAt(indexOfClosestEligibleMember);
                                        // Remove the frame to be split from frameVector
                                        Joint oldJStartJoint = member.getJStart();
                                        Joint oldJEndJoint = member.getJEnd();

                                        // Remove old frame
                                        frameVector.removeElementAt(indexOfClosestEligibleMember);
                                        Compute.reorderFrameVector(false, frameVector);

                                        int x2 = (int) Compute.closestX(x, y, member);
                                        int y2 = (int) Compute.closestY(x, y, member);

                                        // Add New Joint
                                        endJ = new Joint(numJoints, CT.getVX(x2), CT.getVY(y2));
                                        numJoints++;

                                        Frame frame1 = new Frame(frameVector.size(), oldJStartJoint, endJ);

                                        Frame frame2 = new Frame(frameVector.size() + 1, endJ, oldJEndJoint);

                                        Compute.replicate(oldFrame, frame1, frame2);

                                        /* Add new frames*/
                                        frameVector.add(frame1);
                                        frameVector.add(frame2);
                                    }
                                }

                                if (member == null) {
                                    endJ = new Joint(numJoints, xDouble, yDouble);
                                    numJoints++;
                                }
                            }
                        }
                    }
                    // Clicking the start joint again adds no member; the mode still returns to
                    // ADDSTARTJOINT, so the next press starts a fresh member.
                    if (!(startJ == endJ)) {
                        frameVector.add(startJ, endJ);
                    }
                    functionS = ADDSTARTJOINT;
                    repaint();
                    break;
                case (FIRSTEDITJOINTCOORDINATESCLICK):
                    // Pick the joint to move and draw its connected members as rubber-bands
                    if (frameVector.size() > 0) {
                        j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                        if (j != null) {
                            startJ = j;
                            if (boxB) {
                                eraseXORBox();
                            }
                            boxB = false;
                            // The neighbours of the picked joint are kept for the whole drag; each
                            // one gets a rubber-band to the moving point.
                            jointsConnectedToJoint = Compute.jointsConnectedToJoint(frameVector, j);
                            last_Lx = CT.X(j.getX());
                            last_Ly = CT.Y(j.getY());

                            Graphics g = getGraphics();
                            // The connected members are drawn once more in XOR mode at the joint's
                            // current position, which is exactly what the first rubberBand call
                            // erases when the mouse moves.
                            g.setXORMode(backgroundColor);
                            g.setColor(lineC);
                            int length = jointsConnectedToJoint.size();
                            for (int i = 0; i < length; i++) {
                                Joint joint = (Joint) jointsConnectedToJoint.elementAt(i);
                                double x1 = joint.getX();
                                double y1 = joint.getY();
                                g.drawLine(CT.X(x1), CT.Y(y1), last_Lx, last_Ly);
                            }
                            functionS = SECONDEDITJOINTCOORDINATESCLICK;
                        }
                    }
                    break;
                case (EDITJOINTCOORDINATESTEXTINPUT):
                    // Selects the joint first and then lets the user enter values for the selected joint through a dialog box.
                    if (frameVector.size() > 0) {
                        j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                        if (j != null) {
                            selectedJointsV.addElement(j);
                            Draw.selectedJoints(getGraphics(), selectedJointsV);
                            boxB = false;

                            String xOfJoint = df.format(j.getX());
                            String yOfJoint = df.format(j.getY());
                            String zOfJoint = df.format(j.getZ());
                            DialogBox dialogBox = new DialogBox(DialogBox.EDITJOINTCOORDINATES, frameVector.getLengthUnitsString(), xOfJoint, yOfJoint, zOfJoint);
                            if (!dialogBox.getBadValue()) {
                                j.setX(dialogBox.getXValue());
                                j.setY(dialogBox.getYValue());
                                j.setZ(dialogBox.getZValue());
                            }
                            selectedJointsV.removeAllElements();
                            repaint();
                        }
                    }
                    break;
                // Unlike adding members, the drop point is snapped to the grid before the joint
                // search, so a grid point on top of a joint merges with it.
                case (SECONDEDITJOINTCOORDINATESCLICK):
                    if (snapB) {
                        xDouble = Compute.snapX(x);
                        yDouble = Compute.snapY(y);
                        x = CT.X(xDouble);
                        y = CT.Y(yDouble);
                    }

                    member = null;
                    frame = null;

                    j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                    // The joint is dropped on another joint: the two are merged. The dragged joint
                    // itself is excluded, or every drop would land on it.
                    if (j != null && j != startJ) {
                        int membersLeft = 1;
                        // Remove members between the two joints before merging them
                        while (membersLeft != 0) {
                            Member m = Compute.getMemberFromTwoJoints(frameVector, startJ, j);

                            if (m != null) {
                                // The member ID is used as its position in frameVector, so IDs and
                                // positions must agree; every removal in this class is followed by
                                // reorderFrameVector.
                                frameVector.removeElementAt(m.getMemberID());
                                Compute.reorderFrameVector(true, frameVector);

                                // numJoints is recounted from the joints still in use, so the next
                                // new joint takes that count as its number.
                                numJoints = Compute.createUniqueJointsVector(frameVector).size();
                                repaint();
                            } else {
                                membersLeft = 0;
                            }
                        }
                        // The frames are renumbered again after the merge so that IDs and
                        // positions agree for the next removal by ID.
                        Compute.swap(frameVector, startJ, j);
                        Compute.reorderFrameVector(true, frameVector);
                        if (boxB) {
                            eraseXORBox();
                        }
                        boxB = false;
                    } else {

                        if (orthoB || ((event.getModifiers() & InputEvent.SHIFT_MASK) != 0)) {
                            int x0 = CT.X(startJ.getX());
                            int y0 = CT.Y(startJ.getY());
                            if (Math.abs(x - x0) > Math.abs(y - y0)) {
                                y = y0;
                                yDouble = startJ.getY();
                            } else {
                                x = x0;
                                xDouble = startJ.getX();
                            }
                        }
                        if (frameVector.size() > 0) {
                            indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                            if (indexOfClosestEligibleMember >= 0) {
                                member = frameVector.elementAt(indexOfClosestEligibleMember);
                                frame = frameVector.elementAt(indexOfClosestEligibleMember);
                                int x2 = (int) Compute.closestX(x, y, member);
                                int y2 = (int) Compute.closestY(x, y, member);
                                // A member already connected to the dragged joint is never split
                                // by it; the drop then only moves the joint to the point computed
                                // above.
                                if (Compute.belongs(member, startJ, jointsConnectedToJoint)) {
                                    member = null;
                                } else {
                                    // Remove the frame to be split from frameVector
                                    Joint oldJStartJoint = member.getJStart();
                                    Joint oldJEndJoint = member.getJEnd();

                                    // Remove old frame
                                    frameVector.removeElementAt(indexOfClosestEligibleMember);
                                    Compute.reorderFrameVector(false, frameVector);

                                    // The mouse point is projected onto the member twice, first
                                    // from the mouse and then from that projection, and the joint
                                    // is placed at the second result.
                                    int xOnMember = (int) Compute.closestX(x2, y2, member);
                                    int yOnMember = (int) Compute.closestY(x2, y2, member);

                                    // Move the joint onto the member
                                    endJ = startJ;
                                    endJ.setX(CT.getVX(xOnMember));
                                    endJ.setY(CT.getVY(yOnMember));

                                    // Create New Frame
                                    Frame frame1 = new Frame(frameVector.size(), oldJStartJoint, endJ);
                                    Frame frame2 = new Frame(frameVector.size() + 1, endJ, oldJEndJoint);

                                    Compute.replicate(frame, frame1, frame2);

                                    // Add new frames
                                    frameVector.add(frame1);
                                    frameVector.add(frame2);
                                }
                            }
                        }
                        // No joint and no splittable member at the drop point: the joint simply
                        // moves to xDouble, yDouble, which are snapped or ortho-locked as above.
                        if (member == null) {
                            endJ = startJ;
                            endJ.setX(xDouble);
                            endJ.setY(yDouble);
                        }
                    }
                    repaint();
                    // The mode goes back to picking a joint, so several joints can be moved one
                    // after another without choosing the function again.
                    functionS = FIRSTEDITJOINTCOORDINATESCLICK;
                    break;
                case (CONSTRAIN):
                case (LOAD):
                    // Presses only collect joints; constrainSelectedJoints or loadSelectedJoints
                    // applies the values later and clears the selection.
                    if (frameVector.size() > 0) {
                        j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                        if (j != null) {
                            selectedJointsV.addElement(j);
                            Draw.selectedJoints(getGraphics(), selectedJointsV);

                            boxB = false;
                        }
                    }
                    break;
                case (RELEASEMOMENT):
                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            Member m = frameVector.elementAt(indexOfClosestEligibleMember);
                            selectedMembersV.addElement(m);
                            Draw.selectedMembers(getGraphics(), selectedMembersV);
                            // The releases are changed only when the dialog reports no bad value;
                            // the selection is cleared either way.
                            MemberReleaseDialog releaseDialog = new MemberReleaseDialog(m);
                            if (!releaseDialog.getBadValue()) {
                                m.setSMR(releaseDialog.getStartRelease());
                                m.setEMR(releaseDialog.getEndRelease());
                            }
                            selectedMembersV.removeAllElements();
                            repaint();
                            // The repaint has already cleared the highlight, so the index is
                            // dropped rather than un-highlighted again on the next move.
                            lastEligibleIndex = -1;
                        }
                    }
                    break;
                case (EDITMEMBERPROPERTIES):
                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            // In this mode a press only selects; the values are written later by
                            // editPropertiesOfSelectedMembers, which also clears the selection.
                            selectedMembersV.addElement(frameVector.elementAt(indexOfClosestEligibleMember));
                            Draw.selectedMembers(getGraphics(), selectedMembersV);
                            lastEligibleIndex = -1;
                        }
                    }
                    break;
                case (REMOVEMEMBER):
                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            frameVector.removeElementAt(indexOfClosestEligibleMember);
                            Compute.reorderFrameVector(true, frameVector);

                            numJoints = Compute.createUniqueJointsVector(frameVector).size();

                            repaint();
                            // Positions have shifted after the removal, so the old index is
                            // dropped rather than un-highlighted on the next move.
                            lastEligibleIndex = -1;
                        }
                    }
                    break;
                case (REMOVECONSTRAINTS):
                    j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                    if (j != null) {
                        // All three force and all three moment constraints are cleared together;
                        // there is no way to remove just one here.
                        j.setRx(false);
                        j.setRy(false);
                        j.setRz(false);

                        j.setMx(false);
                        j.setMy(false);
                        j.setMz(false);
                        repaint();
                    }
                    break;
                case (UNLOAD):
                    j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                    if (j != null) {
                        // All six load components are set to zero, which removes the load from the
                        // display and from the analysis.
                        j.setFx(0.00);
                        j.setFy(0.00);
                        j.setFz(0.00);

                        j.setFMx(0.00);
                        j.setFMy(0.00);
                        j.setFMz(0.00);
                        repaint();
                    }
                    break;
                case (DONOTHING):
                    break;
                case (FIRSTPANCLICK):
                    // Pan is press, drag, release: the press only stores where the drag starts.
                    firstPanX = x;
                    firstPanY = y;
                    functionS = SECONDPANCLICK;
                    break;
                case (SECONDPANCLICK):
                    break;
                case (FIRSTZOOMCLICK):
                    // The moving corner starts on the first corner, so the first erase in
                    // rubberBandWindow draws a degenerate rectangle.
                    firstZoomX = x;
                    last_Lx = x;
                    firstZoomY = y;
                    last_Ly = y;
                    functionS = SECONDZOOMCLICK;
                    break;
                case (SECONDZOOMCLICK):
                    // Swap values to left-bottom and top-right corners for user dragging any corner
                    if (last_Lx < firstZoomX) {
                        int x0 = last_Lx;
                        last_Lx = firstZoomX;
                        firstZoomX = x0;
                    }
                    if (last_Ly < firstZoomY) {
                        int y0 = last_Ly;
                        last_Ly = firstZoomY;
                        firstZoomY = y0;
                    }
                    double vx0 = CT.getVX(firstZoomX);
                    double vy1 = CT.getVY(last_Ly);
                    double vx1 = CT.getVX(last_Lx);
                    double vy0 = CT.getVY(firstZoomY);
                    // w spans the window's left to right edge; h subtracts the lower edge's
                    // virtual y (last_Ly, the larger screen y) from the upper edge's.
                    double w = vx1 - vx0;
                    double h = vy0 - vy1;
                    CT.setVirtualExtents(w, h);
                    int originX = CT.X(vx0);
                    // After the new extents, the window's lower left corner is moved to 50 pixels
                    // from the left and bottom edges: with a height of 600 and CT.Y(vy1) = 500,
                    // the corner is 100 pixels above the bottom, so shiftY is 50 and the origin
                    // moves down by 50.
                    int shiftX = originX - 50;  // 50 pixel margin
                    int originY = CT.Y(vy1);
                    int shiftY = (getSize().height - originY) - 50; // 50 pixel margin

                    CT.setOrigin(CT.getOriginX() - shiftX, CT.getOriginY() - shiftY);
                    repaint();
                    functionS = DONOTHING;
                    bottomLabel.setText("Select a Function from the Menu");
                    break;
                case (VIEWMEMBERFORCES):
                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            frame = frameVector.elementAt(indexOfClosestEligibleMember);
                            String forceUnits = getForceUnitsString();
                            String lengthUnits = getLengthUnitsString();
                            // The dialog is built with the units current at the press, so force
                            // and length labels follow the structure's units.
                            new MemberForcesDialog(frame, forceUnits, lengthUnits);
                            lastEligibleIndex = -1;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }//mousePressed
    /*---------------------------------------------------------------------------------------------------
     */

    //mouseMoved Method
    //-----------------------------------------------------------------------------------------------------
    public void mouseMoved(MouseEvent event){
        switch (functionS) {
            default:
                mouseMovedDragged(event.getX(), event.getY(), event);
                break;
        }

    }//mouseMoved
    /*---------------------------------------------------------------------------------------------------
     */

    //mouseDragged Method
    //-----------------------------------------------------------------------------------------------------
    public void mouseDragged(MouseEvent event){
        int x, y;
        x = event.getX();
        y = event.getY();
        switch (functionS) {
            case (SECONDPANCLICK):
                int newOriginX, newOriginY;
                // The origin moves by the mouse delta, with y turned round because screen y grows
                // downward: a drag from (200, 300) to (210, 290) raises origin x by 10 and origin
                // y by 10.
                newOriginX = CT.getOriginX() + (x - firstPanX);
                newOriginY = CT.getOriginY() + (firstPanY - y);
                // The stored point moves with each drag event, so each delta is measured from the
                // previous event, not from the press.
                firstPanX = x;
                firstPanY = y;
                CT.setOrigin(newOriginX, newOriginY);
                repaint();
                break;
            default:
                mouseMovedDragged(event.getX(), event.getY(), event);
                break;
        }
    }//mouseDragged
    /*---------------------------------------------------------------------------------------------------
     */

    //mouseMovedDragged Method
    //----------------------------------------------------------------------------------------------------
    /**
     * When mouse moves or is dragged, the mouseMovedDragged() method figures out - 1. Whether the mouse is near some
     * joint on the screen, and if it is, then draws the XOR box around the joint. 2. Whether the mouse is near some
     * member, and if it is, marks the closest point with a cross or highlights the member. It also updates the
     * coordinates display and draws the rubber-bands.
     *
     * @param x     <code>x</code> mouse <code>x</code>
     * @param y     <code>y</code> mouse <code>y</code>
     * @param event Mouse Event
     */
    public void mouseMovedDragged(int x, int y, MouseEvent event){
        double xDouble = CT.getVX(x);
        double yDouble = CT.getVY(y);
        switch (functionS) {
            case (EDITJOINTCOORDINATESTEXTINPUT):
            case (FIRSTEDITJOINTCOORDINATESCLICK):
            case (LOAD):
            case (CONSTRAIN):
            case (UNLOAD):
            case (REMOVECONSTRAINTS):
                j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                if (j != null) {
                    // indexXORBox is the joint the box was last drawn on and boxB tells whether it
                    // is on screen; drawing it again while shown would erase it, since XOR drawing
                    // toggles.
                    if (indexXORBox == j.getJointID()) {
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                    } else if (indexXORBox != j.getJointID()) {
                        if (boxB) {
                            eraseXORBox();
                            boxB = false;
                        }
                        indexXORBox = j.getJointID();
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                    }
                } else {
                    // Away from any joint the box is erased if shown, so at most one box is ever
                    // on screen.
                    if (boxB) {
                        eraseXORBox();
                    }
                    boxB = false;
                }
                if (snapB) {
                    xDouble = Compute.snapX(x);
                    yDouble = Compute.snapY(y);
                }
                coordinatesDisplay.setLabel("[ x = " +
                                df.format(xDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                ", y = " +
                                df.format(yDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                " ]"
                );
                break;
            case (SECONDEDITJOINTCOORDINATESCLICK):
                int x0;
                int y0;
                Member m;
                Frame f = null;
                j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                // While a joint is dragged, another joint under the mouse pulls the rubber-band
                // end onto that joint's exact screen position.
                if (j != null && j != startJ) {
                    x = CT.X(j.getX());
                    y = CT.Y(j.getY());

                    if (indexXORBox == j.getJointID()) {
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                        if (crossB) {
                            eraseXORCross();
                        }
                        crossB = false;
                    } else if (indexXORBox != j.getJointID()) {
                        if (boxB) {
                            eraseXORBox();
                            boxB = false;
                        }
                        indexXORBox = j.getJointID();
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                    }
                } else {
                    if (boxB) {
                        eraseXORBox();
                    }
                    boxB = false;
                    // Same ortho rule as adding a member, measured from the dragged joint's
                    // current position.
                    if (orthoB || ((event.getModifiers() & InputEvent.SHIFT_MASK) != 0)) {
                        x0 = CT.X(startJ.getX());
                        y0 = CT.Y(startJ.getY());
                        if (Math.abs(x - x0) > Math.abs(y - y0)) {
                            y = y0;
                        } else {
                            x = x0;
                        }
                    }

                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            // The old cross is erased and crossB cleared, so the cross is drawn
                            // again at the new projected point and follows the mouse along the
                            // member.
                            if (lastEligibleIndex >= 0) {
                                if (crossB) {
                                    eraseXORCross();
                                }
                                crossB = false;
                                lastEligibleIndex = -1;
                            }

                            // Draw cross at the point
                            f = frameVector.elementAt(indexOfClosestEligibleMember);
                            int xOnMember = (int) Compute.closestX(x, y, f);
                            int yOnMember = (int) Compute.closestY(x, y, f);
                            x = xOnMember;
                            y = yOnMember;

                            if (!crossB) drawXORCross(x, y);
                            crossB = true;
                            lastEligibleIndex = indexOfClosestEligibleMember;
                        } else {
                            if (lastEligibleIndex >= 0) {
                                if (crossB) {
                                    eraseXORCross();
                                }
                                crossB = false;
                                lastEligibleIndex = -1;
                            }
                        }
                    }
                }
                if (snapB) {
                    xDouble = Compute.snapX(x);
                    yDouble = Compute.snapY(y);

                    x = CT.X(xDouble);
                    y = CT.Y(yDouble);
                }
                coordinatesDisplay.setLabel("[ x = " +
                                df.format(xDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                ", y = " +
                                df.format(yDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                " ]"
                );
                // Each connected joint gets its own rubber-band; every call erases that band's old
                // end at last_Lx, last_Ly, so these must only be updated after the loop.
                int length = jointsConnectedToJoint.size();
                for (int i = 0; i < length; i++) {
                    rubberBand(x, y, (Joint) jointsConnectedToJoint.elementAt(i));
                }
                // Stored only after all bands are redrawn, so the next move erases exactly the
                // lines drawn now.
                last_Lx = x;
                last_Ly = y;
                break;
            case (ADDSTARTJOINT):
                f = null;
                j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                if (j != null) {
                    x = CT.X(j.getX());
                    y = CT.Y(j.getY());

                    // Get vx, vy from snapped/real coordinates
                    xDouble = j.getX();
                    yDouble = j.getY();

                    if (indexXORBox == j.getJointID()) {
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                        if (crossB) {
                            eraseXORCross();
                        }
                        crossB = false;
                    } else if (indexXORBox != j.getJointID()) {
                        if (boxB) {
                            eraseXORBox();
                            boxB = false;
                        }
                        indexXORBox = j.getJointID();
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                    }
                } else {
                    if (boxB) {
                        eraseXORBox();
                    }
                    boxB = false;

                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            if (lastEligibleIndex >= 0) {
                                if (crossB) {
                                    eraseXORCross();
                                }
                                crossB = false;
                                lastEligibleIndex = -1;
                            }

                            // Draw cross at the point
                            f = frameVector.elementAt(indexOfClosestEligibleMember);
                            int xOnMember = (int) Compute.closestX(x, y, f);
                            int yOnMember = (int) Compute.closestY(x, y, f);
                            x = xOnMember;
                            y = yOnMember;

                            if (!crossB) {
                                drawXORCross(x, y);
                            }
                            crossB = true;
                            lastEligibleIndex = indexOfClosestEligibleMember;
                        } else {
                            if (lastEligibleIndex >= 0) {
                                if (crossB) {
                                    eraseXORCross();
                                }
                                crossB = false;
                                lastEligibleIndex = -1;
                            }
                        }
                    }

                    // Snapping is skipped when a point on a member was found, so the band end
                    // stays on the member and is not pulled to the grid.
                    if (f == null && snapB) {
                        xDouble = Compute.snapX(x);
                        yDouble = Compute.snapY(y);

                        x = CT.X(xDouble);
                        y = CT.Y(yDouble);
                    }
                }
                coordinatesDisplay.setLabel("[ x = " +
                                df.format(xDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                ", y = " +
                                df.format(yDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                " ]"
                );
                break;
            case (ADDENDJOINT):
                f = null;
                j = Compute.getSnapJoint(x, y, frameVector, selectedJointsV);
                if (j != null) {
                    x = CT.X(j.getX());
                    y = CT.Y(j.getY());

                    // Get vx, vy from snapped/real coordinates
                    xDouble = j.getX();
                    yDouble = j.getY();

                    if (indexXORBox == j.getJointID()) {
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                        if (crossB) {
                            eraseXORCross();
                        }
                        crossB = false;
                    } else if (indexXORBox != j.getJointID()) {
                        if (boxB) {
                            eraseXORBox();
                            boxB = false;
                        }
                        indexXORBox = j.getJointID();
                        if (!boxB) {
                            drawXORBox(j);
                        }
                        boxB = true;
                    }
                } else {
                    if (boxB) {
                        eraseXORBox();
                    }
                    boxB = false;

                    if (orthoB || ((event.getModifiers() & InputEvent.SHIFT_MASK) != 0)) {
                        x0 = CT.X(startJ.getX());
                        y0 = CT.Y(startJ.getY());
                        if (Math.abs(x - x0) > Math.abs(y - y0)) {
                            y = y0;
                        } else {

                            x = x0;
                        }
                    }
                    if (frameVector.size() > 0) {
                        indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                        if (indexOfClosestEligibleMember >= 0) {
                            if (lastEligibleIndex >= 0) {
                                if (crossB) {
                                    eraseXORCross();
                                }
                                crossB = false;
                                lastEligibleIndex = -1;
                            }

                            // Draw cross at the point
                            f = frameVector.elementAt(indexOfClosestEligibleMember);
                            int xOnMember = (int) Compute.closestX(x, y, f);
                            int yOnMember = (int) Compute.closestY(x, y, f);
                            x = xOnMember;
                            y = yOnMember;

                            if (!crossB) {
                                drawXORCross(x, y);
                            }
                            crossB = true;
                            lastEligibleIndex = indexOfClosestEligibleMember;
                        } else {
                            if (lastEligibleIndex >= 0) {
                                if (crossB) {
                                    eraseXORCross();
                                }
                                crossB = false;
                                lastEligibleIndex = -1;
                            }
                        }
                    }

                    if (f == null && snapB) {
                        xDouble = Compute.snapX(x);
                        yDouble = Compute.snapY(y);

                        x = CT.X(xDouble);
                        y = CT.Y(yDouble);
                    }
                }
                coordinatesDisplay.setLabel("[ x = " +
                                df.format(xDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                ", y = " +
                                df.format(yDouble) +
                                " " +
                                frameVector.getLengthUnitsString() +
                                " ]"
                );
                // Rubber-band
                rubberBand(x, y, startJ);
                // Stored after rubberBand, which needs the previous end to erase the old line.
                last_Lx = x;
                last_Ly = y;
                break;
            case (VIEWMEMBERFORCES):
            case (REMOVEMEMBER):
            case (EDITMEMBERPROPERTIES):
            case (RELEASEMOMENT):
                if (frameVector.size() > 0) {
                    indexOfClosestEligibleMember = Compute.getIndexOfClosestEligibleMember(x, y, frameVector, selectedMembersV);
                    if (indexOfClosestEligibleMember >= 0) {
                        if (lastEligibleIndex >= 0) {
                            // The previous member is un-highlighted before the new one is
                            // highlighted, so only one member is highlighted; lastEligibleIndex is
                            // a position in frameVector and so must be cleared whenever members
                            // are removed or the screen is repainted.
                            Member m0 = frameVector.elementAt(lastEligibleIndex);
                            Draw.removeHighlightMember(getGraphics(), m0);
                            lastEligibleIndex = -1;
                        }

                        m = frameVector.elementAt(indexOfClosestEligibleMember);
                        Draw.highlightMember(getGraphics(), m);
                        lastEligibleIndex = indexOfClosestEligibleMember;
                    } else {
                        if (lastEligibleIndex >= 0) {
                            Member m0 = frameVector.elementAt(lastEligibleIndex);
                            Draw.removeHighlightMember(getGraphics(), m0);
                            lastEligibleIndex = -1;
                        }
                    }
                }
                break;
            case (SECONDZOOMCLICK):
                // The zoom window follows the mouse until the next click ends it
                rubberBandWindow(x, y);
                break;
            default:
                // In all other modes only the coordinates display follows the mouse.
                // coordinatesDisplay is set by shareMenuItems, which must run before the first
                // mouse move.
                coordinatesDisplay.setLabel("[ x = " + df.format(xDouble) + " " + frameVector.getLengthUnitsString() + ", y = " + df.format(yDouble) + " " + frameVector.getLengthUnitsString() + " ]");
                break;
        }

    }//mouseMovedDragged
    /*---------------------------------------------------------------------------------------------------
     * *****************************KEY EVENTS RELATED METHODS****************************************
     */


    //keyPressed Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * The Escape key returns you to the selectFunction mode. If a member was being added, the pending start joint is
     * discounted. The selections are cleared, and the screen is repainted.
     */
    public void keyPressed(KeyEvent event){
        int c = event.getKeyCode();
        // Escape works in every mode: it cancels the current function and clears both selections.
        if (c == KeyEvent.VK_ESCAPE) {
            switch (functionS) {
                case ADDENDJOINT:
                    // Same rule as the right-button cancel in mousePressed: numJoints goes back by
                    // one only when the pending start joint was new and not yet part of any
                    // member.
                    if (!firstMemberSplitB && !addStartJointExistingNodeB) {
                        numJoints--;
                    } else {
                        firstMemberSplitB = false;
                        addStartJointExistingNodeB = false;
                    }
                    break;
                default:
                    break;
            }
            bottomLabel.setText("Select a Function from the Menu");
            functionS = DONOTHING;
            selectedMembersV.removeAllElements();
            selectedJointsV.removeAllElements();
            repaint();
        }
    }//keyPressed

    public void keyTyped(KeyEvent event){
    }

    /**
     * Unused but necessary methods to be implemented by a key listener.
     *
     * @param event the KeyEvent
     */
    public void keyReleased(KeyEvent event){
    }

    /*---------------------------------------------------------------------------------------------------
          */

    //drawXORBox Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Draws the box around a joint the mouse is snapping to.
     *
     * @param j the <code>j</code>
     */
    public void drawXORBox(Joint j){
        Graphics g = getGraphics();
        g.setXORMode(backgroundColor);
        g.setColor(boxC);

        int x = CT.X(j.getX());
        // The position is stored because eraseXORBox must redraw the box exactly where it was
        // drawn, even if the joint or view has changed since.
        XORBoxLastX = x; // Remember this for later
        int y = CT.Y(j.getY());
        XORBoxLastY = y; // Remember this for later
        // Two outlines make a box two pixels thick: for a joint at (100, 100) they run from 93 to
        // 107 and from 92 to 108.
        g.drawRect(x - 7, y - 7, 14, 14);
        g.drawRect(x - 8, y - 8, 16, 16);
        g.dispose();
    }

    //eraseXORBox Method
    //-----------------------------------------------------------------------------------------------------
    public void eraseXORBox(){
        Graphics g = getGraphics();
        g.setXORMode(backgroundColor);
        g.setColor(boxC);
        int x = XORBoxLastX;
        int y = XORBoxLastY;
        // Drawing the same rectangles again in XOR mode restores the pixels underneath, so this
        // only erases while boxB says the box is on screen.
        g.drawRect(x - 7, y - 7, 14, 14);
        g.drawRect(x - 8, y - 8, 16, 16);
        g.dispose();
    }

    //drawXORCross Method
    //------------------------------------------------------------------------------------------------------
    public void drawXORCross(int x, int y){
        Graphics g = getGraphics();
        g.setXORMode(backgroundColor);
        g.setColor(crossC);
        XORCrossLastX = x; // Remember this for later
        XORCrossLastY = y; // Remember this for later
        // Three lines offset by one pixel give each stroke of the cross three pixels of width over
        // a 10-pixel span.
        g.drawLine(x - 5, y - 5, x + 5, y + 5);
        g.drawLine(x - 4, y - 5, x + 6, y + 5);
        g.drawLine(x - 6, y - 5, x + 4, y + 5);

        g.drawLine(x + 5, y - 5, x - 5, y + 5);
        g.drawLine(x + 6, y - 5, x - 4, y + 5);
        g.drawLine(x + 4, y - 5, x - 6, y + 5);
    }

    //eraseXORCross Method
    //------------------------------------------------------------------------------------------------------
    public void eraseXORCross(){
        Graphics g = getGraphics();
        g.setXORMode(backgroundColor);
        g.setColor(crossC);
        int x = XORCrossLastX;
        int y = XORCrossLastY;

        // Same six lines at the stored position; in XOR mode the second drawing removes the cross.
        g.drawLine(x - 5, y - 5, x + 5, y + 5);
        g.drawLine(x - 4, y - 5, x + 6, y + 5);
        g.drawLine(x - 6, y - 5, x + 4, y + 5);

        g.drawLine(x + 5, y - 5, x - 5, y + 5);
        g.drawLine(x + 6, y - 5, x - 4, y + 5);
        g.drawLine(x + 4, y - 5, x - 6, y + 5);
    }

    //rubberBand Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Draw the rubber-band (which has been used to draw the line).
     *
     * @param l_Lx <code>l_Lx</code> new end x of the rubber-band
     * @param l_Ly <code>l_Ly</code> new end y of the rubber-band
     * @param j    <code>j</code> joint at the fixed end
     */
    public void rubberBand(int l_Lx, int l_Ly, Joint j){
        Graphics g = getGraphics();
        g.setXORMode(backgroundColor);
        g.setColor(lineC);
        double x1 = j.getX();
        double y1 = j.getY();
        // The old line to last_Lx, last_Ly is drawn again to erase it before the new one is drawn;
        // the caller updates last_Lx, last_Ly afterwards.
        g.drawLine(CT.X(x1), CT.Y(y1), last_Lx, last_Ly); // erase
        g.drawLine(CT.X(x1), CT.Y(y1), l_Lx, l_Ly);
    }

    //rubberBandWindow Method
    //------------------------------------------------------------------------------------------------------
    /**
     * This draws the line around (when user drags the mouse to zoom window).
     */
    public void rubberBandWindow(int nx, int ny){
        Graphics g = this.getGraphics();
        g.setXORMode(backgroundColor);
        g.setColor(zoomC);
        // The previous rectangle is erased before the corner moves, then redrawn with the new
        // corner; firstZoomX, firstZoomY stay fixed.
        g.drawLine(firstZoomX, firstZoomY, last_Lx, firstZoomY); // erase
        g.drawLine(last_Lx, firstZoomY, last_Lx, last_Ly);
        g.drawLine(last_Lx, last_Ly, firstZoomX, last_Ly);
        g.drawLine(firstZoomX, last_Ly, firstZoomX, firstZoomY);

        last_Lx = nx;
        last_Ly = ny;

        g.drawLine(firstZoomX, firstZoomY, last_Lx, firstZoomY); // draw
        g.drawLine(last_Lx, firstZoomY, last_Lx, last_Ly);
        g.drawLine(last_Lx, last_Ly, firstZoomX, last_Ly);
        g.drawLine(firstZoomX, last_Ly, firstZoomX, firstZoomY);
    }//rubberBandWindow


    //gettingStarted Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * Get started window.
     */
    public void gettingStarted(){

        if (this.simPad != null) {
            this.simPad.dispose();
            this.simPad = null;
        }
        // Shares the simPad slot, so it replaces any open text pad.
        this.simPad = new SimPad("Getting Started", 400, 300);
        this.simPad.setLineNumbers(false);
        this.simPad.addText("Select \"Add Member\" from the  \"Function\" Menu");
        this.simPad.addText("Then click and drag mouse to add members");

        this.simPad.addText("Next select \"Constrain Node\" from the \"Function\" Menu to constrain the nodes");

        this.simPad.addText("To add loads to the structure, select \"Load Node\" from the \"Function\" Menu");

        this.simPad.addText("Select \"Enter Member Properties\" from the \"Function\" Menu to enter member properties");

        this.simPad.addText("To view results, select an option from the \"Compute\" Menu");
    }//gettingStarted
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //about Method
    //------------------------------------------------------------------------------------------------------
    /**
     * About window with title and authors
     */
    public void about(){

        if (this.simPad != null) {
            this.simPad.dispose();
            this.simPad = null;
        }
        this.simPad = new SimPad("About FrameWorks", 400, 300);
        this.simPad.setLineNumbers(false);
        this.simPad.addText("Alex P. Example, Professor of Engineering");
        this.simPad.addText("Sam T. Sample, Graduate Student, Civil Engineering");
        this.simPad.addText("Example University, 1 Example Road, Example City 00000");
        this.simPad.addText("\n\nThis program is free software; you can");
        this.simPad.addText("redistribute it and/or modify it under");
        this.simPad.addText("the terms of the GNU General Public");
        this.simPad.addText("License as published by the Free Software");
        this.simPad.addText("Foundation; either version 2 of the");
        this.simPad.addText("License, or (at your option) any later");
        this.simPad.addText("version.");
        this.simPad.addText("\n\nIt is distributed in the hope that it will");
        this.simPad.addText("be useful, but WITHOUT ANY WARRANTY;");
        this.simPad.addText("without even the implied warranty of");
        this.simPad.addText("MERCHANTABILITY or FITNESS FOR A PARTICULAR");
        this.simPad.addText("PURPOSE.");
    }//about
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //shareMenuItems Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Keeps references to the coordinates menu and the unit menu items of the menu bar
     */
    public void shareMenuItems(Menu coordinatesDisplay, CheckboxMenuItem mCB, CheckboxMenuItem cmCB, CheckboxMenuItem ftCB, CheckboxMenuItem inCB, CheckboxMenuItem newtonsCB, CheckboxMenuItem kiloNewtonsCB, CheckboxMenuItem lbsCB, CheckboxMenuItem kipsCB){
        // Must be called before any mouse move, unit change or setInitialValues, since those write
        // to these menu items without a null check.
        this.coordinatesDisplay = coordinatesDisplay;
        this.mCB = mCB;
        this.cmCB = cmCB;
        this.ftCB = ftCB;
        this.inCB = inCB;
        this.newtonsCB = newtonsCB;
        this.kiloNewtonsCB = kiloNewtonsCB;
        this.lbsCB = lbsCB;
        this.kipsCB = kipsCB;
    }//shareMenuItems
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //setCorrectMenuLengthUnits Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Displays the correct radio button on the menu
     */
    public void setCorrectMenuLengthUnits(){
        // Length unit codes 0 to 3 check mCB, cmCB, ftCB and inCB in that order; any other code
        // leaves the checkboxes unchanged.
        switch (frameVector.getLengthUnits()) {
            case 0:
                mCB.setState(true);
                cmCB.setState(false);
                ftCB.setState(false);
                inCB.setState(false);
                break;
            case 1:
                mCB.setState(false);
                cmCB.setState(true);
                ftCB.setState(false);
                inCB.setState(false);
                break;
            case 2:
                mCB.setState(false);
                cmCB.setState(false);
                ftCB.setState(true);
                inCB.setState(false);
                break;
            case 3:
                mCB.setState(false);
                cmCB.setState(false);
                ftCB.setState(false);
                inCB.setState(true);
                break;
        }
    }//setCorrectMenuLengthUnits
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //setCorrectMenuForceUnits Method
    //------------------------------------------------------------------------------------------------------
    public void setCorrectMenuForceUnits(){
        // Force unit codes 4 to 7 check newtonsCB, kiloNewtonsCB, lbsCB and kipsCB in that order;
        // any other code leaves them unchanged.
        switch (frameVector.getForceUnits()) {
            case 4:
                newtonsCB.setState(true);
                kiloNewtonsCB.setState(false);
                lbsCB.setState(false);
                kipsCB.setState(false);
                break;
            case 5:
                newtonsCB.setState(false);
                kiloNewtonsCB.setState(true);
                lbsCB.setState(false);
                kipsCB.setState(false);
                break;
            case 6:
                newtonsCB.setState(false);
                kiloNewtonsCB.setState(false);
                lbsCB.setState(true);
                kipsCB.setState(false);
                break;
            case 7:
                newtonsCB.setState(false);
                kiloNewtonsCB.setState(false);
                lbsCB.setState(false);
                kipsCB.setState(true);
                break;
        }
    }//setCorrectMenuForceUnits
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //setPopupMenu Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Sets the popup menu
     */
    private PopupMenu popDONOTHING;

    /**
     * Must be set before a plain right release in DONOTHING mode, which shows this menu.
     */
    public void setPopupMenu(PopupMenu popDONOTHING){
        this.popDONOTHING = popDONOTHING;
    }//setPopupMenu
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //getForceUnits Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Returns current force units as integer
     *
     * @return frameVector.getForceUnits()
     */
    public int getForceUnits(){
        return frameVector.getForceUnits();
    }//getForceUnits
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //getLengthUnits Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Returns current length units as integer
     *
     * @return frameVector.getLengthUnits()
     */
    public int getLengthUnits(){
        return frameVector.getLengthUnits();
    }//getLengthUnits
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //getForceUnitsString Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Returns current force units as String
     *
     * @return frameVector.getForceUnitsString()
     */
    public String getForceUnitsString(){
        return frameVector.getForceUnitsString();
    }//getForceUnitsString
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //getLengthUnitsString Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Returns current length units as String
     *
     * @return frameVector.getLengthUnitsString()
     */
    public String getLengthUnitsString(){
        return frameVector.getLengthUnitsString();
    }//getLengthUnitsString
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //loadSelectedJoints Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Loads the selected joints
     */
    public void loadSelectedJoints(double fx, double fy, double fz, double mx, double my, double mz){

        Joint j = null;

        // Each selected joint's six load values are replaced, not added to; with nothing selected
        // the method only repaints.
        for (int i = 0; i < selectedJointsV.size(); i++) {
            j = (Joint) selectedJointsV.elementAt(i);
            j.setFx(fx);
            j.setFy(fy);
            j.setFz(fz);
            j.setFMx(mx);
            j.setFMy(my);
            j.setFMz(mz);
        }
        selectedJointsV.removeAllElements();
        repaint();
    }//loadSelectedJoints
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //constrainSelectedJoints Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Constrains selected joints
     */
    public void constrainSelectedJoints(boolean rx, boolean ry, boolean rz, boolean mx, boolean my, boolean mz){

        Joint j = null;

        // The six constraint flags of each selected joint are replaced together.
        for (int i = 0; i < selectedJointsV.size(); i++) {
            j = (Joint) selectedJointsV.elementAt(i);
            j.setRx(rx);
            j.setRy(ry);
            j.setRz(rz);
            j.setMx(mx);
            j.setMy(my);
            j.setMz(mz);
        }
        selectedJointsV.removeAllElements();
        repaint();

    }//constrainSelectedJoints
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //editPropertiesOfSelectedMembers Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Edit properties of the selected members
     */
    public void editPropertiesOfSelectedMembers(double A, double E, double G, double J, double Iy, double Iz, double Beta){

        Frame frame = null;
        // The selection must hold Frame objects; every selected member gets the same seven values.
        for (int i = 0; i < selectedMembersV.size(); i++) {
            frame = (Frame) selectedMembersV.elementAt(i);

            frame.setA(A);
            frame.setE(E);
            frame.setG(G);
            frame.setJ(J);
            frame.setIy(Iy);
            frame.setIz(Iz);
            frame.setB(Beta);
        }
        selectedMembersV.removeAllElements();
        repaint();
    }//editPropertiesOfSelectedMembers
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //editPropertiesOfAllMembers Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Edit properties of all members
     */
    public void editPropertiesOfAllMembers(double A, double E, double G, double J, double Iy, double Iz, double Beta){

        Frame frame = null;
        for (int i = 0; i < frameVector.size(); i++) {
            frame = frameVector.elementAt(i);

            frame.setA(A);
            frame.setE(E);
            frame.setG(G);
            frame.setJ(J);
            frame.setIy(Iy);
            frame.setIz(Iz);
            frame.setB(Beta);
        }
        // The selection is cleared here too, although all members were changed.
        selectedMembersV.removeAllElements();
        repaint();
    }//editPropertiesOfAllMembers
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //cancel Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Cancels the current function and clears the selections
     */
    public void cancel(){
        bottomLabel.setText("Select a Function from the Menu");
        functionS = DONOTHING;
        selectedJointsV.removeAllElements();
        selectedMembersV.removeAllElements();
        repaint();
    }//cancel
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //setModifiedB Method
    //------------------------------------------------------------------------------------------------------
    /**
     * True if the structure has been modified & needs to be solved again.
     */
    private boolean modifiedB = true; // Structure has been modified
    /**
     * Sets the modifiedB to true or false - true if the structure has been modified.
     */
    public void setModifiedB(boolean modifiedB){
        // While true, solve runs before reactions, displacements, member forces or text output are
        // shown.
        this.modifiedB = modifiedB;
    }//setModifiedB

    /**
     * After the XML pad replaced the contents of the structure: takes its node count as the next free node number,
     * marks the structure modified and repaints.
     */
    void structureReplaced(){
        // The joint count becomes the next free joint number after the XML pad replaced the
        // structure.
        numJoints = Compute.createUniqueJointsVector(frameVector).size();
        setModifiedB(true);
        repaint();
    }//structureReplaced
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //getTitle Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Returns the file name of the structure
     */
    public String getTitle(){
        return frameVector.getFileName();
    }//getTitle
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //closeAllWindows Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Disposes the open text and XML pads
     */
    public void closeAllWindows(){
        if (this.simPad != null) {
            this.simPad.dispose();
            this.simPad = null;
        }
        if (this.xmlPad != null) {
            this.xmlPad.dispose();
            this.xmlPad = null;
        }
    }//closeAllWindows
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //reset Method
    //------------------------------------------------------------------------------------------------------
    public void reset(){
        functionS = DONOTHING;
        // Display toggles such as grid, scale and IDs are kept; only the structure, view, results
        // and selections start over.
        frameVector.reset();
        selectedMembersV.removeAllElements();
        selectedJointsV.removeAllElements();
        // New joints are numbered from 0 again.
        numJoints = 0;
        CT.reset();
        constraintsB = true;
        loadsB = true;
        displacementsB = false;
        reactionsB = false;
        modifiedB = true;
        repaint();
    }//reset
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //open Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Reads a serialized FrameVector from the file and makes it the current structure.
     *
     * @param fileName <code>fileName</code>
     */
    public void open(String fileName){
        try (FileInputStream fis = new FileInputStream(fileName)) {
            ObjectInputStream in = structureInputStream(fis);
            // frameVector is replaced only after the whole object has been read and cast, so a
            // failed open keeps the current structure.
            frameVector = (FrameVector) in.readObject();

            // Calulate Number of joints
            numJoints = Compute.createUniqueJointsVector(frameVector).size();

            // The joint count becomes the next free joint number, as for any structure loaded as a
            // whole.
            in.close();
            repaint();
        } catch (Exception e) {
            new DialogBox("" + e);
        }
    }//open
    /*---------------------------------------------------------------------------------------------------
     *
     */


    //overLay Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Similar to open and overlay the frame
     */
    public void overLay(String fileName){
        FrameVector overlayFrameVector;
        try (FileInputStream fis = new FileInputStream(fileName)) {
            ObjectInputStream in = structureInputStream(fis);
            overlayFrameVector = (FrameVector) in.readObject();
            in.close();
            // The overlay is brought to the current units before merging, so its coordinates and
            // loads use the same units as the open structure.
            Compute.setLengthUnits(overlayFrameVector, frameVector.getLengthUnits());
            Compute.setForceUnits(overlayFrameVector, frameVector.getForceUnits());

            Compute.overLay(frameVector, overlayFrameVector);
            // Calulate Number of joints
            numJoints = Compute.createUniqueJointsVector(frameVector).size();

            repaint();
        } catch (Exception e) {
            new DialogBox("" + e);
        }
    }//overLay
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //download Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Get structure from a URL.
     */
    public void download(){
        DialogBox dialogBox = new DialogBox(DialogBox.DOWNLOAD);
        if (dialogBox.getURL() == null) return;
        // The current structure is cleared before the connection is tried, so on any failure the
        // panel is left empty.
        reset();
        InputStream urlin = null;
        try {
            // The URL and file name are joined as entered, with nothing added between them, so the
            // URL part must end where the file name starts.
            String fileName = dialogBox.getURL() + dialogBox.getFileName();
            URL url = new URL(fileName);
            urlin = url.openConnection().getInputStream();
            ObjectInputStream in = structureInputStream(urlin);

            frameVector = (FrameVector) in.readObject();
            numJoints = Compute.createUniqueJointsVector(frameVector).size();
            in.close();
            repaint();
        } catch (Exception e) {
            new DialogBox("" + e);
        } finally {
            // Close errors are ignored; the stream may already be closed by in.close above.
            try { if (urlin != null) urlin.close(); } catch (IOException e) { }
        }
    }//download
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //overLayServer Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Similar to download and overlay the frame
     */
    public void overLayServer(){
        DialogBox dialogBox = new DialogBox(DialogBox.OVERLAY);
        if (dialogBox.getURL() == null) return;
        FrameVector overlayFrameVector;
        String fileName = dialogBox.getURL() + dialogBox.getFileName();
        InputStream urlin = null;
        try {
            URL url = new URL(fileName);
            urlin = url.openConnection().getInputStream();
            ObjectInputStream in = structureInputStream(urlin);
            overlayFrameVector = (FrameVector) in.readObject();
            in.close();
            Compute.setLengthUnits(overlayFrameVector, frameVector.getLengthUnits());
            Compute.setForceUnits(overlayFrameVector, frameVector.getForceUnits());
            Compute.overLay(frameVector, overlayFrameVector);
            numJoints = Compute.createUniqueJointsVector(frameVector).size();
            repaint();
        } catch (Exception e) {
            new DialogBox("" + e);
        } finally {
            try { if (urlin != null) urlin.close(); } catch (IOException e) { }
        }
    }//overLayServer
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //structureInputStream Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Object stream that only resolves classes of the FrameWorks packages, java.lang and java.util
     */
    private static ObjectInputStream structureInputStream(InputStream input) throws IOException {
        return new ObjectInputStream(input) {
            // Every class named in the stream passes through here before it is loaded, so this
            // check decides which types a structure file, download or overlay may contain.
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                boolean array = false;
                // Array descriptors start with one '[' per dimension, so they are stripped first;
                // for example "[[D" becomes "D" and "[Ljava.util.Vector;" becomes
                // "Ljava.util.Vector;".
                while (name.startsWith("[")) {
                    name = name.substring(1);
                    array = true;
                }
                if (array) {
                    // After stripping, a one-character name is a primitive element type such as
                    // "I" or "D", and it is resolved without the package check.
                    if (name.length() == 1) {
                        return super.resolveClass(desc);
                    }
                    // Object arrays carry the element class as "L<name>;", so the wrapper is
                    // removed to check the element class by its package.
                    if (name.startsWith("L") && name.endsWith(";")) {
                        name = name.substring(1, name.length() - 1);
                    }
                }
                int dot = name.lastIndexOf('.');
                // A class with no package gets an empty pkg, which matches none of the allowed
                // names and is refused.
                String pkg = dot < 0 ? "" : name.substring(0, dot);
                // Only FrameWorks classes and classes directly in java.lang or java.util are
                // accepted; the package must equal java.util exactly, so a class in a subpackage
                // such as java.util.concurrent is refused.
                if (!(name.startsWith("FrameWorks.") || pkg.equals("java.lang") || pkg.equals("java.util"))) {
                    // The exception ends readObject, so the calling method's catch shows it in a
                    // DialogBox and frameVector is never assigned.
                    throw new InvalidClassException(desc.getName(), "class not allowed in structure data");
                }
                return super.resolveClass(desc);
            }
        };
    }//structureInputStream
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //save Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Save Panel Method.
     * <p/>
     * Writes the frameVector array to the file fileName using Object Serialization.
     *
     * @param fileName <code>fileName</code>
     */
    public void save(String fileName){
        // The file name is stored in the structure before it is written, so the saved object
        // carries its own name and getTitle returns it.
        frameVector.setFileName(fileName);
        try (FileOutputStream fos = new FileOutputStream(fileName)) {
            ObjectOutputStream out = new ObjectOutputStream(fos);
            out.writeObject(frameVector);
            out.flush();
            out.close();
        } catch (Exception e) {
            new DialogBox("" + e);
        }
    }//save
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //upload Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Upload to server Method: sends the serialized structure to port 2001 of the host given in the dialog box.
     */
    public void upload(){
        DialogBox dialogBox = new DialogBox(DialogBox.UPLOAD);
        if (dialogBox.getURL() == null) return;
        String host = dialogBox.getURL();
        // Both upload and saveBuffer connect to port 2001; the dialog's URL field is used as a
        // host name here.
        int port = 2001;
        // Overwrites the structure's file name with the one entered for the server, so getTitle
        // returns it afterwards.
        frameVector.setFileName(dialogBox.getFileName());
        try (Socket socket = new Socket(host, port)) {
            OutputStream os = socket.getOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(frameVector);
            out.flush();
            out.close();
        } catch (Exception e) {
            new DialogBox("" + e);
        }
    }//upload
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //saveBuffer Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Sends a copy of the structure to the server as buffer.frame; errors are ignored
     */
    public void saveBuffer(){
        // The host comes from Connection, not from a dialog, so nothing is asked of the user on
        // each press.
        String host = Connection.getHost();
        int port = 2001;
        // The structure's file name becomes "buffer.frame" and stays so until it is set again; any
        // failure is ignored so editing goes on without a server.
        frameVector.setFileName("buffer.frame");
        try (Socket socket = new Socket(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(outputStream);
            out.writeObject(frameVector);
            out.flush();
            out.close();
        } catch (Exception e) {
        }
    }//saveBuffer
    /*---------------------------------------------------------------------------------------------------
     *
     */


    //debug Method
    //------------------------------------------------------------------------------------------------------
    /**
     * Shows the intermediate matrices of the analysis in pads
     */
    public void debug(){
        Matrix m;

        // DISPLAY GLOBAL K for all members
        for (int i = 0; i < frameVector.size(); i++) {
            m = Compute.globalK(frameVector.elementAt(i));
            // One pad per member's global stiffness matrix; the field keeps only the last pad
            // opened.
            this.simPad = new SimPad("global K for member " + i);

            int rows = m.getRowDimension();
            int cols = m.getColumnDimension();

            String ks = "";
            for (int j = 0; j < rows; j++) {
                ks = "";
                for (int k = 0; k < cols; k++) {
                    ks = ks + "    " + df.format(m.get(j, k));
                }
                this.simPad.addText(ks);
            }
        }

        // The DOF map and load matrix are printed without df.format, unlike the stiffness
        // matrices.
        Vector jointsV = Compute.createUniqueJointsVector(frameVector);
        // DOF map
        m = Compute.getJointDOFMap(jointsV);
        simPad = new SimPad("DOF Map");
        int rows = m.getRowDimension();
        int cols = m.getColumnDimension();

        String ks = "";
        for (int j = 0; j < rows; j++) {
            ks = "";
            for (int k = 0; k < cols; k++) {
                ks = ks + "    " + m.get(j, k);
            }
            this.simPad.addText(ks);
        }

        // Load matrix
        m = Compute.getLoadMatrix(frameVector);
        simPad = new SimPad("P");
        rows = m.getRowDimension();
        cols = m.getColumnDimension();

        ks = "";
        for (int j = 0; j < rows; j++) {
            ks = "";
            for (int k = 0; k < cols; k++) {
                ks = ks + "    " + m.get(j, k);
            }
            this.simPad.addText(ks);
        }

        m = Compute.getStructuralStiffnessMatrix(frameVector);
        simPad = new SimPad("getStructuralStiffnessMatrix");
        rows = m.getRowDimension();
        cols = m.getColumnDimension();

        ks = "";
        for (int j = 0; j < rows; j++) {
            ks = "";
            for (int k = 0; k < cols; k++) {
                ks = ks + "    " + df.format(m.get(j, k));
            }
            this.simPad.addText(ks);
        }

        m = Compute.getSffMatrix(frameVector);
        simPad = new SimPad("getSffMatrix");
        rows = m.getRowDimension();
        cols = m.getColumnDimension();

        ks = "";
        for (int j = 0; j < rows; j++) {
            ks = "";
            for (int k = 0; k < cols; k++) {
                ks = ks + "    " + df.format(m.get(j, k));
            }
            this.simPad.addText(ks);
        }

        m = Compute.getSrfMatrix(frameVector);
        simPad = new SimPad("getSrfMatrix");
        rows = m.getRowDimension();
        cols = m.getColumnDimension();

        ks = "";
        for (int j = 0; j < rows; j++) {
            ks = "";
            for (int k = 0; k < cols; k++) {
                ks = ks + "    " + df.format(m.get(j, k));
            }
            this.simPad.addText(ks);
        }
    }//debug
    /*---------------------------------------------------------------------------------------------------
     *
     */

    //DeflectionsString Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * gets the deflections string of a joint
     */
    public String DeflectionsString(Joint j){
        // IDs are padded to three characters so the columns line up: 7 gives "  7", 42 gives "
        // 42", and IDs of 1000 or more are printed wider.
        String s = "";
        if (j.getJointID() < 10)
            s = "  " + j.getJointID();
        else if (j.getJointID() < 100)
            s = " " + j.getJointID();
        else
            s = "" + j.getJointID();

        s = "   Node " + s + ":                  " + df.format(j.getDx()) + "    " + df.format(j.getDy()) + "    " + df.format(j.getDz());

        return s;
    }//DeflectionsString

    //rotationsString Method
    //----------------------------------------------------------------------------------------------------
    /**
     * gets the rotations string of a joint
     */
    public String RotationsString(Joint j){
        String s = "";
        if (j.getJointID() < 10)
            s = "  " + j.getJointID();
        else if (j.getJointID() < 100)
            s = " " + j.getJointID();
        else
            s = "" + j.getJointID();

        s = "   Node " + s + ":                  " + df.format(j.getDMx()) + "    " + df.format(j.getDMy()) + "    " + df.format(j.getDMz());

        return s;
    }//rotationsString

    //ReactionForcesString Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * gets the Reaction Forces string of a joint, or null if the joint has no force constraint
     */
    public String ReactionForcesString(Joint j){
        String s = "";
        if (j.getJointID() < 10)
            s = "  " + j.getJointID();
        else if (j.getJointID() < 100)
            s = " " + j.getJointID();
        else
            s = "" + j.getJointID();

        boolean rx = j.getRx();
        boolean ry = j.getRy();
        boolean rz = j.getRz();
        double rfx = j.getRcx();
        double rfy = j.getRcy();
        double rfz = j.getRcz();
        String sRfx = df.format(rfx);
        String sRfy = df.format(rfy);
        String sRfz = df.format(rfz);

        // Only constrained directions print a value; a blank of nine spaces keeps each printed
        // value under its column header.
        if (rx && ry && rz)
            return "   Node " + s + ":                  " + sRfx + "    " + sRfy + "    " + sRfz;
        else if (rx && ry)
            return "   Node " + s + ":                  " + sRfx + "    " + sRfy;
        else if (ry && rz)
            return "   Node " + s + ":                  " + "         " + "    " + sRfy + "    " + sRfz;
        else if (rx && rz)
            return "   Node " + s + ":                  " + sRfx + "    " + "         " + "    " + sRfz;
        else if (rx)
            return "   Node " + s + ":                  " + sRfx;
        else if (ry)
            return "   Node " + s + ":                  " + "         " + "    " + sRfy;
        else if (rz)
            return "   Node " + s + ":                 " + "         " + "     " + "         " + "    " + sRfz;
        else
            return null;
    }//ReactionForcesString

    //ReactionMomentsString
    //----------------------------------------------------------------------------------------------------
    /**
     * gets the Reaction Moments string of a joint, or null if the joint has no moment constraint
     */
    public String ReactionMomentsString(Joint j){
        String s = "";
        if (j.getJointID() < 10)
            s = "  " + j.getJointID();
        else if (j.getJointID() < 100)
            s = " " + j.getJointID();
        else
            s = "" + j.getJointID();

        boolean mx = j.getMx();
        boolean my = j.getMy();
        boolean mz = j.getMz();
        double rmx = j.getRcmx();
        double rmy = j.getRcmy();
        double rmz = j.getRcmz();
        String sRmx = df.format(rmx);
        String sRmy = df.format(rmy);
        String sRmz = df.format(rmz);

        if (mx && my && mz)
            return "   Node " + s + ":                  " + sRmx + "    " + sRmy + "    " + sRmz;
        else if (mx && my)
            return "   Node " + s + ":                  " + sRmx + "    " + sRmy;
        else if (my && mz)
            return "   Node " + s + ":                  " + "         " + "    " + sRmy + "    " + sRmz;
        else if (mx && mz)
            return "   Node " + s + ":                  " + sRmx + "    " + "         " + "    " + sRmz;
        else if (mx)
            return "   Node " + s + ":                  " + sRmx;
        else if (my)
            return "   Node " + s + ":                  " + "         " + "    " + sRmy;
        else if (mz)
            return "   Node " + s + ":                 " + "         " + "     " + "         " + "    " + sRmz;
        else
            return null;
    }//ReactionMomentsString

    //MemberForcesString Method
    //-----------------------------------------------------------------------------------------------------
    /**
     * gets the Member Forces string
     */
    public String MemberForcesString(Frame f){
        // The start ID is padded on the right because it stands before the dash: joints 3 and 12
        // give "Member 3  -  12".
        String sStart = "";
        if (f.getJStart().getJointID() < 10)
            sStart = "" + f.getJStart().getJointID() + "  ";
        else if (f.getJStart().getJointID() < 100)
            sStart = "" + f.getJStart().getJointID() + " ";
        else
            sStart = "" + f.getJStart().getJointID() + "";

        String sStartNode = "";
        if (f.getJStart().getJointID() < 10)
            sStartNode = "  " + f.getJStart().getJointID();
        else if (f.getJStart().getJointID() < 100)
            sStartNode = " " + f.getJStart().getJointID();
        else
            sStartNode = "" + f.getJStart().getJointID();

        String sEnd = "";
        if (f.getJEnd().getJointID() < 10)
            sEnd = "  " + f.getJEnd().getJointID();
        else if (f.getJEnd().getJointID() < 100)
            sEnd = " " + f.getJEnd().getJointID();
        else
            sEnd = "" + f.getJEnd().getJointID();

        // Two lines per member, the first with the forces at its start joint and the second with
        // those at its end joint.
        return "   Member " + sStart + "-" + sEnd + ": " + "(Node " + sStartNode + ") " + df.format(f.getSFx()) + "    " + df.format(f.getSFy()) + "    " + df.format(f.getSFz()) + "\n" +
                "   Member " + sStart + "-" + sEnd + ": " + "(Node " + sEnd + ") " + df.format(f.getEFx()) + "    " + df.format(f.getEFy()) + "    " + df.format(f.getEFz());

    }//MemberForcesString


    //memberMomentsString method
    public String MemberMomentsString(Frame f){
        String sStart = "";
        if (f.getJStart().getJointID() < 10)
            sStart = "" + f.getJStart().getJointID() + "  ";
        else if (f.getJStart().getJointID() < 100)
            sStart = "" + f.getJStart().getJointID() + " ";
        else
            sStart = "" + f.getJStart().getJointID() + "";

        String sStartNode = "";
        if (f.getJStart().getJointID() < 10)
            sStartNode = "  " + f.getJStart().getJointID();
        else if (f.getJStart().getJointID() < 100)
            sStartNode = " " + f.getJStart().getJointID();
        else
            sStartNode = "" + f.getJStart().getJointID();

        String sEnd = "";
        if (f.getJEnd().getJointID() < 10)
            sEnd = "  " + f.getJEnd().getJointID();
        else if (f.getJEnd().getJointID() < 100)
            sEnd = " " + f.getJEnd().getJointID();
        else
            sEnd = "" + f.getJEnd().getJointID();

        // Same layout as MemberForcesString, with the moments at the start and end joints.
        return "   Member " + sStart + "-" + sEnd + ": " + "(Node " + sStartNode + ") " + df.format(f.getSMx()) + "    " + df.format(f.getSMy()) + "    " + df.format(f.getSMz()) + "\n" +
                "   Member " + sStart + "-" + sEnd + ": " + "(Node " + sEnd + ") " + df.format(f.getEMx()) + "    " + df.format(f.getEMy()) + "    " + df.format(f.getEMz());

    }//memberMomentsString


}//DrawPanel
