package FrameWorks.Tools;

import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Support.Member;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Static drawing helpers for the frame view. Each method sets its own color and font before
 * drawing and leaves them set on g afterwards. Model coordinates are turned into pixels through
 * CT.X and CT.Y.
 */
public class Draw
{
	//colors
	private static Color backgroundColor= Color.white;      //white
	private static Color gridC= new Color(238, 238, 238);   //gray
	private static Color borderC= Color.orange;             //orange
	private static Color extentsArrowC= Color.black;        //black   
	private static Color initialExtentsArrowC= Color.black; //black
	private static Color borderTextC= new Color(241,102,9); //dark orange
	private static Color vectorHeadC= new Color(226,157,24);//brown orange
	private static Color originC= new Color(207,207,207);   //gray
	private static Color memberC= new Color(89,89,89);      //dark gray
	private static Color displacedStructureC= new Color(18, 207, 85); //green
	private static Color insidePinC= Color.white;           //white
	private static Color pinC= Color.black;                 //black
	private static Color constraintsC= Color.black;         //black
	private static Color loadsC= Color.blue;                //blue
	private static Color reactionsC= Color.red;             //red
	private static Color insideConstraintsC= new Color(248,243,151);
                                                            //soft yellow
	private static Color originTextC= new Color(48,88,168); //dark blue
	private static Color jointIDC= new Color(48,88,168);    //dark blue
	private static Color memberIDC= Color.red;              //red
	private static Color highlightMemberC= Color.red;       //red
	private static Color selectedMembersC= new Color(101, 163, 255);  //blue gradient
	private static Color selectedJointsC= new Color(39, 100, 255);    //blue gradient
	private static Color zeroAreaZeroEMembersC= Color.red;            //red
	//fonts
	private static Font borderFont= new Font ("Helvetica", Font.PLAIN, 9);
	private static Font extentsFont= new Font ("Helvetica", Font.BOLD, 12);
	private static Font loadsFont= new Font ("Helvetica", Font.PLAIN, 10);
	private static Font reactionsFont= new Font ("Helvetica", Font.PLAIN, 10);
	private static Font jointIDFont= new Font ("Helvetica", Font.BOLD, 11);
	private static Font memberIDFont= new Font ("Helvetica", Font.PLAIN, 10);
	
	/**
	 * Pixel margin on every side of the drawing area. The grid, the scale ticks, the axes and the
	 * extents arrows all stop at this margin.
	 */
	public static final int BORDER= 50;
	
