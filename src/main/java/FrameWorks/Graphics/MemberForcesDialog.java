/*
 * Builds a non-modal AWT dialog for one member, supplied as the package's own Frame type, with a
 * schematic in the centre and a text list on the right. The schematic is rotated to the member's
 * direction and shows the end forces and moments as arrows. The text list gives each end's force
 * and moment values and the member length. The constructor sets the unit suffix fields before it
 * creates ForcesTextPanel, because that inner panel reads them while building its labels.
 * MemberForcesPanel works out the member's direction sine and cosine once, then maps local member
 * coordinates to pixels through X and Y on every paint.
 */
package FrameWorks.Graphics;

import FrameWorks.Support.Frame;
import FrameWorks.Tools.Draw;
import FrameWorks.Tools.df;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** This class displays internal member forces.
 */

public class MemberForcesDialog extends Dialog
	implements ActionListener
{
	Panel infoP;
	Panel topP;
	Panel botP;
	/**
	 * Unit suffixes begin with a space so they sit apart from the formatted number, and
	 * ForcesTextPanel reads them.
	 */
	private String forceUnitsS;
	private String momentUnitsS;
	private String lengthUnitsS;
	Button closeB;

	///     Colors & Fonts     ///
	private Color axialFC = Color.black;
	private Color shearFC = Color.black;
	private Color momentFC = Color.black;
	private Color loadsTextC = Color.red;
	private Color lengthC = Color.blue;
	
	private Color originC = new Color(29,177,106);
	private Color memberC = Color.black;
	private Color jointIDC = new Color(48,88,168);
	private Font  loadsFont = new Font("Helvetica",Font.PLAIN,10);
	private Font  jointIDFont = new Font("Helvetica",Font.BOLD,12);

	public MemberForcesDialog(Frame currentFrame, String forceUnits, String lengthUnits)
	{
		// The owner is a new hidden AWT Frame, written fully qualified because the imported Frame
		// is the package's member class. The false flag makes the dialog non-modal, so the
		// constructor returns once it is shown.
		super(new java.awt.Frame(),"FrameWorks - Internal Member Forces",false);
		forceUnitsS = " " + forceUnits;
		// The moment unit is force times length, so force "kN" and length "m" give " kN-m".
		momentUnitsS = " " + forceUnits + "-" + lengthUnits;
		lengthUnitsS = " " + lengthUnits;

		// Setup the panels
		infoP = new Panel();
		infoP.setBackground(Color.white);
		botP = new Panel();
		botP.setLayout(new FlowLayout(FlowLayout.RIGHT));

		// Setup close button
		closeB = new Button("     Close     ");
		closeB.addActionListener(this);
		botP.add(closeB);

		// Add callout text
		infoP.setLayout(new BorderLayout());
		infoP.add(new ForcesTextPanel(currentFrame),BorderLayout.CENTER);
		infoP.add(botP, BorderLayout.SOUTH);
		// The default layout of a Dialog is BorderLayout, which is why the EAST and CENTER
		// constraints apply here.
		add(infoP,BorderLayout.EAST);


		// Add styled member schematic display
		add(new MemberForcesPanel(currentFrame),BorderLayout.CENTER);

		// Set closing attribute and display dialog
		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					// Disposing the hidden owner also disposes the windows it owns, this dialog
					// among them, so nothing else keeps the owner alive.
					getOwner().dispose();
				}
			});

		pack();
		// The fixed size replaces the size that pack computed.
		setSize(650,470);
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		getOwner().dispose();
	}

	/** Diagram with axial, shear, and moment arrows to illustrate internal forces. */
	class MemberForcesPanel extends Panel
	{
		/**
		 * border is the pixel margin taken off half the smaller panel dimension. r1 is the gap
		 * before each arrow, r2 is the arrow length, and r3 is the spacing of the second head on a
		 * moment arrow.
		 */
		private int border, r1,r2,r3;
		private int radius;
		/**
		 * A 45 degree angle used to project the out-of-plane Z direction down and to the left.
		 */
		private double theta;

		/**
		 * Direction cosines of the member in global coordinates. If start and end coincide, both
		 * become NaN, every cast to int gives 0, and the whole drawing collapses onto the origin.
		 */
		private double sinT, cosT;
		private int ox,oy;	// Position of the origin

		private double zoomLevel;

		Frame currentFrame;
		double xs, ys, xe, ye;

		public MemberForcesPanel(Frame theFrame)
		{
			this.border = 140;
			this.r1 = 15;
			this.r2 = 30;
			this.r3 = 8;
			this.theta = Math.PI/4;

			setBackground(Color.white);

			xs = theFrame.getJStart().getX();
			ys = theFrame.getJStart().getY();
			xe = theFrame.getJEnd().getX();
			ye = theFrame.getJEnd().getY();
			// direction sine and cosine of the member
			sinT = (ye-ys)/Math.sqrt((xe-xs)*(xe-xs) + (ye-ys)*(ye-ys));
			cosT = (xe-xs)/Math.sqrt((xe-xs)*(xe-xs) + (ye-ys)*(ye-ys));
			currentFrame = theFrame;
		}

		public void paint(Graphics g)
		{

			int myWidth = getSize().width;
			int myHeight = getSize().height;

			/// Base the radius upon the smaller dimension.
			radius = Math.min(myWidth,myHeight)/2 - this.border;
			int ax,ay,bx,by;
			// The origin is the panel centre, so the member is drawn centred on it, from local x =
			// -radius to +radius.
			ox = myWidth/2;
			oy = myHeight/2;

			int sx = X(-radius,0);
			int sy = Y(-radius,0);
			int ex = X(radius,0);
			int ey = Y(radius,0);
			int xox = X(-radius,0);
			int xoy = Y(-radius,0);
			// The local axis glyph starts at the start joint. X runs half a radius along the
			// member, Y half a radius across it, and Z half a radius along theta.
			int xx = X(-radius/2,0);
			int xy = Y(-radius/2,0);
			int yox = X(-radius,radius/2);
			int yoy = Y(-radius,radius/2);
			// byx and byy are the absolute components of a half-radius vector at theta, used to
			// place the tip of the Z axis.
			int byx = (int)Math.abs(radius/2 * Math.cos(theta));
			int byy = (int)Math.abs(radius/2 * Math.sin(theta));
			int zox = X(-radius - byx,-byy);
			int zoy = Y(-radius - byx,-byy);
/*** Origin ***/
			Draw.VectorHead(g,originC,false,0.75,xox,xoy,xx,xy);
			Draw.VectorHead(g,originC,false,0.75,xox,xoy,yox,yoy);
			Draw.VectorHead(g,originC,false,0.75,xox,xoy,zox,zoy);
			g.setColor(originC);
			g.drawString("X",xx + 3,xy); g.drawString("L",xx + 10,xy + 7);
			g.drawString("Y",yox + 3,yoy); g.drawString("L",yox + 10,yoy + 7);
			g.drawString("Z",zox + 3,zoy); g.drawString("L",zox + 10,zoy + 7);

/*** Member ***/
			g.setColor(memberC);
			// The member line starts at the tip of the local X arrow, so the arrow covers its
			// first half-radius.
			g.drawLine(xx,xy,ex,ey);
			int jStart = currentFrame.getJStart().getJointID();
			int jEnd = currentFrame.getJEnd().getJointID();
			g.setFont(jointIDFont); g.setColor(jointIDC);
			g.drawString(""+jStart,sx + 7,sy);
			g.drawString(""+jEnd,ex + 7,ey);

/*** Begin Forces Left ***/
			int r2cos = (int)Math.abs(r2 * Math.cos(theta));
			int r1cos = (int)Math.abs(r1 * Math.cos(theta));
			int r3cos = (int)Math.abs(r3 * Math.cos(theta));
			int r2sin = (int)Math.abs(r2 * Math.sin(theta));
			int r1sin = (int)Math.abs(r1 * Math.sin(theta));
			int r3sin = (int)Math.abs(r3 * Math.sin(theta));
			// Moment x
			int mxx = X(-radius - r1 - r2 - r1 - r2,0);
			int mxy = Y(-radius - r1 - r2 - r1 - r2,0);
			ax = X(-radius - r1 - r2 - r1 - r3,0);
			ay = Y(-radius - r1 - r2 - r1 - r3,0);
			// shear x
			bx = X(-radius - r1 - r2 - r1,0);
			by = Y(-radius - r1 - r2 - r1,0);
			int fxx = X(-radius - r1 - r2,0);
			int fxy = Y(-radius - r1 - r2,0);
			int fx1 = X(-radius - r1,0);
			int fy1 = Y(-radius - r1,0);
			// moment z
			int mzx = X(-radius - r1 - r2cos - r1cos - r2cos,-r2sin - r1sin -r2sin);
			int mzy = Y(-radius - r1 - r2cos - r1cos - r2cos,-r2sin - r1sin -r2sin);
			int mz2x = X(-radius - r1 - r2cos - r1cos - r2cos + r3cos,-r2sin - r1sin -r2sin + r3sin);
			int mz2y = Y(-radius - r1 - r2cos - r1cos - r2cos + r3cos,-r2sin - r1sin -r2sin + r3sin);
			int mz3x = X(-radius - r1 - r2cos - r1cos,-r2sin - r1sin);
			int mz3y = Y(-radius - r1 - r2cos - r1cos,-r2sin - r1sin);
			// shear z
			int f1x = X(-radius - r1 - r2cos,-r2sin);
			int f1y = Y(-radius - r1 - r2cos,-r2sin);
			// shear y
			int f2x = X(-radius - r1,r2);
			int f2y = Y(-radius - r1,r2);
			// moment y
			int myx = X(-radius - r1,r2 + r1);
			int myy = Y(-radius - r1,r2 + r1);
			int my2x = X(-radius - r1,r2 + r1 + r2 - r3);
			int my2y = Y (-radius - r1,r2 + r1 + r2 - r3);
			int my3x = X(-radius - r1,r2 + r1 + r2);
			int my3y = Y(-radius - r1,r2 + r1 + r2);

			// Each moment is drawn as two VectorHead calls chained end to end, which gives a
			// double-headed arrow. Each force uses one call.
			Draw.VectorHead(g,axialFC,false,0.8,mxx,mxy,ax,ay);
			Draw.VectorHead(g,shearFC,false,0.8,ax,ay,bx,by);
			Draw.VectorHead(g,shearFC,false,0.8,fxx,fxy,fx1,fy1);
			Draw.VectorHead(g,shearFC,false,0.8,mz2x,mz2y,mzx,mzy);
			Draw.VectorHead(g,shearFC,false,0.8,mz3x,mz3y,mz2x,mz2y);
			Draw.VectorHead(g,shearFC,false,0.8,fx1,fy1,f1x,f1y);
			Draw.VectorHead(g,shearFC,false,0.8,fx1,fy1,f2x,f2y);
			Draw.VectorHead(g,shearFC,false,0.8,myx,myy,my2x,my2y);
			Draw.VectorHead(g,shearFC,false,0.8,my2x,my2y,my3x,my3y);

/*** Begin Forces Right ***/
			int xa = X(radius + r1,0);
			int ya = Y(radius + r1,0);
			int xr = X(radius + r1 + r2,0);
			int yr = Y(radius + r1 + r2,0);
			int rxx = X(radius + r1 + r2 + r1,0);
			int rxy = Y(radius + r1 + r2 + r1,0);
			int rx3 = X(radius + r1 + r2 + r1 + r2 - r3,0);
			int ry3 = Y(radius + r1 + r2 + r1 + r2 - r3,0);
			int rx4 = X(radius + r1 + r2 + r1 + r2,0);
			int ry4 = Y(radius + r1 + r2 + r1 + r2,0);

			// moment z
			int rmzx = X((2*radius) + (2*r1) - radius - r1 - r2cos - r1cos - r2cos,-r2sin - r1sin -r2sin);
			int rmzy = Y((2*radius) + (2*r1) - radius - r1 - r2cos - r1cos - r2cos,-r2sin - r1sin -r2sin);
			int rmz2x = X((2*radius) + (2*r1) - radius - r1 - r2cos - r1cos - r2cos + r3cos,-r2sin - r1sin -r2sin + r3sin);
			int rmz2y = Y((2*radius) + (2*r1) - radius - r1 - r2cos - r1cos - r2cos + r3cos,-r2sin - r1sin -r2sin + r3sin);
			int rmz3x = X((2*radius) + (2*r1) - radius - r1 - r2cos - r1cos,-r2sin - r1sin);
			int rmz3y = Y((2*radius) + (2*r1) - radius - r1 - r2cos - r1cos,-r2sin - r1sin);
			// shear z
			int rfzx = X((2*radius) + (2*r1) - radius - r1 - r2cos,-r2sin);
			int rfzy = Y((2*radius) + (2*r1) - radius - r1 - r2cos,-r2sin);
			// shear y
			int rf2x = X(radius + r1,r2);
			int rf2y = Y(radius + r1,r2);
			// moment y
			int rmyx = X(radius + r1,r2 + r1);
			int rmyy = Y(radius + r1,r2 + r1);
			int rmy2x = X(radius + r1,r2 + r1 + r2 - r3);
			int rmy2y = Y(radius + r1,r2 + r1 + r2 - r3);
			int rmy3x = X(radius + r1,r2 + r1 + r2);
			int rmy3y = Y(radius + r1,r2 + r1 + r2);

			Draw.VectorHead(g,shearFC,false,0.8,xa,ya,xr,yr);
			Draw.VectorHead(g,shearFC,false,0.8,rxx,rxy,rx3,ry3);
			Draw.VectorHead(g,shearFC,false,0.8,rx3,ry3,rx4,ry4);
			Draw.VectorHead(g,shearFC,false,0.8,xa,ya,rfzx,rfzy);
			Draw.VectorHead(g,shearFC,false,0.8,rmz3x,rmz3y,rmz2x,rmz2y);
			Draw.VectorHead(g,shearFC,false,0.8,rmz2x,rmz2y,rmzx,rmzy);
			Draw.VectorHead(g,shearFC,false,0.8,xa,ya,rf2x,rf2y);
			Draw.VectorHead(g,shearFC,false,0.8,rmyx,rmyy,rmy2x,rmy2y);
			Draw.VectorHead(g,shearFC,false,0.8,rmy2x,rmy2y,rmy3x,rmy3y);


/*** Labels ***/
			g.setFont(loadsFont); g.setColor(loadsTextC);
			// Each label sits at its arrow's tip and takes the joint ID of its end as a suffix, so
			// it matches the entries in ForcesTextPanel.
			g.drawString("Fx" + jStart,fxx,fxy); g.drawString("Fy" + jStart,f2x,f2y); g.drawString("Fz" + jStart,f1x,f1y);
			g.drawString("Mx" + jStart,mxx,mxy); g.drawString("My" + jStart,my3x,my3y); g.drawString("Mz" + jStart,mzx,mzy);
			g.drawString("Fx" + jEnd,xr,yr); g.drawString("Fy" + jEnd,rf2x,rf2y); g.drawString("Fz" + jEnd,rfzx,rfzy);
			g.drawString("Mx" + jEnd,rx4,ry4); g.drawString("My" + jEnd,rmy3x,rmy3y); g.drawString("Mz" + jEnd,rmzx,rmzy);

			// The length label goes at the panel centre, which is the midpoint of the member.
			g.setColor(lengthC); g.drawString("L",ox,oy + 10);
		}

		/**
		 * Rotates a local point by the member angle and shifts it to the origin, truncating toward
		 * zero. With cosT 0.6 and sinT 0.8, local (10,0) maps to ox+6.
		 */
		public int X(double x,double y)
		{
			return (int)(cosT * x - sinT * y) + ox;
		}

		public int Y(double x, double y)
		{
			// The signs are negated because screen y grows downward. The same point (10,0) maps to
			// oy-8, so it is drawn up and to the right.
			return (int)(-sinT * x - cosT * y) + oy;
		}

	} // class MemberForcesPanel

	/** Text listing of the member end forces, end moments and length. */
	class ForcesTextPanel extends Panel
	{
		private Label sFxL, sFyL, sFzL;
		private Label sMxL, sMyL, sMzL;
		private Label eFxL, eFyL, eFzL;
		private Label eMxL, eMyL, eMzL;
		private Label lL;

		/**
		 * The labels use the enclosing dialog's unit fields, which are assigned before this panel
		 * is constructed.
		 */
		public ForcesTextPanel(Frame ps)
		{

			////////////////////////////////
			//	Initialize Components	  //
			////////////////////////////////
			int sJoint = ps.getJStart().getJointID();
			int eJoint = ps.getJEnd().getJointID();
			this.sFxL = new Label("Fx" + sJoint + " = " + df.format(ps.getSFx()) + forceUnitsS,Label.LEFT);
			this.sFyL = new Label("Fy" + sJoint + " = " + df.format(ps.getSFy()) + forceUnitsS,Label.LEFT);
			this.sFzL = new Label("Fz" + sJoint + " = " + df.format(ps.getSFz()) + forceUnitsS,Label.LEFT);
			this.sMxL = new Label("Mx" + sJoint + " = " + df.format(ps.getSMx()) + momentUnitsS,Label.LEFT);
			this.sMyL = new Label("My" + sJoint + " = " + df.format(ps.getSMy()) + momentUnitsS,Label.LEFT);
			this.sMzL = new Label("Mz" + sJoint + " = " + df.format(ps.getSMz()) + momentUnitsS,Label.LEFT);
			this.eFxL = new Label("Fx" + eJoint + " = " + df.format(ps.getEFx()) + forceUnitsS,Label.LEFT);
			this.eFyL = new Label("Fy" + eJoint + " = " + df.format(ps.getEFy()) + forceUnitsS,Label.LEFT);
			this.eFzL = new Label("Fz" + eJoint + " = " + df.format(ps.getEFz()) + forceUnitsS,Label.LEFT);
			this.eMxL = new Label("Mx" + eJoint + " = " + df.format(ps.getEMx()) + momentUnitsS,Label.LEFT);
			this.eMyL = new Label("My" + eJoint + " = " + df.format(ps.getEMy()) + momentUnitsS,Label.LEFT);
			this.eMzL = new Label("Mz" + eJoint + " = " + df.format(ps.getEMz()) + momentUnitsS,Label.LEFT);
			// The length uses format4 rather than format, and lengthUnitsS already starts with a
			// space, so the added " " puts two spaces before the unit.
			this.lL = new Label("L" + " = " + df.format4(ps.getL()) + " " + lengthUnitsS,Label.LEFT);
			// With 16 rows and 0 columns, GridLayout derives the column count: 15 components give
			// one column, leaving one empty row at the bottom.
			setLayout(new GridLayout(16,0));
			add(sFxL); add(sFyL); add(sFzL);
			add(sMxL); add(sMyL); add(sMzL);
			// An empty Label acts as a spacer row between the start-joint and end-joint groups.
			add(new Label());
			add(eFxL); add(eFyL); add(eFzL);
			add(eMxL); add(eMyL); add(eMzL);
			add(new Label());
			add(lL);

		}

	} // class ForcesTextPanel
} // class MemberForcesDialog