	//+++++++++++++++++++++++++++++++++++++ZERO AREA AND ZERO E MEMBERS+++++++++++
	public static void zeroAreaZeroEMembers(Graphics g, FrameVector frameVector)
	{
		// Draws in red every member whose area or E is zero or negative, with its pins and end
		// supports. The pin centre sits 17 px along the member from the joint.
		int size= 17;  //size of the pin
		//loop through all the members of the frame vector
		int sz= frameVector.size();
		for (int i= 0; i<sz; i++)
		{
			Frame m= frameVector.elementAt(i);
			//check only if the areas or e values are less than or equal to zero
			if (m.getA()<=0 || m.getE()<=0)
			{
				//name the member & joints properly so that the code makes more sense
				Joint start= m.getJStart();
				Joint end= m.getJEnd();
				//find the values to draw on the screen
				int xStart= CT.X(start.getX());
				int yStart= CT.Y(start.getY());
				int xEnd= CT.X(end.getX());
				int yEnd= CT.Y(end.getY());
	
				//draw a colored line
				g.setColor(zeroAreaZeroEMembersC);
				g.drawLine(xStart, yStart, xEnd, yEnd);
				// This is the member's length on screen. dX and dY split the 17 px pin offset
				// along it. For a member 60 px across and 80 px up, mag is 100, dX is 10 and dY is
				// 13 (13.6 truncated).
				double mag= Math.sqrt((xStart-xEnd)*(xStart-xEnd)
						+(yStart-yEnd)*(yStart-yEnd));
				// For a zero-length member, 17/0 times 0 gives NaN, and the int cast turns that
				// into 0. Both pins then sit on the joint itself.
				int dX= (int) (size/mag*Math.abs(xEnd-xStart));
				int dY= (int) (size/mag*Math.abs(yEnd-yStart));
	
				//draw the pins at the joint where the member is connected by the pin
				if (m.getSMR())
				{
					// The branches on xEnd>xStart and yStart>yEnd pick the signs so the start pin
					// always moves toward the end joint. The end pin always moves toward the start
					// joint. When the two coordinates are equal, the offset on that axis is 0, so
					// either sign gives the same result.
					if (xEnd>xStart)
					{
						if (yStart>yEnd)
						{
							// The fill comes after the member line so the line does not show
							// through the pin. The outline is drawn last so it stays on top of the
							// fill.
							g.setColor(insidePinC);
							g.fillOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
						}
						else
						{
							g.setColor(insidePinC);
							g.fillOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
						}
					}
					else //for start pin
					{
						if (yStart>yEnd)
						{
							g.setColor(insidePinC);
							g.fillOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
						}
						else
						{
							g.setColor(insidePinC);
							g.fillOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
						}
					}
				}
				if (m.getEMR())
				{
					if (xEnd>xStart)
					{
						if (yStart>yEnd)
						{
							g.setColor(insidePinC);
							g.fillOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
						}
						else
						{
							g.setColor(insidePinC);
							g.fillOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
						}
					}
					else //for start pin
					{
						if (yStart>yEnd)
						{
							g.setColor(insidePinC);
							g.fillOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
						}
						else
						{
							g.setColor(insidePinC);
							g.fillOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
							g.setColor(zeroAreaZeroEMembersC);
							g.drawOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
						}
					}
				}
				//draw the constraints of the design if any joint has a different constraint
				Vector<Joint> v= new Vector<Joint> (0);
				// The two end joints' supports are drawn again because the colored line above was
				// drawn over them.
				v.addElement(start);
				v.addElement(end);
				constraints(g, v);
			}
		}
	}
	//+++++++++++++++++++++++++++++++++++++DISPLACED STRUCTURE++++++++++++++++++++++
	//draws the displaced structure
	public static void displacedStructure(Graphics g, FrameVector frameVector, double factor)
	{
		// Draws each member's deflected shape as a polyline with 15 points (14 segments). The
		// shape is built from the end displacements and rotations, all multiplied by factor.
		int resolution= 15;
		g.setColor(displacedStructureC);
		int sz= frameVector.size();
		for (int i= 0; i<sz; i++)
		{
			//get the member for the loop
			Member m= frameVector.elementAt(i);
			Joint jS= m.getJStart();
			Joint jE= m.getJEnd();
			double[] xS= new double[resolution];
			double[] yS= new double[resolution];
			
			//find the properties like intersection of displc jnts wit the memb passing 
			//through the displc. jnt
			double xSInterDispl= jS.getX()+ factor*jS.getDx();
			double ySInterDispl= jS.getY()+ factor*jS.getDy();
			double xSInterNoDispl= Compute.perpX(xSInterDispl, ySInterDispl, m);
			double ySInterNoDispl= Compute.perpY(xSInterDispl, ySInterDispl, m);
			double xEInterDispl= jE.getX()+ factor*jE.getDx();
			double yEInterDispl= jE.getY()+ factor*jE.getDy();
			double xEInterNoDispl= Compute.perpX(xEInterDispl, yEInterDispl, m);
			double yEInterNoDispl= Compute.perpY(xEInterDispl, yEInterDispl, m);
			// cosTheta is dy/length and sinTheta is dx/length of the chord between the two base
			// points. For a chord running straight in +x, sinTheta is 1 and cosTheta is 0. The
			// loop below then gives x = d + x0 and y = v + y0, so positive v is offset toward +y.
			double cosTheta= (yEInterNoDispl-
				ySInterNoDispl)/Math.sqrt((xEInterNoDispl-
				xSInterNoDispl)*(xEInterNoDispl- xSInterNoDispl)
				+(yEInterNoDispl- ySInterNoDispl)*(yEInterNoDispl- ySInterNoDispl));
			double sinTheta= (xEInterNoDispl-
				xSInterNoDispl)/Math.sqrt((xEInterNoDispl- xSInterNoDispl)
				*(xEInterNoDispl- xSInterNoDispl)
				+(yEInterNoDispl- ySInterNoDispl)*(yEInterNoDispl- ySInterNoDispl));
			// This is the chord length. If both base points coincide, l is 0, d/l is NaN, and so
			// is every point of the curve.
			double l= Math.sqrt((xSInterNoDispl- xEInterNoDispl)
				*(xSInterNoDispl- xEInterNoDispl)+(ySInterNoDispl-
				yEInterNoDispl)*(ySInterNoDispl- yEInterNoDispl));
			double vStart, vEnd;
			// vStart and vEnd are the signed perpendicular offsets of the displaced joints from
			// the member. They are positive when Compute.pointAboveMember says the point is above
			// the member.
			if (Compute.pointAboveMember(xSInterDispl, ySInterDispl, m))
				vStart= Compute.perpendicularDistance(xSInterDispl, ySInterDispl, m);
			else
				vStart= -Compute.perpendicularDistance(xSInterDispl, ySInterDispl, m);
			if (Compute.pointAboveMember(xEInterDispl, yEInterDispl, m))
				vEnd= Compute.perpendicularDistance(xEInterDispl, yEInterDispl, m);
			else
				vEnd= -Compute.perpendicularDistance(xEInterDispl, yEInterDispl, m);
			// The end rotations get the same factor as the translations so the curve's end slopes
			// stay consistent with its end offsets.
			double mzDS= factor*jS.getDMz();
			double mzDE= factor*jE.getDMz();

			//find how the points on the graph corresponding to every point on the line
			for (int k= 0; k<resolution; k++)
			{
				//d= the relative distance of the point from the start of the segment considered
				double d= k*l/(resolution- 1);
				// d runs from 0 to l in 14 equal steps. v is the cubic Hermite interpolation of
				// the end offsets and rotations. At d = 0 it gives vStart, and at d = l it gives
				// vEnd. At the midpoint it gives (vStart+vEnd)/2 + l/8*(mzDS-mzDE).
				double v=
					(1-3*(d/l)*(d/l)+2*(d/l)*(d/l)*(d/l))*vStart+
						(d*(1-(d/l))*(1-(d/l)))*mzDS+
					((3*(d/l)*(d/l)-2*(d/l)*(d/l)*(d/l))*vEnd)+
					((d*d/l)*((d/l)-1))*mzDE;
				// rotate the local deflection back into global coordinates using sinTheta & cosTheta
				xS[k]= sinTheta*d- cosTheta*v+ xSInterNoDispl;
				yS[k]= cosTheta*d+ sinTheta*v+ ySInterNoDispl;
			}
			// Consecutive points are joined, so there are resolution-1 lines per member.
			for (int k= 0; k<resolution- 1; k++)
				g.drawLine(CT.X(xS[k]), CT.Y(yS[k]), CT.X(xS[k+1]), CT.Y(yS[k+1]));
		}
	}
	//++++++++++++++++++++++++++++++++++++++REACTIONS++++++++++++++++++++++++++++++
	public static void reactions(Graphics g, Vector<Joint> reactions, String unitF, String unitMz)
	{
		// Draws the support reactions as 33 px arrows with magnitude labels. Arrows point toward
		// +x right, +y up, and counterclockwise for a positive moment.
		g.setColor(reactionsC);
		g.setFont(reactionsFont);
		int sz= reactions.size();
		for (int i= 0; i<sz; i++)
		{
			//get the joint for the loop
			Joint j= reactions.elementAt(i);
			int xj= CT.X(j.getX());
			int yj= CT.Y(j.getY());
			//if the reactions are along x direction
			if (j.getRx() && j.getRcx()<0)
			{
				// A restrained direction always gets an arrow, even when the reaction is 0. Only a
				// negative value flips it to the left, down or clockwise side. An unrestrained
				// joint gets an arrow only for a positive value.
				VectorHead(g, reactionsC, false, 0.75, xj, yj, xj- 33, yj);
				// Left-side labels start 90 px left of the joint to leave room for the number and
				// unit before the arrow.
				g.drawString(""+df.format4(Math.abs(j.getRcx()))+" "+unitF, xj- 90, yj- 2);
			}
			else if (j.getRx() || j.getRcx()>0)
			{
				VectorHead(g, reactionsC, false, 0.75, xj, yj, xj+ 33, yj);
				g.drawString(""+df.format4(Math.abs(j.getRcx()))+" "+unitF, xj+ 30, yj- 2);
			}
			if (j.getRy() && j.getRcy()<0)
			{
				VectorHead(g, reactionsC, false, 0.75, xj, yj, xj, yj+ 33);
				g.drawString(""+df.format4(Math.abs(j.getRcy()))+" "+unitF, xj+ 3, yj+ 36);
			}
			else if (j.getRy() || j.getRcy()>0)
			{
				VectorHead(g, reactionsC, false, 0.75, xj, yj, xj, yj- 33);
				g.drawString(""+df.format4(Math.abs(j.getRcy()))+" "+unitF, xj+ 3, yj- 30);
			}
			if (j.getMz() && j.getRcmz()<0)
			{
				// Java arcs run counterclockwise from 3 o'clock. This one starts at the top and
				// ends at the right. The head at the top pointing right marks a clockwise,
				// negative moment.
				g.drawArc(xj- 10, yj- 10, 20, 20, 90, 270);
				VectorHead(g, reactionsC, false, 0.75, xj, yj- 10, xj+ 5, yj- 10);
				g.drawString(""+df.format4(Math.abs(j.getRcmz()))+" "+unitMz, xj+ 3, yj- 13);
			}
			else if (j.getMz() || j.getRcmz()>0)
			{
				// This arc starts at the right and ends at the bottom. The head at the bottom
				// pointing right marks a counterclockwise, positive moment.
				g.drawArc(xj- 10, yj- 10, 20, 20, 0, 270);
				VectorHead(g, reactionsC, false, 0.75, xj, yj+ 10, xj+ 5, yj+ 10);
				g.drawString(""+df.format4(Math.abs(j.getRcmz()))+" "+unitMz, xj+ 3, yj+ 20);
			}
		}
	}
	/**
	 * Paints background-colored lines from j to each joint in v. Pins and support symbols along
	 * those lines are not repainted.
	 */
	public static void erase(Graphics g, Joint j, Vector<Joint> v)
	{
		int sz= v.size();
		for (int i= 0; i<sz; i++)
		{
			Joint jt= v.elementAt(i);
			double x1= j.getX();
			double y1= j.getY();
			double x2= jt.getX();
			double y2= jt.getY();
			g.setColor(backgroundColor);
			g.drawLine(CT.X(x1), CT.Y(y1), CT.X(x2), CT.Y(y2));
		}
	}
	//+++++++++++++++++++++++++++++++++++++SELECTED MEMBERS++++++++++++++++++++++
	public static void selectedMembers(Graphics g, Vector<Member> selectedMembers)
	{
		// Redraws the given members, their pins and their end supports in the selection color.
		int size= 17;  //size of the pin
		//loop through all the members of the frame vector
		int sz= selectedMembers.size();
		for (int i= 0; i<sz; i++)
		{
			Member m= selectedMembers.elementAt(i);
			//name the member & joints properly so that the code makes more sense
			Joint start= m.getJStart();
			Joint end= m.getJEnd();
			//find the values to draw on the screen
			int xStart= CT.X(start.getX());
			int yStart= CT.Y(start.getY());
			int xEnd= CT.X(end.getX());
			int yEnd= CT.Y(end.getY());

			//draw a colored line
			g.setColor(selectedMembersC);
			g.drawLine(xStart, yStart, xEnd, yEnd);
			double mag= Math.sqrt((xStart-xEnd)*(xStart-xEnd)
					+(yStart-yEnd)*(yStart-yEnd));
			int dX= (int) (size/mag*Math.abs(xEnd-xStart));
			int dY= (int) (size/mag*Math.abs(yEnd-yStart));

			//draw the pins at the joint where the member is connected by the pin
			if (m.getSMR())
			{
				if (xEnd>xStart)
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
					}
				}
				else //for start pin
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
					}
				}
			}
			if (m.getEMR())
			{
				if (xEnd>xStart)
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
					}
				}
				else //for start pin
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
						g.setColor(selectedMembersC);
						g.drawOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
					}
				}
			}
			//draw the constraints of the design if any joint has a different constraint
			Vector<Joint> v= new Vector<Joint> (0);
			v.addElement(start);
			v.addElement(end);
			constraints(g, v);
		}
	}
	//++++++++++++++++++++++++++++++++++++SELECTED JOINTS++++++++++++
	public static void selectedJoints(Graphics g, Vector<Joint> selectedJoints)
	{
		// Marks each selected joint with two nested squares, 14 and 16 px wide, which together
		// form a 2 px outline.
		int sz= selectedJoints.size();
		for (int i= 0; i<sz; i++)
		{
			Joint j= selectedJoints.elementAt(i);
			int x= CT.X(j.getX());
			int y= CT.Y(j.getY());
			//draw the selector around the joint to highlight it
			g.setColor(selectedJointsC);
			g.drawRect(x-7, y-7, 14, 14);
			g.drawRect(x-8, y-8, 16, 16);
		}
	}
	//++++++++++++++++++++++++++++++++++++HIGHLIGHT MEMBERS++++++++++
	public static void highlightMember(Graphics g, Member m)
	{
		// Redraws one member, its pins and its end supports in the highlight color.
		int size= 17;  //size of the pin
		//name the member & joints properly so that the code makes more sense
		Joint start= m.getJStart();
		Joint end= m.getJEnd();
		//find the values to draw on the screen
		int xStart= CT.X(start.getX());
		int yStart= CT.Y(start.getY());
		int xEnd= CT.X(end.getX());
		int yEnd= CT.Y(end.getY());

		//draw a colored line
		g.setColor(highlightMemberC);
		g.drawLine(xStart, yStart, xEnd, yEnd);
		double mag= Math.sqrt((xStart-xEnd)*(xStart-xEnd)
				+(yStart-yEnd)*(yStart-yEnd));
		int dX= (int) (size/mag*Math.abs(xEnd-xStart));
		int dY= (int) (size/mag*Math.abs(yEnd-yStart));

		//draw the pins at the joint where the member is connected by the pin
		if (m.getSMR())
		{
			if (xEnd>xStart)
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
				}
			}
			else //for start pin
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
				}
			}
		}
		
		if (m.getEMR())
		{
			if (xEnd>xStart)
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
				}
			}
			else //for start pin
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
					g.setColor(highlightMemberC);
					g.drawOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
				}
			}
		}
		//draw the constraints of the design if any joint has a different constraint
		Vector<Joint> v= new Vector<Joint> (0);
		v.addElement(start);
		v.addElement(end);
		constraints(g, v);
	}
	//++++++++++++++++++++++++++++++REMOVEHIGHLIGHTMEMBER**********************
	public static void removeHighlightMember(Graphics g, Member m)
	{
		// Redraws one member in the normal member and pin colors to undo highlightMember. The
		// supports are redrawn because the line crosses them.
		int size= 17;  //size of the pin
		//name the member & joints properly so that the code makes more sense
		Joint start= m.getJStart();
		Joint end= m.getJEnd();
		//find the values to draw on the screen
		int xStart= CT.X(start.getX());
		int yStart= CT.Y(start.getY());
		int xEnd= CT.X(end.getX());
		int yEnd= CT.Y(end.getY());

		//draw a colored line
		g.setColor(memberC);
		g.drawLine(xStart, yStart, xEnd, yEnd);
		double mag= Math.sqrt((xStart-xEnd)*(xStart-xEnd)
				+(yStart-yEnd)*(yStart-yEnd));
		int dX= (int) (size/mag*Math.abs(xEnd-xStart));
		int dY= (int) (size/mag*Math.abs(yEnd-yStart));

		//draw the pins at the joint where the member is connected by the pin
		if (m.getSMR())
		{
			if (xEnd>xStart)
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
				}
			}
			else //for start pin
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
				}
			}
		}
		if (m.getEMR())
		{
			if (xEnd>xStart)
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
				}
			}
			else //for start pin
			{
				if (yStart>yEnd)
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
				}
				else
				{
					g.setColor(insidePinC);
					g.fillOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
					g.setColor(pinC);
					g.drawOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
				}
			}
		}
		//draw the constraints of the design if any joint has a different constraint
		Vector<Joint> v= new Vector<Joint> (0);
		v.addElement(start);
		v.addElement(end);
		constraints(g, v);
	}
	//+++++++++++++++++++++++++++++++++++++MEMBERS++++++++++++++++++++++
	public static void frameVector(Graphics g, FrameVector frameVector)
	{
		// Draws all members with their pins. Supports are not drawn here, so they need a separate
		// call to constraints.
		int size= 17;  //size of the pin
		//loop through all the members of the frame vector
		int sz= frameVector.size();
		for (int i= 0; i<sz; i++)
		{
			//get the member
			Member m= frameVector.elementAt(i);
			//name the member & joints properly so that the code makes more sense
			Joint start= m.getJStart();
			Joint end= m.getJEnd();
			//find the values to draw on the screen
			int xStart= CT.X(start.getX());
			int yStart= CT.Y(start.getY());
			int xEnd= CT.X(end.getX());
			int yEnd= CT.Y(end.getY());

			//draw a line between the joints
			g.setColor(memberC);
			g.drawLine(xStart, yStart, xEnd, yEnd);
			double mag= Math.sqrt((xStart-xEnd)*(xStart-xEnd)
					+(yStart-yEnd)*(yStart-yEnd));
			int dX= (int) (size/mag*Math.abs(xEnd-xStart));
			int dY= (int) (size/mag*Math.abs(yEnd-yStart));

			//draw the pins at the joint where the member is connected by the pin
			if (m.getSMR())
			{
				if (xEnd>xStart)
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xStart+ dX- 4, yStart- dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xStart+ dX- 4, yStart+ dY- 4, 8, 8);
					}
				}
				else //for start pin
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xStart- dX- 4, yStart- dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xStart- dX- 4, yStart+ dY- 4, 8, 8);
					}
				}
			}
			if (m.getEMR())
			{
				if (xEnd>xStart)
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xEnd- dX- 4, yEnd+ dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xEnd- dX- 4, yEnd- dY- 4, 8, 8);
					}
				}
				else //for start pin
				{
					if (yStart>yEnd)
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xEnd+ dX- 4, yEnd+ dY- 4, 8, 8);
					}
					else
					{
						g.setColor(insidePinC);
						g.fillOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
						g.setColor(pinC);
						g.drawOval(xEnd+ dX- 4, yEnd- dY- 4, 8, 8);
					}
				}
			}
		}
	}
	//+++++++++++++++++++++++++++++++++++++MEMBER ID++++++++++++++++++++++
	public static void memberID(Graphics g, FrameVector frameVector)
	{
		g.setColor(memberIDC);
		g.setFont(memberIDFont);
		int sz= frameVector.size();
		for (int i= 0; i<sz; i++)
		{
			//get the member
			Member m= frameVector.elementAt(i);
			//get the end point values of the current member
			double xs= m.getJStart().getX();
			double ys= m.getJStart().getY();
			double xe= m.getJEnd().getX();
			double ye= m.getJEnd().getY();
			// The ID is placed at the member's midpoint, taken in model coordinates before
			// conversion.
			g.drawString(""+m.getMemberID(), CT.X((xs+ xe)/2), CT.Y((ys+ ye)/2));
		}
	}
	//+++++++++++++++++++++++++++++++++++++JOINT ID++++++++++++++++++++++++
	public static void jointID(Graphics g, Vector<Joint> joints)
	{
		g.setColor(jointIDC);
		g.setFont(jointIDFont);
		int sz= joints.size();
		for (int i= 0; i<sz; i++)
		{
			Joint j= joints.elementAt(i);
			int x= CT.X(j.getX());
			int y= CT.Y(j.getY());
			// The ID is drawn 7 px right of the joint so it clears the joint and its selection
			// square.
			g.drawString(""+j.getJointID(), x+ 7, y);
		}
	}
	//++++++++++++++++++++++++++++++++++++CONSTRAINTS++++++++++++++++++++++++
	public static void constraints(Graphics g, Vector<Joint> joints)
	{
		//loop through the given joints to draw the appropriate constraints at the joints 
		int sz= joints.size();
		for (int i= 0; i<sz; i++)
		{
			Joint j= joints.elementAt(i);
			int x= CT.X(j.getX());
			int y= CT.Y(j.getY());
			// Only the six listed combinations draw anything. A joint with no restraint draws
			// nothing, and so do combinations outside the list.
			boolean rx= j.getRx(), ry= j.getRy(), mz= j.getMz();
			// draw the constraint if there is any of translation in x or y or both
			// or of rotation
			if (rx && ry && mz)   //fixed
			{
				g.setColor(insideConstraintsC);
				g.fillRect(x- 5, y- 5, 10, 10);
				g.setColor(constraintsC);
				g.drawRect(x- 5, y- 5, 10, 10);
				g.drawLine(x- 7, y+ 5, x+ 7, y+ 5);
				// Eight hatch ticks, 2 px apart, run under the ground line.
				for (int j2= 0; j2<=14; j2+= 2)
					g.drawLine(x- 7+ j2, y+ 5, x- 9+ j2, y+ 7);
			}
			else 
			{
				if (rx && ry && !mz)   //pinned
				{
					int[] px= {x, x- 5, x+ 5};
					int[] py= {y, y+ 10, y+ 10};
					g.setColor(insideConstraintsC);
					g.fillPolygon(px, py, 3);
					g.setColor(constraintsC);
					g.drawPolygon(px, py, 3);
					g.drawLine(x- 7, y+ 10, x+ 7, y+ 10);
					for (int j2= 0; j2<=14; j2+= 2)
						g.drawLine(x- 7+ j2, y+ 10, x- 9+ j2, y+ 12);
				}
				else
				{
					if (rx && !ry && mz)   //horizontal roller
					{
						g.setColor(insideConstraintsC);
						g.fillRect(x- 5, y- 5, 10, 10);
						g.fillOval(x- 9, y- 5, 3, 3);
						g.fillOval(x- 9, y- 2, 3, 3);
						g.fillOval(x- 9, y+ 1, 3, 3);
						g.setColor(constraintsC);
						g.drawRect(x- 5, y- 5, 10, 10);
						g.drawOval(x- 9, y- 5, 3, 3);
						g.drawOval(x- 9, y- 2, 3, 3);
						g.drawOval(x- 9, y+ 1, 3, 3);
						g.drawLine(x- 10, y- 7, x- 10, y+ 7);
						for (int j2= 0; j2<=14; j2+= 2)
							g.drawLine(x- 12, y- 7+ j2, x- 10, y- 9+ j2);
					}
					else
					{
						if (rx && !ry && !mz)   //horizontal roller w/ pin
						{
							int[] px= {x, x- 10, x- 10};
							int[] py= {y, y- 5, y+ 5};
							g.setColor(insideConstraintsC);
							g.fillPolygon(px, py, 3);
							g.fillOval(x- 14, y- 5, 3, 3);
							g.fillOval(x- 14, y- 2, 3, 3);
							g.fillOval(x- 14, y+ 1, 3, 3);
							g.setColor(constraintsC);
							g.drawPolygon(px, py, 3);
							g.drawOval(x- 14, y- 5, 3, 3);
							g.drawOval(x- 14, y- 2, 3, 3);
							g.drawOval(x- 14, y+ 1, 3, 3);
							g.drawLine(x- 15, y- 7, x- 15, y+ 7);
							for (int j2= 0; j2<=14; j2+= 2) 
								g.drawLine(x- 17, y- 7+ j2, x- 15, y- 9+ j2);
						}
						else 
						{
							if (!rx && ry && mz)   //vertical roller
							{
								g.setColor(insideConstraintsC);
								g.fillRect(x- 5, y- 5, 10, 10);
								g.fillOval(x- 5, y+ 5, 3, 3);
								g.fillOval(x- 2, y+ 5, 3, 3);
								g.fillOval(x+ 1, y+ 5, 3, 3);
								g.setColor(constraintsC);
								g.drawRect(x- 5, y- 5, 10, 10);
								g.drawOval(x- 5, y+ 5, 3, 3);
								g.drawOval(x- 2, y+ 5, 3, 3);
								g.drawOval(x+ 1, y+ 5, 3, 3);
								g.drawLine(x- 7, y+ 9, x+ 7, y+ 9);
								for (int j2= 0; j2<=14; j2+= 2)
									g.drawLine(x- 7+ j2, y+ 9, x- 9+ j2, y+ 11);
							}
							else
							{
								if (!rx && ry && !mz)   //vertical roller w/ pin
								{
									int[] px= {x, x- 5, x+ 5};
									int[] py= {y, y+ 10, y+ 10};
									g.setColor(insideConstraintsC);
									g.fillPolygon(px, py, 3);
									g.fillOval(x- 5, y+ 10, 3, 3);
									g.fillOval(x- 2, y+ 10, 3, 3);
									g.fillOval(x+ 1, y+ 10, 3, 3);
									g.setColor(constraintsC);
									g.drawPolygon(px, py, 3);
									g.drawOval(x- 5, y+ 10, 3, 3);
									g.drawOval(x- 2, y+ 10, 3, 3);
									g.drawOval(x+ 1, y+ 10, 3, 3);
									g.drawLine(x- 7, y+ 14, x+ 7, y+ 14);
									for (int j2= 0; j2<=14; j2+= 2)
										g.drawLine(x- 7+ j2, y+ 14, x- 9+ j2, y+ 16);
								}
								else
								{
									// A restrained rotation with both translations free is shown
									// only as the filled square.
									if (!rx && !ry && mz)   //rotation restrained only
									{
										g.setColor(insideConstraintsC);
										g.fillRect(x- 5, y- 5, 10, 10);
										g.setColor(constraintsC);
										g.drawRect(x- 5, y- 5, 10, 10);
									}
								}
							}
						}
					}
				}
			}
		}
	}
	//+++++++++++++++++++++++++++++++++++++LOADS++++++++++++++++++++++++++
	public static void loads(Graphics g, Vector<Joint> loads, String unitF, String unitMz)
	{
		// Draws the applied joint loads with the same arrow and arc rules as reactions. A
		// component equal to 0 draws nothing.
		g.setColor(loadsC);
		g.setFont(loadsFont);
		int sz= loads.size();
		for (int i= 0; i<sz; i++)
		{
			Joint j= loads.elementAt(i);
			int xj= CT.X(j.getX());
			int yj= CT.Y(j.getY());
			//if the loads are along x direction
			if (j.getFx()>0)
			{
				VectorHead(g, loadsC, false, 0.75, xj, yj, xj+ 33, yj);
				g.drawString(""+df.format4(Math.abs(j.getFx()))+" "+unitF, xj+ 30, yj- 2);
			}
			else if (j.getFx()<0)
			{
				VectorHead(g, loadsC, false, 0.75, xj, yj, xj- 33, yj);
				g.drawString(""+df.format4(Math.abs(j.getFx()))+" "+unitF, xj- 90, yj- 2);
			}
			// Screen y grows downward, so a positive Fy points to yj-33.
			if (j.getFy()>0)
			{
				VectorHead(g, loadsC, false, 0.75, xj, yj, xj, yj- 33);
				g.drawString(""+df.format4(Math.abs(j.getFy()))+" "+unitF, xj+ 3, yj- 30);
			}
			else if (j.getFy()<0)
			{
				VectorHead(g, loadsC, false, 0.75, xj, yj, xj, yj+ 33);
				g.drawString(""+df.format4(Math.abs(j.getFy()))+" "+unitF, xj+ 3, yj+ 36);
			}
			if (j.getFMz()>0)
			{
				g.drawArc(xj- 10, yj- 10, 20, 20, 0, 270);
				VectorHead(g, loadsC, false, 0.75, xj, yj+ 10, xj+ 5, yj+ 10);
				g.drawString(""+df.format4(Math.abs(j.getFMz()))+" "+unitMz, xj+ 3, yj+ 20);
			}
			else if (j.getFMz()<0)
			{
				g.drawArc(xj- 10, yj- 10, 20, 20, 90, 270);
				VectorHead(g, loadsC, false, 0.75, xj, yj- 10, xj+ 5, yj- 10);
				g.drawString(""+df.format4(Math.abs(j.getFMz()))+" "+unitMz, xj+ 3, yj- 13);
			}
		}
	}
	//+++++++++++++++++++++++++++++++++++++GRID++++++++++++++++++++++++++	
	//draws the grid
	public static void grid(Graphics g, int wd, int ht)
	{
		// The grid lines start from the model origin and step outward both ways until they cross
		// the border. Lines that fall outside the border frame are skipped by the inner test.
		g.setColor(gridC);
		//multily with the zoom level so that the grid also zooms correctly
		double gridSpace= CT.getGridSpacing()*CT.getZoomLevel();
		// Below 5 px the lines would crowd together. This test also keeps a zero spacing from
		// stepping forever.
		if (gridSpace>=5)
		{
			//draw the lines to x direction on the right side of the y-axis till it crosses the right border
			for (double i= CT.getX(0); i<=wd- BORDER; i+= gridSpace)
				if (i>=BORDER)
					g.drawLine((int) i, BORDER, (int) i, ht- BORDER); 
			//draw the lines to x direction on the left side of the y-axis till it crosses the left border
			for (double i= CT.getX(0); i>=BORDER; i-= gridSpace)
				if (i<=wd- BORDER)
					g.drawLine((int) i, BORDER, (int) i, ht- BORDER); 
			//draw the lines to y direction on the lower side of the x-axis till it crosses the lower border
			for (double i= CT.getY(0); i<=ht- BORDER; i+= gridSpace)
				if (i>=BORDER)
					g.drawLine(BORDER, (int) i, wd- BORDER, (int) i);
			//draw the lines to y direction on the upper side of the x-axis till it crosses the upper border
			for (double i= CT.getY(0); i>=BORDER; i-= gridSpace)
				if (i<=ht- BORDER)
					g.drawLine(BORDER, (int) i, wd- BORDER, (int) i);
		}
	}
	//++++++++++++++++++++++++++++++++++EXTENTS++++++++++++++++++++++++++
	public static void extentsArrows(Graphics g, int wd, int ht)
	{
		//draw the length arrows
		int x= wd/2, y= ht- 25, l= 25;
		// The L arrows run from 10 px either side of the label out to the left and right borders.
		// The H arrows do the same vertically to the top and bottom borders.
		VectorHead(g, extentsArrowC, false, 0.8, x- 10, y, BORDER, y);
		VectorHead(g, extentsArrowC, false, 0.8, x+ 10, y, wd- BORDER, y);
		g.setColor(extentsArrowC);
		g.setFont(extentsFont);
		g.drawString("L", x- 5, y+ 5);
		//draw the length heights
		x= wd-l;
		y= ht/2;
		VectorHead(g, extentsArrowC, false, 0.8, x, y- 10, x, BORDER);
		VectorHead(g, extentsArrowC, false, 0.8, x, y+ 10, x, ht- BORDER);
		g.setColor(extentsArrowC);
		g.setFont(extentsFont);
		g.drawString("H", x- 3, y+ 5);
	}

	//+++++++++++++++++++++++++++++++++++EXTENTS++++++++++++++++++++++++++
	public static void initialExtentsArrows(Graphics g, int wd, int ht)
	{
		int x1= CT.getOriginX();
		int y1= CT.getOriginY();
		//draw the length arrows
		int x= (wd-x1-BORDER)/2+x1, y= ht- 25, l= 25;
		// These arrows span only from the origin's x to the right border. With wd=800 and an
		// origin x of 100, the label sits at (800-100-50)/2+100 = 425.
		VectorHead(g, initialExtentsArrowC, false, 0.8, x- 10, y, x1, y);
		VectorHead(g, initialExtentsArrowC, false, 0.8, x+ 10, y, wd- BORDER, y);
		g.setColor(initialExtentsArrowC);
		g.setFont(extentsFont);
		g.drawString("L", x- 3, y+ 5);
		//draw the length heights
		x= wd-l;
		// This is the middle of the vertical span from BORDER to ht-y1. With ht=600 and y1=100, it
		// is (600-100-50)/2+50 = 275, halfway between 50 and 500.
		y= (ht-y1-BORDER)/2+BORDER;
		VectorHead(g, initialExtentsArrowC, false, 0.8, x, y- 10, x, BORDER);
		VectorHead(g, initialExtentsArrowC, false, 0.8, x, y+ 10, x, ht- y1);
		g.setColor(initialExtentsArrowC);
		g.setFont(extentsFont);
		g.drawString("H", x- 3, y+ 5);
	}

	//++++++++++++++++++++++++++++++++++++++++++SCALE+++++++++++++++++++++++++
	public static void scale(Graphics g, int wd, int ht)
	{
		// Draws the left and bottom border lines, with model-coordinate values at the corners. The
		// value at each end comes from converting the border pixel back through CT.getVX or
		// CT.getVY.
		g.setColor(borderC);
		//draw the vertical border lines from left
		g.drawLine(BORDER, BORDER, BORDER, ht- BORDER);
		//draw the horizontal border line from bottom
		g.drawLine(BORDER, ht- BORDER, wd- BORDER, ht- BORDER);
		//draw the values on the border gradient
		g.setColor(borderTextC);
		g.setFont(borderFont);
		// The zero tick on the x border is drawn only when it is at least 45 px from both corners,
		// so its label does not overlap the corner labels. The y zero tick only needs to lie
		// within the border.
		int cX= CT.X(0), cY= CT.Y(0);
		//bottom left x border
		g.drawLine(BORDER, ht- BORDER, BORDER, ht- BORDER- 15);
		g.drawString(""+df.format(CT.getVX(BORDER)),30, ht- BORDER+ 15);
		//bottom right x border
		g.drawLine(wd- BORDER, ht- BORDER, wd- BORDER, ht- BORDER- 15);
		g.drawString(""+df.format(CT.getVX(wd- BORDER)),
				wd- BORDER- 20, ht- BORDER+ 15);
		//bottom middle x border
		if (cX-45>=BORDER && cX+45<=wd- BORDER)
		{
			g.drawLine(cX, ht- BORDER, cX, ht- BORDER- 15);
			g.drawString("+0.00E+00", CT.X(0)- 20, ht- BORDER+ 15);
		}
		//left bottom y border
		g.drawLine(BORDER, ht- BORDER, BORDER+ 15, ht- BORDER);
		g.drawString(""+df.format(CT.getVY(ht- BORDER)), 3, ht- BORDER+ 3);
		//left top y border
		g.drawLine(BORDER, BORDER, BORDER+ 15, BORDER);
		g.drawString(""+df.format(CT.getVY(BORDER)), 3, BORDER+ 3);
		//left middle y border
		if (cY>=BORDER && cY<=ht- BORDER)
		{
			g.drawLine(BORDER, cY, BORDER+ 15, cY);
			g.drawString("+0.00E+00", 3, CT.Y(0)+ 3);
		}
	}
	//+++++++++++++++++++++++++++++++++++++ORIGIN++++++++++++++++++++++++
	public static void origin(Graphics g, int wd, int ht)
	{
		// An axis is drawn only when its zero line falls within the border frame.
		int cX= CT.X(0);
		int cY= CT.Y(0);
		//draw the longer y-axis
		if (cX>=BORDER && cX<=wd- BORDER)
		{
			VectorHead(g, originC, false, 0.75, cX, ht- BORDER, cX, BORDER);
			g.setColor(originTextC);
			g.drawString("y", cX- 3, BORDER- 3);
														}
														//draw the longer x-axis
														if (cY>=BORDER && cY<=ht- BORDER)
														{
															VectorHead(g, originC, false, 0.75, BORDER, cY, wd- BORDER, cY);
															g.setColor(originTextC);
															g.drawString("x", wd- BORDER+ 3, cY+ 3);
														}
	}

	//++++++++++++++++++++++++++++++++++++++++VECTOR HEAD8Color+++++++++++++
	//true_to_draw_relative_to_origin
	public static void VectorHead(Graphics g, Color c, boolean mode, double size,
			double xm, double ym, double xa, double ya)
	{
		// When mode is true, all four coordinates are model values and are turned into pixels.
		// Otherwise they are already pixels. The head is drawn at (xa, ya).
		if (mode)
		{
			xm= CT.X(xm);
			ym= CT.Y(ym);
			xa= CT.X(xa);
			ya= CT.Y(ya);
		}
		g.setColor(c);
		// The head is a triangle with its tip at (xa, ya). Its back corners are 10*size behind the
		// tip and 4*size to either side of the shaft.
		double hs= -10*size; //how farther from the joint should the starting points of the head lines be
		double vs= 4*size;   //how much richt(+) and left(-) should the starting points of the head lines be
		double he= -10*size; //how farther from the joint should the ending points of the head lines be
		double ve= -4*size;  //how much richt(+) and left(-) should the ending points of the head lines be
		// atan gives only the first-quadrant angle, so the branches below place theta in the right
		// quadrant from the signs of the shaft. A vertical shaft divides by zero, which gives π/2,
		// and this becomes 3π/2 when ya<ym.
		double theta= Math.abs(Math.atan((ya-ym)/( xa-xm)));
		if (xa<xm & ya>=ym)
			theta= Math.PI- theta;
		else if (xa<xm & ya<ym)
			theta= Math.PI+ theta;
		else if (xa>=xm & ya<ym)
			theta= 2*Math.PI- theta;

		int x0, y0, x1, y1, x2, y2;
		int[] px= new int[3];
		int[] py= new int[3];
		x0= (int) xa;
		y0= (int) ya;
		// The corner offsets (hs, vs) and (he, ve) are rotated by theta. For a rightward arrow
		// with size 0.75, the corners land at (xa-7.5, ya+3) and (xa-7.5, ya-3) before truncation.
		x1= (int) (xa+ Math.cos(theta)*hs- Math.sin(theta)*vs);
		y1= (int) (ya+ Math.sin(theta)*hs+ Math.cos(theta)*vs);
		x2= (int) (xa+ Math.cos(theta)*he- Math.sin(theta)*ve);
		y2= (int) (ya+ Math.sin(theta)*he+ Math.cos(theta)*ve);
		px[0]= x0;
		py[0]= y0;
		px[1]= x1;
		py[1]= y1;
		px[2]= x2;
		py[2]= y2;
		g.drawLine((int) xm, (int) ym, (int) xa, (int) ya);
		g.fillPolygon(px, py, 3);
	}

	//+++++++++++++++++++++++++++++++++++++++VECTOR HEAD++++++++++++++++++
	//true_to_draw_relative_to_origin
	public static void VectorHead(Graphics g, boolean mode, double size,
			double xm, double ym, double xa, double ya)
	{ 
		if (mode)
		{
			xm= CT.X(xm);
			ym= CT.Y(ym);
			xa= CT.X(xa);
			ya= CT.Y(ya);
		}
		// This overload works the same way as the one above but always uses vectorHeadC.
		g.setColor(vectorHeadC);
		double hs= -10*size; //how farther from the joint should the starting points of the head lines be
		double vs= 4*size;   //how much richt(+) and left(-) should the starting points of the head lines be
		double he= -10*size; //how farther from the joint should the ending points of the head lines be
		double ve= -4*size;  //how much richt(+) and left(-) should the ending points of the head lines be
		double theta= Math.abs(Math.atan((ya-ym)/( xa-xm)));
		if (xa<xm & ya>=ym)
			theta= Math.PI- theta;
		else if (xa<xm & ya<ym)
			theta= Math.PI+ theta;
		else if (xa>=xm & ya<ym)
			theta= 2*Math.PI- theta;

		int x0, y0, x1, y1, x2, y2;
		int[] px= new int[3];
		int[] py= new int[3];
		x0= (int) xa;
		y0= (int) ya;
		x1= (int) (xa+ Math.cos(theta)*hs- Math.sin(theta)*vs);
		y1= (int) (ya+ Math.sin(theta)*hs+ Math.cos(theta)*vs);
		x2= (int) (xa+ Math.cos(theta)*he- Math.sin(theta)*ve);
		y2= (int) (ya+ Math.sin(theta)*he+ Math.cos(theta)*ve);
		px[0]= x0;
		py[0]= y0;
		px[1]= x1;
		py[1]= y1;
		px[2]= x2;
		py[2]= y2;
		g.drawLine((int) xm, (int) ym, (int) xa, (int) ya);
		g.fillPolygon(px, py, 3);
	}
}
