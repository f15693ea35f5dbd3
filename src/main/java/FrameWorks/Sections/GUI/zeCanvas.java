/*
 * Draws a small schematic of a structural cross-section on an AWT canvas and labels its main
 * dimensions in a chosen display unit. Callers store the raw dimensions with setParameters, pick
 * the shape with setTypeOfSection and the drawing style with setDetailGeneral, and choose a unit
 * with setUnit. zeUnit and zeCoef must then be called, because they fill in the unit labels and
 * the length multiplier that paint reads. paint centres every figure on the canvas midpoint. Style
 * 1 fills rectangles or ovals scaled down from the real dimensions, while style 2 traces a
 * fixed-size outline with filled-triangle arrows and labels whose text comes from ExpValue. All
 * state sits in instance fields shared by the setters and paint, so nothing changes on screen
 * until the canvas is repainted.
 */
package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.ExpValue;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Holds the drawing settings and, while paint runs, the pixel sizes of the current figure; the
 * setters only store values and never request a repaint themselves.
 */
public class zeCanvas extends Canvas{
    /**
     * Multiplier applied to every stored length before it is printed; it stays 1, matching the
     * "mm" default label, until zeCoef picks another unit. With unit 3 it is 0.1, so a stored 250
     * prints as 25 cm, which means the stored dimensions are taken as millimetres.
     */
    private double lengthFactor=1;
    /**
     * zeCoef sets the area, section-modulus, inertia and mass multipliers together with
     * lengthFactor, but paint only reads lengthFactor.
     */
    private double areaFactor=1;
    private double modulusFactor=1;
    private double inertiaFactor=1;
    private double massFactor=1;

    /**
     * Unit suffixes appended to labels; zeUnit rewrites all of them together so they stay matched
     * to one unit, and only lengthUnit reaches the drawing.
     */
    private String lengthUnit="mm";
    private String areaUnit="mm2";
    private String modulusUnit="mm3";
    private String inertiaUnit="mm4";
    private String massLabel="Mass/Length";
    private String massUnit="kg/m";
	/**
	 * Unit code read by zeUnit and zeCoef: 1 mm, 2 inches, 3 cm, 4 m, 5 ft. It defaults to 0,
	 * which zeUnit treats as inches while zeCoef leaves the factors alone.
	 */
	private int unit;
	/**
	 * Drawing style chosen in paint: 0 draws nothing visible, 1 (the default) fills a silhouette,
	 * and 2 draws a dimensioned outline; any other value draws nothing.
	 */
	private int detailGeneral=1;

   /**
    * Shape code switched on in paint; the default 0 matches no case, so nothing is drawn until
    * setTypeOfSection is called.
    */
   private int typeOfSection;
   /**
    * Canvas size copied from getSize at the start of every paint, so the figure recentres after a
    * resize.
    */
   private int HEIGHT;
   private int WIDTH;
   private String choiceItem;
   String FileName;
   		/**
   		 * T1, T2 and D here, and T, B, B1, W, R and B2 on the next line, are pixel sizes that each
   		 * paint branch recomputes, either from the doubles below or from fixed values. Every case
   		 * shares them, so a branch must set each one it reads before drawing.
   		 */
   		int I,Y,Iy,Sy,J,Sa,T1,T2,D;
		int M,A,S,T,B,B1,W,R,B2,S2;
		/**
		 * Raw section dimensions as last passed to setParameters, in the base unit that
		 * lengthFactor converts from; style 1 scales them to pixels and both styles print them.
		 */
		double t1,t2,d,t,w,b,b1,r,b2;
/**
 * Sets the preferred canvas size to 170 by 275 pixels; at that size paint centres figures at (85,
 * 137).
 */
public zeCanvas() {
    setSize(170, 275);

} 
/**
 * Stores all nine dimensions at once without any range check, so zero or negative values go
 * straight into the pixel arithmetic in paint.
 */
public void setParameters(double t1,double t2,double d,double t,double b,double b1,double w,double r,double b2){
this.t1=t1;
this.t2=t2;
this.d=d;
this.t=t;
this.b=b;
this.b1=b1;
this.w=w;
this.r=r;
this.b2=b2;
}
/**
 * Stores the shape code paint switches on; both drawing styles have cases for every code from 1 to
 * 18, and any other code draws nothing.
 */
public void setTypeOfSection(int i){
	this.typeOfSection=i;
}
/**
 * Only records the code; zeUnit and zeCoef must be called afterwards, since paint reads the labels
 * and factor they produce and never reads unit itself.
 */
public void setUnit(int unit){
	this.unit = unit;
}
/**
 * Maps the unit code to label strings: codes 1, 3, 4 and 5 get mm, cm, m and ft, and every other
 * code, including 2 and 0, falls through to inches. The metric codes label mass per length in Kg/m
 * and the imperial ones in lb/ft.
 */
public void zeUnit(){
	if (unit == 1) {
	lengthUnit="mm";   areaUnit="mm2";  modulusUnit="mm3";  inertiaUnit="mm4";  massLabel="Mass/Length";  massUnit="Kg/m";
	}else if(unit == 3 ){
	lengthUnit="cm";   areaUnit="cm2";  modulusUnit="cm3";  inertiaUnit="cm4";  massLabel="Mass/Length";  massUnit="Kg/m";
	}else if (unit == 4 ){
	lengthUnit="m";    areaUnit="m2";   modulusUnit="m3";   inertiaUnit="m4";   massLabel="Mass/Length";  massUnit="Kg/m";
	}else if (unit == 5 ){
	lengthUnit="ft";   areaUnit="ft2";  modulusUnit="ft3";  inertiaUnit="ft4";  massLabel="Weigh/Length"; massUnit="lb/ft";
	}else{
	lengthUnit="in";   areaUnit="in2";  modulusUnit="in3";  inertiaUnit="in4";  massLabel="Weigh/Length";  massUnit="lb/ft";
	}
}
	
	/**
	 * Sets the conversion multipliers for codes 1 to 5. Any other code leaves the previous factors
	 * in place, whereas zeUnit switches the labels to inches for such a code. Call it together
	 * with zeUnit after setUnit.
	 */
	public void zeCoef(){
		if(unit==1){
		// Millimetres: lengths print unchanged.
		lengthFactor=1.0; areaFactor=100; modulusFactor=1000; inertiaFactor=10000; massFactor=1.0;
			
		}else if (unit==3){
		// Centimetres: a stored 300 prints as 30.
		lengthFactor=0.1; areaFactor=1; modulusFactor=1.0; inertiaFactor=1.0; massFactor=1.0; 

		}else if (unit==4){
		// Metres: lengths shrink by 1000, so a stored 2500 becomes 2.5 before formatting, and
		// style 1 shows it as 2 because it truncates with an int cast.
		lengthFactor=0.001; areaFactor=0.0001; modulusFactor=0.000001; inertiaFactor=0.00000001; massFactor=1.0; 

		}else if (unit==5){
		// Feet: the area, modulus and inertia factors are the length factor raised to the second,
		// third and fourth power, so a stored 1000 prints as about 3.28 ft.
		lengthFactor=0.00328333333333333333; areaFactor=lengthFactor*lengthFactor; modulusFactor=areaFactor*lengthFactor; inertiaFactor=modulusFactor*lengthFactor; massFactor=0.675675675675675676;

		}else if (unit==2){
		// Inches: the same power chain as for feet with 0.0394 per unit, so a stored 100 prints as
		// about 3.94 in and the area factor is about 0.00155.
		lengthFactor=0.0394; areaFactor=lengthFactor*lengthFactor; modulusFactor=areaFactor*lengthFactor; inertiaFactor=modulusFactor*lengthFactor; massFactor=0.675675675675675676;
		}
	}

/**
 * Stores the drawing style that paint reads; it takes effect on the next repaint.
 */
public void setDetailGeneral(int i){
	detailGeneral=i;
}

/**
 * Draws the current section centred at (WIDTH/2, HEIGHT/2) with integer pixel arithmetic, so odd
 * sizes are truncated when halved. Only lengthFactor and lengthUnit, as last set by zeCoef and
 * zeUnit, affect the label values.
 */
public void paint(Graphics g) {

	// Read on every call so the layout follows the current component size rather than the 170 by
	// 275 set in the constructor.
	HEIGHT= getSize().height;
    WIDTH = getSize().width;
	
	if (detailGeneral == 0) {
		// Style 0 draws an empty string, which leaves the canvas blank.
		g.drawString("", 0, 0);
	}else if (detailGeneral == 1) {

	// Style 1: each case divides the stored dimensions by its own scale divisor and fills black
	// shapes, then prints b and d truncated to whole numbers in the display unit.
	switch (typeOfSection) {
	
	//I SECTION
	case 1:
	case 2:
	case 4:
		T1 = (int)(t1 / 8);
		T2 = (int)(t2 / 8);
		D = (int)(d / 8);
		T = (int)(t / 8);
		B = (int)(b / 8);
		W = (int)(w / 8);
		// The radius is rounded up before scaling, so r 12.2 becomes 13 and then 1 after the
		// integer cast of 13 / 8.
		R = (int)(Math.ceil(r) / 8);
		B2 = (int)(b2 / 8);
		g.fillRect(WIDTH/2-B/2,HEIGHT/2-D/2,B,T);//top flange
		g.fillRect(WIDTH/2-B/2,HEIGHT/2+D/2-T,B,T);//buttom flange 
		g.fillRect(WIDTH/2-W/2,HEIGHT/2+T-D/2,W,D-2*T); //web
		// These lines trace the top edges of both flanges and the web's left edge over the filled
		// rectangles in the current colour.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2,WIDTH/2-B/2+B,HEIGHT/2-D/2);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T,WIDTH/2-B/2+B,HEIGHT/2+D/2-T);
		g.drawLine(WIDTH/2-W/2,HEIGHT/2+T-D/2,WIDTH/2-W/2,HEIGHT/2+T-D/2+D-2*T);
		// Labels are cast to int, so a converted 19.7 shows as 19; the width label sits 10 px
		// above the top flange and the depth label 10 px right of centre.
		g.drawString((int)(b * lengthFactor)+" "+lengthUnit ,WIDTH / 2 - 10 , HEIGHT / 2 - D / 2 - 10);
		g.drawString((int)(d * lengthFactor) +" "+lengthUnit,WIDTH / 2 + 10, HEIGHT / 2 );
	break;
	
		
	
		
	//boxection	
	case 3:
	case 18:
		T1=(int)(t1/2);
		T2=(int)(t2/2);
		D=(int)(d/2);
		T=(int)(t/2);
		B=(int)(b/2);
		W=(int)(w/2);
		R=(int)(Math.ceil(r)/2);
		B2=(int)(b2/2);
		g.fillRect(WIDTH/2-B/2,HEIGHT/2-D/2,B,T);//top flange
		g.fillRect(WIDTH/2-B/2,HEIGHT/2+D/2-T,B,T);//buttom flange 
		g.fillRect(WIDTH/2-W/2,HEIGHT/2+T-D/2,W,D-2*T); //web
	
	g.drawString((int)(b * lengthFactor) +" "+lengthUnit,WIDTH / 2 - 10 , HEIGHT / 2 - D / 2 - 10);
	g.drawString((int)(d * lengthFactor)+" "+lengthUnit,WIDTH / 2 + 10  ,HEIGHT / 2);
	break;

	
	//T SEVCTION 
	case 5:
		T1=(int)(t1/10);
		T2=(int)(t2/10);
		D=(int)(d/10);
		T=(int)(t/10);
		B=(int)(b/10);
		W=(int)(w/10);
		R=(int)(Math.ceil(r)/10);
		B2=(int)(b2/10);
		g.fillRect(WIDTH/2-B/2,HEIGHT/2-D/2,B,T);//top flange
		g.fillRect(WIDTH/2-B/2,HEIGHT/2+D/2-T,B,T);//buttom flange 
		g.fillRect(WIDTH/2-W/2,HEIGHT/2+T-D/2,W,D-2*T); //web
	
	g.drawString( (int)(b * lengthFactor) +" "+lengthUnit,WIDTH / 2 - 10 , HEIGHT / 2 - D / 2 - 10);
	g.drawString( (int)(d *lengthFactor ) +" "+lengthUnit, WIDTH / 2 + 10,HEIGHT / 2 );
		break;
		
		
	//L SECTION
	case  6:
	// Cases 6 and 7 use divisor 4; both horizontal legs start at the centre line and extend B px
	// to the right, while the web of width W straddles the centre, giving a figure open to the
	// right. The bottom leg is shifted 1 px down.
	case 7:
		T1=(int)(t1/4);
		T2=(int)(t2/4);
		D=(int)(d/4);
		T=(int)(t/4);
		B=(int)(b/4);
		W=(int)(w/4);
		R=(int)(Math.ceil(r)/4);
		B2=(int)(b2/4);
		g.fillRect(WIDTH/2,HEIGHT/2-D/2,B,T);//top flange
		g.fillRect(WIDTH/2-W/2,HEIGHT/2-D/2,W,D); //web
		g.fillRect(WIDTH/2,HEIGHT/2+D/2-T+1,B,T); 
	
	g.drawString((int)(b *lengthFactor) +" "+lengthUnit ,WIDTH / 2 - 10  , HEIGHT / 2 - D / 2 - 10);
	g.drawString((int)(d *lengthFactor) +" "+lengthUnit,WIDTH / 2 + 10 , HEIGHT / 2);
	break;

	

	// Case 8 uses divisor 4; a vertical leg T wide starting at the centre line and a bottom leg B
	// long, both running right, form an angle, and the width label moves below the figure.
	case 8:
		T1=(int)(t1/4);
		T2=(int)(t2/4);
		D=(int)(d/4);
		T=(int)(t/4);
		B=(int)(b/4);
		W=(int)(w/4);
		R=(int)(Math.ceil(r)/4);
		B2=(int)(b2/4);
		g.fillRect(WIDTH/2,HEIGHT/2-D/2,T,D); //web
		g.fillRect(WIDTH/2,HEIGHT/2-T+D/2,B,T); 
	
	g.drawString((int)(b * lengthFactor) +" "+lengthUnit , WIDTH / 2 + 10, HEIGHT / 2 + D / 2 + 10);
	g.drawString((int)(d * lengthFactor) +" "+lengthUnit,WIDTH / 2 + 10, HEIGHT / 2);
	break;

	
	//C SECTION 
	case 9:
	// Cases 9 and 10 use divisor 4 and fill only the top flange and a centred web of full depth.
	case 10:
		T1=(int)(t1/4);
		T2=(int)(t2/4);
		D=(int)(d/4);
		T=(int)(t/4);
		B=(int)(b/4);
		W=(int)(w/4);
		R=(int)(Math.ceil(r)/4);
		B2=(int)(b2/4);
		g.fillRect(WIDTH/2-B/2,HEIGHT/2-D/2,B,T);//top flange
		g.fillRect(WIDTH/2-W/2,HEIGHT/2-D/2,W,D); //web
	
	g.drawString((int)(b *lengthFactor) +" "+lengthUnit ,WIDTH / 2 - 10  , HEIGHT / 2 - D / 2 - 10);
	g.drawString((int)(d *lengthFactor)+" "+lengthUnit ,WIDTH / 2 + 10, HEIGHT / 2 );
	break;

		
	//Z SECTION
	case 11:
	// Cases 11 to 13 use divisor 3; they fill a centred vertical part T wide and a bottom part B
	// wide, then a white line down x = WIDTH/2 splits the vertical part in two.
	case 12:
	case 13:
		T1=(int)(t1/3);
		T2=(int)(t2/3);
		D=(int)(d/3);
		T=(int)(t/3);
		B=(int)(b/3);
		W=(int)(w/3);
		R=(int)(Math.ceil(r)/3);
		B2=(int)(b2/3);
		g.fillRect(WIDTH/2-T/2,HEIGHT/2-D/2,T,D);//web
		g.fillRect(WIDTH/2-B/2,HEIGHT/2+D/2-T,B,T);
		g.setColor(Color.white);
		g.drawLine(WIDTH/2,HEIGHT/2-D/2,WIDTH/2,HEIGHT/2+D/2);
		// Restores black so the labels that follow are not drawn in white.
		g.setColor(Color.black); 
	
	
	
		g.drawString((int)(b * lengthFactor) +" "+lengthUnit , WIDTH / 2 - 10, HEIGHT / 2 + D / 2 + 10);
		g.drawString((int)(d * lengthFactor) +" "+lengthUnit ,WIDTH / 2 + 10 ,HEIGHT / 2 -5);
	break;

	
	// Case 14 uses divisor 10 with separate top and bottom widths taken from b1 and b2.
	case 14:
		T1=(int)(t1/10);
		T2=(int)(t2/10);
		D=(int)(d/10);
		T=(int)(t/10);
		B1=(int)(b1/10);
		W=(int)(w/10);
		R=(int)(Math.ceil(r)/10);
		B2=(int)(b2/10);
		g.fillRect(WIDTH/2-B1/2,HEIGHT/2-D/2,B1,T);//top flange
		g.fillRect(WIDTH/2-W/2,HEIGHT/2-D/2,W,D); //web
		g.fillRect(WIDTH/2-B2/2,HEIGHT/2-T+D/2,B2,T); 
	
		// Three labels here: b1 20 px left of centre above the top flange, b2 15 px below the
		// figure, and d right of centre 5 px above the middle.
		g.drawString((int)(b1 * lengthFactor) +" "+lengthUnit ,WIDTH / 2 - 20  , HEIGHT / 2 - D / 2 - 10);
		g.drawString((int)(b2 * lengthFactor) +" "+lengthUnit,WIDTH / 2 - 20, HEIGHT / 2 + D / 2 + 15);
		g.drawString((int)(d * lengthFactor) +" "+lengthUnit ,WIDTH / 2 + 10  , HEIGHT / 2 - 5);
	break;

	//BUCKLE PLATE 1
	case 15:
	// Cases 15 and 16 use divisor 4; a B by D black rectangle is overpainted by a white one inset
	// T on every side, leaving a frame T px thick. With b 200, d 120 and t 8 the outer box is 50
	// by 30 and the inner one 46 by 26.
	case 16:
		T1=(int)(t1/4);
		T2=(int)(t2/4);
		D=(int)(d/4);
		T=(int)(t/4);
		B=(int)(b/4);
		W=(int)(w/4);
		R=(int)(Math.ceil(r)/4);
		B2=(int)(b2/4);
		g.fillRect(WIDTH/2-B/2,HEIGHT/2-D/2,B,D);
		g.setColor(Color.white);         
		g.fillRect(WIDTH/2-B/2+T,HEIGHT/2+T-D/2,B-2*T,D-2*T);
		g.setColor(Color.black);         	
	
	
		g.drawString((int)(b * lengthFactor)+" "+lengthUnit  , WIDTH / 2 - 20, HEIGHT / 2 + D / 2 + 15);
		g.drawString((int)(d * lengthFactor) +" "+lengthUnit,WIDTH / 2 + D / 2 + 5 , HEIGHT / 2 -5);
	break;
	
	
	// Case 17 uses divisor 4; a filled disc of diameter D with a white disc inset T on it leaves a
	// ring.
	case 17:
		T1=(int)(t1/4);
		T2=(int)(t2/4);
		D=(int)(d/4);
		T=(int)(t/4);
		B=(int)(b/4);
		W=(int)(w/4);
		R=(int)(Math.ceil(r)/4);
		B2=(int)(b2/4);
		// With d 200 the outer disc is 50 px across, and t 8 gives a 2 px ring around a 46 px
		// hole.
		g.fillOval(WIDTH/2-D/2,HEIGHT/2-D/2,D,D);
		g.setColor(Color.white); 
		g.fillOval(WIDTH/2-D/2+T,HEIGHT/2+T-D/2,D-2*T,D-2*T);
		// Colour is left gray, so the radius label is gray and the Graphics object ends this call
		// in gray.
		g.setColor(Color.gray);
	
		// d is halved before conversion, so d 200 with unit cm prints "R= 10 cm".
		g.drawString( "R= "+(int)(d / 2 * lengthFactor)+" "+lengthUnit , WIDTH/2-20, HEIGHT/2+D/2+15);
		break;

	}
	}else if (detailGeneral== 2) {

	// Style 2: each case uses mostly fixed pixel sizes for the outline, so the figure keeps one
	// shape whatever the input and only the labels change. Label text is ExpValue.DoubleExpValue
	// of the value times lengthFactor, followed by the unit.
	switch (typeOfSection) {
	
	//I SECTION
	case 1:
	// Cases 1 and 4 share one outline and differ only in fixed sizes: case 1 is a deep narrow
	// template 139 by 50 px, and case 4 a shallower, wider one 90 by 94 px.
	case 4:
		if (typeOfSection==1) {	
			T1 = (int)(t1 / 8);
			T2 = (int)(t2 / 8);
			D = 139;
			T = 5;
			B = 50;
			W = 3;
			R = 2;
			B2 = (int)(b2 / 8);
		} else {
			T1=(int)(t1/8);
			T2=(int)(t2/8);
			D=90;
			T=2;
			B=2*47;
			W=4;
			R=4;
			B2=(int)(b2/8);
		}
		// The outline is traced clockwise from the top-left corner of the top flange: across the
		// top, down the flange tip, inward along its underside to a root fillet, down the web's
		// right face, and on round to the start. For case 1 on a 170 by 275 canvas the centre is
		// (85, 137), the top edge runs from (60, 68) to (110, 68) and the bottom edge lies at y
		// 206.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2 - D/2);                         //Going right
		g.drawLine(WIDTH/2+B/2,HEIGHT/2 - D/2,WIDTH/2+B/2,HEIGHT/2-D/2+T);
		// Stops R px short of the web face so the quarter arc below can join the flange underside
		// to the web.
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2+T,WIDTH/2+W/2+R,HEIGHT/2-D/2+T);
		// drawArc angles count counter-clockwise from 3 o'clock, and this box starts at the web
		// face, so start 90 with extent 90 draws its upper-left quarter. That quarter runs from
		// (W/2+R, underside) to (W/2, underside+R), which are exactly the ends of the neighbouring
		// lines; the other three fillets use starts 180, 270 and 0 in the same way.
		g.drawArc(WIDTH/2+W/2,HEIGHT/2-D/2+T,2*R,2*R,90,90);                                       //Right top
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/2+T+R,WIDTH/2+W/2,HEIGHT/2+D/2-T-R);                    //Going down
		g.drawArc(WIDTH/2+W/2,HEIGHT/2+D/2-T-2*R,2*R,2*R,180,90);                                 //Right bottom
		g.drawLine(WIDTH/2+W/2+R,HEIGHT/2+D/2-T,WIDTH/2+B/2,HEIGHT/2+D/2-T);                      //Going right
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2-T,WIDTH/2+B/2,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2);                            //Going left
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2-T);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T,WIDTH/2-W/2-R,HEIGHT/2+D/2-T);
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2+D/2-T-2*R,2*R,2*R,270,90);                            //left bottom
		g.drawLine(WIDTH/2-W/2,HEIGHT/2+D/2-T-R,WIDTH/2-W/2,HEIGHT/2-D/2+T+R);                    //Going up
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2-D/2+T,2*R,2*R,0,90);                                   //Left top
		g.drawLine(WIDTH/2-W/2-R,HEIGHT/2-D/2+T,WIDTH/2-B/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2+T,WIDTH/2-B/2,HEIGHT/2-D/2);                          //going up
		
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2-10,WIDTH/2+B/2,HEIGHT/2-D/2-10);                     //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+4,WIDTH/2-B/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-4,WIDTH/2+B/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		// The label starts 20 px left of centre and sits 5 px above the arrow line.
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH / 2 - 20 ,  HEIGHT / 2 - D / 2 - 15);
		
		// Depth dimension 10 px right of the flanges; the line is broken between HEIGHT/2 - 10 and
		// HEIGHT/2 + 5 to leave room for the label printed at HEIGHT/2.
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2-D/2,WIDTH/2+B/2+10,HEIGHT/2-10);                      //Arrow For Dimension
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2+5,WIDTH/2+B/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+10+5,HEIGHT/2);
		
		// Flange-thickness marker a quarter of the width right of centre: two 20 px leaders whose
		// arrows point at the bottom flange's inner and outer faces from outside the plate.
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2-T,WIDTH/2+B/4,HEIGHT/2+D/2-T-20);                    //Arrow For t Flange top
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2,WIDTH/2+B/4,HEIGHT/2+D/2+20);                        //Arrow For t Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4-5,WIDTH/2+B/4+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4+5,WIDTH/2+B/4-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/4,HEIGHT/2+D/2+30);
		
		// Web-thickness marker a quarter of the depth above centre: 20 px leaders point inward at
		// each web face, and the label starts 60 px left of the web.
		g.drawLine(WIDTH/2-W/2,HEIGHT/2-D/4,WIDTH/2-W/2-20,HEIGHT/2-D/4);                        //Arrow For w web left
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/4,WIDTH/2+W/2+20,HEIGHT/2-D/4);                        //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-W/2,WIDTH/2-W/2-4,WIDTH/2-W/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W/2,WIDTH/2+W/2+4,WIDTH/2+W/2+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue()+" "+lengthUnit,WIDTH/2-W/2-20-40,HEIGHT/2-D/4);
	break;
	
	//I SECTION with tapered flanges
	case 2:
	{
		// Case 2 sits in braces so its local i stays private; without them it would clash with the
		// int i declared for cases 3 and 18 in the same switch block. This template has flanges 4
		// px thick at the tip (T1) and 7 px at the root (T2).
		T1 = 4;
		T2 = 7;
		D = 124;
		T = 5;
		B = 40;
		W = 4;
		R = 3;
		B2 = (int)(b2 / 5);
		//flange taper angle in degrees
		int i=(int)(Math.atan((T2-T1)/B)*360/2/Math.PI);
				
		// The angle above uses integer division: (T2 - T1) / B is 3 / 40, which is 0, so i is 0
		// degrees, the R*i offsets below vanish and the fillet arcs are plain quarter circles.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2);                            //going right
		
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2+T1);
		// Sloped flange underside from depth T1 at the tip to depth T2 at the fillet, which makes
		// the flanges look tapered even though i is 0.
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2+T1,WIDTH/2+W/2+R-R*i,HEIGHT/2-D/2+T2);
		g.drawArc(WIDTH/2+W/2,HEIGHT/2-D/2+T2,2*R,2*R,90+i,90);                                   //Right top
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/2+T2+R,WIDTH/2+W/2,HEIGHT/2+D/2-T2-R);                    //Going Down 
		g.drawArc(WIDTH/2+W/2,HEIGHT/2+D/2-T2-2*R,2*R,2*R,180,90-i);                                 //Right bottom
		g.drawLine(WIDTH/2+W/2+R-R*i,HEIGHT/2+D/2-T2,WIDTH/2+B/2,HEIGHT/2+D/2-T1);  			//Going right
		
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2-T1,WIDTH/2+B/2,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2);                            //Going left
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2-T1);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T1,WIDTH/2-W/2-R+R*i,HEIGHT/2+D/2-T2);
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2+D/2-T2-2*R,2*R,2*R,270-i,90);                            //left bottom
		g.drawLine(WIDTH/2-W/2,HEIGHT/2+D/2-T2-R,WIDTH/2-W/2,HEIGHT/2-D/2+T2+R);                    //Going up
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2-D/2+T2,2*R,2*R,0,90-i);
		g.drawLine(WIDTH/2-W/2-R+R*i,HEIGHT/2-D/2+T2,WIDTH/2-B/2,HEIGHT/2-D/2+T1);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2+T1,WIDTH/2-B/2,HEIGHT/2-D/2);                          //going up

		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2-10,WIDTH/2+B/2,HEIGHT/2-D/2-10);                     //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+4,WIDTH/2-B/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-4,WIDTH/2+B/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH / 2 - 20 ,  HEIGHT / 2 - D / 2 - 15);
		
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2-D/2,WIDTH/2+B/2+10,HEIGHT/2-10);                     //Arrow For Dimension
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2+5,WIDTH/2+B/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+10+5,HEIGHT/2);
		
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2-T,WIDTH/2+B/4,HEIGHT/2+D/2-T-20);                    //Arrow For t2 Flange top
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2,WIDTH/2+B/4,HEIGHT/2+D/2+20);                        //Arrow For t2 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4-5,WIDTH/2+B/4+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4+5,WIDTH/2+B/4-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t2* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/4,HEIGHT/2+D/2+30);
		
		// A second thickness marker at the left flange tip points at the thinner tip depth T1 and
		// is labelled t1, 25 px left of the tip.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T1,WIDTH/2-B/2,HEIGHT/2+D/2-T1-20);                  //Arrow For t1 Flange top
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2+20);                        //Arrow For t1 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2-5,WIDTH/2-B/2+5},new int[]{HEIGHT/2+D/2-T1,HEIGHT/2+D/2-T1-4,HEIGHT/2+D/2-T1-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+5,WIDTH/2-B/2-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t1* lengthFactor).DoubleExpValue()  +" "+lengthUnit,WIDTH/2-B/2-25,HEIGHT/2+D/2+30);

		g.drawLine(WIDTH/2-W/2,HEIGHT/2-D/4,WIDTH/2-W/2-20,HEIGHT/2-D/4);                        //Arrow For w web left
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/4,WIDTH/2+W/2+20,HEIGHT/2-D/4);                        //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-W/2,WIDTH/2-W/2-4,WIDTH/2-W/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W/2,WIDTH/2+W/2+4,WIDTH/2+W/2+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue()+" "+lengthUnit,WIDTH/2-W/2-20-40,HEIGHT/2-D/4);
	break;
	}
	
	//Box Section
	case 3:
	// Cases 3 and 18 draw the same tapered outline and markers as case 2 with their own sizes;
	// case 3 is fully fixed, while case 18 takes T1 and T2 from half of t1 and t2.
	case 18:
		B2=(int)(b2/2);
		if (typeOfSection==3) {
			T1 = 2;
			T2 = 2;
			D = 151;
			T = 2;
			B = 39;
			W = 2;
			R = 3;
		} else {
			T1=(int)(t1/2);
			T2=(int)(t2/2);
			D=100;
			T=2;
			B=56;
			W=2;
			R=4;
		}
		//flange taper angle in degrees
		int i=(int)(Math.atan((T2-T1)/B)*360/2/Math.PI);
				
		// The i declared just above has no braces around it, so it stays in scope for the later
		// cases, and cases 6 and 7 assign to it; moving this case below them or wrapping it in
		// braces would stop that code compiling. For case 18 with t1 10 and t2 20, T1 5 and T2 10
		// give (10 - 5) / 56 = 0, so i is 0; a difference from B up to 2B - 1 px gives 1, which is
		// 45 degrees.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2);                            //going right
		
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2+T1);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2+T1,WIDTH/2+W/2+R-R*i,HEIGHT/2-D/2+T2);
		g.drawArc(WIDTH/2+W/2,HEIGHT/2-D/2+T2,2*R,2*R,90+i,90);                                   //Right top
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/2+T2+R,WIDTH/2+W/2,HEIGHT/2+D/2-T2-R);                    //Going Down 
		g.drawArc(WIDTH/2+W/2,HEIGHT/2+D/2-T2-2*R,2*R,2*R,180,90-i);                                 //Right bottom
		g.drawLine(WIDTH/2+W/2+R-R*i,HEIGHT/2+D/2-T2,WIDTH/2+B/2,HEIGHT/2+D/2-T1);  			//Going right
		
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2-T1,WIDTH/2+B/2,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2);                            //Going left
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2-T1);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T1,WIDTH/2-W/2-R+R*i,HEIGHT/2+D/2-T2);
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2+D/2-T2-2*R,2*R,2*R,270-i,90);                            //left bottom
		g.drawLine(WIDTH/2-W/2,HEIGHT/2+D/2-T2-R,WIDTH/2-W/2,HEIGHT/2-D/2+T2+R);                    //Going up
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2-D/2+T2,2*R,2*R,0,90-i);
		g.drawLine(WIDTH/2-W/2-R+R*i,HEIGHT/2-D/2+T2,WIDTH/2-B/2,HEIGHT/2-D/2+T1);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2+T1,WIDTH/2-B/2,HEIGHT/2-D/2);                          //going up

		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2-10,WIDTH/2+B/2,HEIGHT/2-D/2-10);                     //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+4,WIDTH/2-B/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-4,WIDTH/2+B/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH / 2 - 20 ,  HEIGHT / 2 - D / 2 - 15);
		
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2-D/2,WIDTH/2+B/2+10,HEIGHT/2-10);                     //Arrow For Dimension
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2+5,WIDTH/2+B/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+10+5,HEIGHT/2);
		
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2-T,WIDTH/2+B/4,HEIGHT/2+D/2-T-20);                    //Arrow For t2 Flange top
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2,WIDTH/2+B/4,HEIGHT/2+D/2+20);                        //Arrow For t2 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4-5,WIDTH/2+B/4+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4+5,WIDTH/2+B/4-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t2* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/4,HEIGHT/2+D/2+30);
		
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T1,WIDTH/2-B/2,HEIGHT/2+D/2-T1-20);                  //Arrow For t1 Flange top
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2+20);                        //Arrow For t1 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2-5,WIDTH/2-B/2+5},new int[]{HEIGHT/2+D/2-T1,HEIGHT/2+D/2-T1-4,HEIGHT/2+D/2-T1-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+5,WIDTH/2-B/2-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t1* lengthFactor).DoubleExpValue()  +" "+lengthUnit,WIDTH/2-B/2-25,HEIGHT/2+D/2+30);

		g.drawLine(WIDTH/2-W/2,HEIGHT/2-D/4,WIDTH/2-W/2-20,HEIGHT/2-D/4);                        //Arrow For w web left
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/4,WIDTH/2+W/2+20,HEIGHT/2-D/4);                        //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-W/2,WIDTH/2-W/2-4,WIDTH/2-W/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W/2,WIDTH/2+W/2+4,WIDTH/2+W/2+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue()+" "+lengthUnit,WIDTH/2-W/2-20-40,HEIGHT/2-D/4);
	break;
		
	
	//T SEVCTION
	case 5:
		// Case 5 uses the untapered outline of case 1 with a template 200 px deep and 55 px wide,
		// so both flanges appear.
		T1=(int)(t1/10);
		T2=(int)(t2/10);
		D=200;
		T=5;
		B=55;
		W=2;
		R=3;
		B2=(int)(b2/10);
		
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2);                            //going right
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2+T,WIDTH/2+W/2+R,HEIGHT/2-D/2+T);
		g.drawArc(WIDTH/2+W/2,HEIGHT/2-D/2+T,2*R,2*R,90,90);                                       //Right top
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/2+T+R,WIDTH/2+W/2,HEIGHT/2+D/2-T-R);                    //Going Down 
		g.drawArc(WIDTH/2+W/2,HEIGHT/2+D/2-T-2*R,2*R,2*R,180,90);                                 //Right bottom
		g.drawLine(WIDTH/2+W/2+R,HEIGHT/2+D/2-T,WIDTH/2+B/2,HEIGHT/2+D/2-T);  			//Going right
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2-T,WIDTH/2+B/2,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2);                            //Going left
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2,WIDTH/2-B/2,HEIGHT/2+D/2-T);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T,WIDTH/2-W/2-R,HEIGHT/2+D/2-T);
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2+D/2-T-2*R,2*R,2*R,270,90);                            //left bottom
		g.drawLine(WIDTH/2-W/2,HEIGHT/2+D/2-T-R,WIDTH/2-W/2,HEIGHT/2-D/2+T+R);                    //Going up
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2-D/2+T,2*R,2*R,0,90);
		g.drawLine(WIDTH/2-W/2-R,HEIGHT/2-D/2+T,WIDTH/2-B/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2+T,WIDTH/2-B/2,HEIGHT/2-D/2);                          //going up

		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2-10,WIDTH/2+B/2,HEIGHT/2-D/2-10);                     //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+4,WIDTH/2-B/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-4,WIDTH/2+B/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH / 2 - 20 ,  HEIGHT / 2 - D / 2 - 15);
		
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2-D/2,WIDTH/2+B/2+10,HEIGHT/2-10);                     //Arrow For Dimension
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2+5,WIDTH/2+B/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+10+5,HEIGHT/2);
		
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2-T,WIDTH/2+B/4,HEIGHT/2+D/2-T-20);                    //Arrow For t Flange top
		g.drawLine(WIDTH/2+B/4,HEIGHT/2+D/2,WIDTH/2+B/4,HEIGHT/2+D/2+20);                        //Arrow For t Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4-5,WIDTH/2+B/4+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/4,WIDTH/2+B/4+5,WIDTH/2+B/4-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/4,HEIGHT/2+D/2+30);
		
		g.drawLine(WIDTH/2-W/2,HEIGHT/2-D/4,WIDTH/2-W/2-20,HEIGHT/2-D/4);                        //Arrow For w web left
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/4,WIDTH/2+W/2+20,HEIGHT/2-D/4);                        //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-W/2,WIDTH/2-W/2-4,WIDTH/2-W/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W/2,WIDTH/2+W/2+4,WIDTH/2+W/2+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue()+" "+lengthUnit,WIDTH/2-W/2-20-40,HEIGHT/2-D/4);
	break;
		

	//L SECTION
	case 6:
	// Cases 6 and 7 draw an outline with a straight back on the centre line, both legs extending B
	// px to the right and the web's inner face W px right of centre; the fixed sizes differ per
	// case.
	case 7:
		B2=(int)(b2/2);
		if (typeOfSection==6) {
			T1 = 3;
			T2 = 7;
			D = 126;
			T = 5;
			B = 31;
			W = 5;
			R = 4;
		} else {
			T1=4;
			T2=5;
			D=152;
			T=4;
			B = 35;
			W=5;
			R=5;
		}
		// Reuses the i declared for cases 3 and 18; 4 / 31 and 1 / 35 are both 0 in integer
		// division, so i is 0 and the sloped leg undersides end at W + R px.
		i=(int)(Math.atan((T2-T1)/B)*360/2/Math.PI);


		g.drawLine(WIDTH/2,HEIGHT/2-D/2,WIDTH/2+B,HEIGHT/2-D/2);                                 //going right
		
		g.drawLine(WIDTH/2+B,HEIGHT/2-D/2,WIDTH/2+B,HEIGHT/2-D/2+T1);
		// Leg underside slopes from depth T1 at the outer tip to T2 at the fillet.
		g.drawLine(WIDTH/2+B,HEIGHT/2-D/2+T1,WIDTH/2+W+R-R*i,HEIGHT/2-D/2+T2);
		g.drawArc(WIDTH/2+W,HEIGHT/2-D/2+T2,2*R,2*R,90+i,90);                                     //Right top
		g.drawLine(WIDTH/2+W,HEIGHT/2-D/2+T2+R,WIDTH/2+W,HEIGHT/2+D/2-T2-R);                      //Going Down 
		g.drawArc(WIDTH/2+W,HEIGHT/2+D/2-T2-2*R,2*R,2*R,180,90-i);                               	 //Right bottom
		g.drawLine(WIDTH/2+W+R-R*i,HEIGHT/2+D/2-T2,WIDTH/2+B,HEIGHT/2+D/2-T1);  			  //Going right
		g.drawLine(WIDTH/2+B,HEIGHT/2+D/2-T1,WIDTH/2+B,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B,HEIGHT/2+D/2,WIDTH/2,HEIGHT/2+D/2);                                   //Going left
		// The back edge closes the outline straight from bottom to top with no fillets.
		g.drawLine(WIDTH/2,HEIGHT/2+D/2,WIDTH/2,HEIGHT/2-D/2);                                     //Going up

		g.drawLine(WIDTH/2,HEIGHT/2-D/2-10,WIDTH/2+B,HEIGHT/2-D/2-10);                           //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2,WIDTH/2+4,WIDTH/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B,WIDTH/2+B-4,WIDTH/2+B-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-10,HEIGHT/2-D/2-15);
		
		g.drawLine(WIDTH/2+B+10,HEIGHT/2-D/2,WIDTH/2+B+10,HEIGHT/2-10);                        //Arrow For Dimension
		g.drawLine(WIDTH/2+B+10,HEIGHT/2+5,WIDTH/2+B+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B+10,WIDTH/2+B+10+5,WIDTH/2+B+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B+10,WIDTH/2+B+10+5,WIDTH/2+B+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B-10,HEIGHT/2);
		
		// Thickness markers: the t2 marker at mid-leg points at the face T px deep, and the t1
		// marker at the leg tip points at the face T1 px deep; the t2 label sits 60 px left of
		// mid-leg and the t1 label at the tip.
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2-T,WIDTH/2+B/2,HEIGHT/2+D/2-T-20);                   //Arrow For t2 Flange top
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2,WIDTH/2+B/2,HEIGHT/2+D/2+20);                        //Arrow For t2 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-5,WIDTH/2+B/2+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2+5,WIDTH/2+B/2-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t2 * lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/2-60,HEIGHT/2+D/2+30);
		
		g.drawLine(WIDTH/2+B,HEIGHT/2+D/2-T1,WIDTH/2+B,HEIGHT/2+D/2-T1-20);                     //Arrow For t1 Flange top
		g.drawLine(WIDTH/2+B,HEIGHT/2+D/2,WIDTH/2+B,HEIGHT/2+D/2+20);                           //Arrow For t1 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B,WIDTH/2+B-5,WIDTH/2+B+5},new int[]{HEIGHT/2+D/2-T1,HEIGHT/2+D/2-T1-4,HEIGHT/2+D/2-T1-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B,WIDTH/2+B+5,WIDTH/2+B-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t1* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B,HEIGHT/2+D/2+30);
		
		// Web markers point at the back edge on the centre line and at the web's inner face W px
		// to the right.
		g.drawLine(WIDTH/2,HEIGHT/2-D/4,WIDTH/2-20,HEIGHT/2-D/4);                               //Arrow For w web left
		g.drawLine(WIDTH/2+W,HEIGHT/2-D/4,WIDTH/2+W+20,HEIGHT/2-D/4);                           //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2,WIDTH/2-4,WIDTH/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W,WIDTH/2+W+4,WIDTH/2+W+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-20-40,HEIGHT/2-D/4);
	break;
	
	
	// Case 8 draws a fixed 50 by 50 px angle with legs 7 px thick and a single 4 px fillet at the
	// inner corner.
	case 8:
		T1= (int)(t1/4);
		T2= (int)(t2/4);
		D =  50;
		T =  7;
		B =  50;
		W = (int)(w /4);
		R =  4;
		B2 = (int)(b2/4);

		g.drawLine(WIDTH/2,HEIGHT/2-D/2,WIDTH/2+T,HEIGHT/2-D/2);                     //going right
		
		g.drawLine(WIDTH/2+T,HEIGHT/2-D/2,WIDTH/2+T,HEIGHT/2+D/2-T-R);
		g.drawArc(WIDTH/2+T,HEIGHT/2+D/2-2*R-T,2*R,2*R,180,90);                             //Right bottom
		g.drawLine(WIDTH/2+T+R,HEIGHT/2+D/2-T,WIDTH/2+B,HEIGHT/2+D/2-T);  			//Going right
		g.drawLine(WIDTH/2+B,HEIGHT/2+D/2-T,WIDTH/2+B,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B,HEIGHT/2+D/2,WIDTH/2,HEIGHT/2+D/2);                             //Going left
		g.drawLine(WIDTH/2,HEIGHT/2+D/2,WIDTH/2,HEIGHT/2-D/2);                               //Going up

		// The width dimension sits 10 px below the figure and the depth dimension 10 px left of
		// the back edge, because the figure extends only rightward from centre.
		g.drawLine(WIDTH/2,HEIGHT/2+D/2+10,WIDTH/2+B,HEIGHT/2+D/2+10);                         //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2,WIDTH/2+4,WIDTH/2+4},new int[]{HEIGHT/2+D/2+10,HEIGHT/2+D/2+10+5,HEIGHT/2+D/2+10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B,WIDTH/2+B-4,WIDTH/2+B-4},new int[]{HEIGHT/2+D/2+10,HEIGHT/2+D/2+10+5,HEIGHT/2+D/2+10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+5,HEIGHT/2+D/2+30);
		
		g.drawLine(WIDTH/2-10,HEIGHT/2-D/2,WIDTH/2-10,HEIGHT/2-10);                          //Arrow For Dimension
		g.drawLine(WIDTH/2-10,HEIGHT/2+5,WIDTH/2-10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-10,WIDTH/2-10+5,WIDTH/2-10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-10,WIDTH/2-10+5,WIDTH/2-10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-60,HEIGHT/2);
		
		// Both thickness markers print t: one across the vertical leg a quarter of the depth above
		// centre, one across the horizontal leg at mid-width.
		g.drawLine(WIDTH/2-10,HEIGHT/2-D/4,WIDTH/2,HEIGHT/2-D/4);                          //Arrow For t vertical leg left
		g.drawLine(WIDTH/2+T,HEIGHT/2-D/4,WIDTH/2+T+10,HEIGHT/2-D/4);                       //Arrow For t vertical leg right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2,WIDTH/2-4,WIDTH/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+T,WIDTH/2+T+4,WIDTH/2+T+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue()  +" "+lengthUnit,WIDTH/2+T+10,HEIGHT/2-D/4);
		
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2-T,WIDTH/2+B/2,HEIGHT/2+D/2-T-10);             //Arrow For t horizontal leg top
		g.drawLine(WIDTH/2+B/2,HEIGHT/2+D/2,WIDTH/2+B/2,HEIGHT/2+D/2+10);                 //Arrow For t horizontal leg buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-5,WIDTH/2+B/2+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2+5,WIDTH/2+B/2-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue()  +" "+lengthUnit,WIDTH/2+B/2,HEIGHT/2+D/2-T-10);

	break;
	
	
	
	//C SECTION
	case 9:
	// Cases 9 and 10 draw a top flange B wide over a centred web that runs to the bottom with a
	// flat end, with fillets only at the two top roots.
	case 10:
		B2=(int)(b2/4);
		if (typeOfSection==9) {
			T1 = (int)(t1 / 4);
			T2 = (int)(t2 / 4);
			D = 114;
			T = 10;
			B = 104;
			W = 4;
			R = 5;
		} else  {
			T1 = (int)(t1 / 4);
			T2 = (int)(t2 / 4);
			D = 62;
			T = 15;
			B = 125;
			W = 15;
			R = 2;
		}
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2);                          //Going right
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2,WIDTH/2+B/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2+B/2,HEIGHT/2-D/2+T,WIDTH/2+W/2+R,HEIGHT/2-D/2+T);
		g.drawArc(WIDTH/2+W/2,HEIGHT/2-D/2+T,2*R,2*R,90,90);                                    
		// The web's right face runs to the full bottom, and the flat end then joins it to the left
		// face.
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/2+T+R,WIDTH/2+W/2,HEIGHT/2+D/2);				//Going Down 
		g.drawLine(WIDTH/2+W/2,HEIGHT/2+D/2,WIDTH/2-W/2,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2-W/2,HEIGHT/2+D/2,WIDTH/2-W/2,HEIGHT/2-D/2+R+T);
		g.drawArc(WIDTH/2-W/2-2*R,HEIGHT/2-D/2+T,2*R,2*R,0,90);                                 
		g.drawLine(WIDTH/2-W/2-R,HEIGHT/2-D/2+T,WIDTH/2-B/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2+T,WIDTH/2-B/2,HEIGHT/2-D/2);                       

		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2-10,WIDTH/2+B/2,HEIGHT/2-D/2-10);                 //Arrow For Length
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+4,WIDTH/2-B/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-4,WIDTH/2+B/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH / 2 - 20 ,  HEIGHT / 2 - D / 2 - 20);
		
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2-D/2,WIDTH/2+B/2+10,HEIGHT/2-10);                  //Arrow For Dimension
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2+5,WIDTH/2+B/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/2-40,HEIGHT/2);
		
		// Web markers sit a quarter of the depth below centre with 10 px leaders; the label is 70
		// px left of the web and 20 px lower.
		g.drawLine(WIDTH/2-10-W/2,HEIGHT/2+D/4,WIDTH/2-W/2,HEIGHT/2+D/4);                         //Arrow For w web left  
		g.drawLine(WIDTH/2+W/2,HEIGHT/2+D/4,WIDTH/2+W/2+10,HEIGHT/2+D/4);                         //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-W/2,WIDTH/2-W/2-4,WIDTH/2-W/2-4},new int[]{HEIGHT/2+D/4,HEIGHT/2+D/4-5,HEIGHT/2+D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W/2,WIDTH/2+W/2+4,WIDTH/2+W/2+4},new int[]{HEIGHT/2+D/4,HEIGHT/2+D/4+5,HEIGHT/2+D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-W/2-70,HEIGHT/2+D/4+20);
		
		// Flange-thickness marker a quarter of the width left of centre: its arrows point down at
		// the top face and up at the flange underside.
		g.drawLine(WIDTH/2-B/4,HEIGHT/2-D/2,WIDTH/2-B/4,HEIGHT/2-D/2-10);             //Arrow For t Flange top
		g.drawLine(WIDTH/2-B/4,HEIGHT/2-D/2+T,WIDTH/2-B/4,HEIGHT/2-D/2+T+10);         //Arrow For t Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/4,WIDTH/2-B/4-5,WIDTH/2-B/4+5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2-4,HEIGHT/2-D/2-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/4,WIDTH/2-B/4+5,WIDTH/2-B/4-5},new int[]{HEIGHT/2-D/2+T,HEIGHT/2-D/2+T+4,HEIGHT/2-D/2+T+4},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-B/4-40,HEIGHT/2-D/2+T+20);
	break;	
	
	
	//TUBE SECTION
	case 17:
		// Tube: a fixed 80 px outer circle with a 3 px wall. The wall marker sits on the left at
		// centre height, and the radius line runs from the centre to the right edge with a label
		// showing half of d.
		D=80;
		T=3;
		g.drawOval(WIDTH/2-D/2,HEIGHT/2-D/2,D,D);
		g.drawOval(WIDTH/2-D/2+T,HEIGHT/2-D/2+T,D-2*T,D-2*T);                                 //inner wall

		g.drawLine(WIDTH/2-D/2,HEIGHT/2,WIDTH/2-D/2-20,HEIGHT/2);                             //Arrow For t wall
		g.drawLine(WIDTH/2-D/2+T,HEIGHT/2,WIDTH/2-D/2+20,HEIGHT/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-D/2,WIDTH/2-D/2-4,WIDTH/2-D/2-4},new int[]{HEIGHT/2,HEIGHT/2-5,HEIGHT/2+5},3));
		// The inner arrow's tip lies on the inner wall, D/2 - T left of centre, and points
		// outward.
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-D/2+T,WIDTH/2-D/2+4+T,WIDTH/2-D/2+4+T},new int[]{HEIGHT/2,HEIGHT/2+5,HEIGHT/2-5},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-D/2-20-20,HEIGHT/2);

		g.drawLine(WIDTH/2,HEIGHT/2,WIDTH/2+D/2,HEIGHT/2);                                   //Arrow For radius
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+D/2,WIDTH/2+D/2-4,WIDTH/2+D/2-4},new int[]{HEIGHT/2,HEIGHT/2-5,HEIGHT/2+5},3));
		g.drawString(new ExpValue(d/2 * lengthFactor).DoubleExpValue()+" "+lengthUnit,WIDTH/2+D/4-30,HEIGHT/2-10);
		break;


	//BUCKLING SECTION
	case 14:
		// Case 14 uses a fixed 180 px depth, a top flange B1 50 px wide and a wider bottom flange
		// B2 55 px wide; the web faces sit W px either side of centre, so the web is 2W wide.
		T1=(int)(t1/7.5);
		T2=(int)(t2/7.5);
		D=180;
		T=5;
		B1=50;
		W=2;
		R=1;
		B2=55;
		g.drawLine(WIDTH/2-B1/2,HEIGHT/2-D/2,WIDTH/2+B1/2,HEIGHT/2-D/2);                   //going right
		g.drawLine(WIDTH/2+B1/2,HEIGHT/2-D/2,WIDTH/2+B1/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2+B1/2,HEIGHT/2-D/2+T,WIDTH/2+W+R,HEIGHT/2-D/2+T);
		g.drawArc(WIDTH/2+W,HEIGHT/2-D/2+T,2*R,2*R,90,90);                                 //Right top
		g.drawLine(WIDTH/2+W,HEIGHT/2-D/2+T+R,WIDTH/2+W,HEIGHT/2+D/2-T-R);                 //Going Down 
		g.drawArc(WIDTH/2+W,HEIGHT/2+D/2-T-2*R,2*R,2*R,180,90);                            //Right bottom
		// The bottom flange runs out to B2 / 2, wider than the top flange's B1 / 2, so the upper
		// and lower halves of the path use different widths.
		g.drawLine(WIDTH/2+W+R,HEIGHT/2+D/2-T,WIDTH/2+B2/2,HEIGHT/2+D/2-T);  			//Going right
		g.drawLine(WIDTH/2+B2/2,HEIGHT/2+D/2-T,WIDTH/2+B2/2,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B2/2,HEIGHT/2+D/2,WIDTH/2-B2/2,HEIGHT/2+D/2);                   //Going left
		g.drawLine(WIDTH/2-B2/2,HEIGHT/2+D/2,WIDTH/2-B2/2,HEIGHT/2+D/2-T);
		g.drawLine(WIDTH/2-B2/2,HEIGHT/2+D/2-T,WIDTH/2-W-R,HEIGHT/2+D/2-T);
		g.drawArc(WIDTH/2-W-2*R,HEIGHT/2+D/2-T-2*R,2*R,2*R,270,90);                        //left bottom
		g.drawLine(WIDTH/2-W,HEIGHT/2+D/2-T-R,WIDTH/2-W,HEIGHT/2-D/2+T+R);                 //Going up
		g.drawArc(WIDTH/2-W-2*R,HEIGHT/2-D/2+T,2*R,2*R,0,90);   
		g.drawLine(WIDTH/2-W-R,HEIGHT/2-D/2+T,WIDTH/2-B1/2,HEIGHT/2-D/2+T);
		g.drawLine(WIDTH/2-B1/2,HEIGHT/2-D/2+T,WIDTH/2-B1/2,HEIGHT/2-D/2);                 //going up

		g.drawLine(WIDTH/2-B1/2,HEIGHT/2-D/2-10,WIDTH/2+B1/2,HEIGHT/2-D/2-10);            //Arrow Buckling Plate 1
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B1/2,WIDTH/2-B1/2+4,WIDTH/2-B1/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B1/2,WIDTH/2+B1/2-4,WIDTH/2+B1/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b1* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-20,HEIGHT/2-D/2-15);
		
		// Separate width dimensions: b1 above the top flange, and b2 10 px below the bottom one
		// with its label 22 px below.
		g.drawLine(WIDTH/2-B2/2,HEIGHT/2+D/2+10,WIDTH/2+B2/2,HEIGHT/2+D/2+10);           //Arrow Buckling Plate 2
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B2/2,WIDTH/2-B2/2+4,WIDTH/2-B2/2+4},new int[]{HEIGHT/2+D/2+10,HEIGHT/2+D/2+10+5,HEIGHT/2+D/2+10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B2/2,WIDTH/2+B2/2-4,WIDTH/2+B2/2-4},new int[]{HEIGHT/2+D/2+10,HEIGHT/2+D/2+10+5,HEIGHT/2+D/2+10-5},3));
		g.drawString(new ExpValue(b2* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-20,HEIGHT/2+D/2+22);
		
		// The depth dimension is measured off the wider bottom flange.
		g.drawLine(WIDTH/2+B2/2+10,HEIGHT/2-D/2,WIDTH/2+B2/2+10,HEIGHT/2-10);             //Arrow for Dimension
		g.drawLine(WIDTH/2+B2/2+10,HEIGHT/2+5,WIDTH/2+B2/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B2/2+10,WIDTH/2+B2/2+10+5,WIDTH/2+B2/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B2/2+10,WIDTH/2+B2/2+10+5,WIDTH/2+B2/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+10+5,HEIGHT/2);
		
		// Thickness marker at the left tip of the bottom flange; its label prints t.
		g.drawLine(WIDTH/2-B2/2,HEIGHT/2+D/2-T,WIDTH/2-B2/2,HEIGHT/2+D/2-T-20);          //Arrow For t2 Flange top
		g.drawLine(WIDTH/2-B2/2,HEIGHT/2+D/2,WIDTH/2-B2/2,HEIGHT/2+D/2+20);               //Arrow For t2 Flange buttom
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B2/2,WIDTH/2-B2/2-5,WIDTH/2-B2/2+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B2/2,WIDTH/2-B2/2+5,WIDTH/2-B2/2-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-B2/2-30,HEIGHT/2+D/2-T-20);

		g.drawLine(WIDTH/2-W/2,HEIGHT/2-D/4,WIDTH/2-W/2-20,HEIGHT/2-D/4);                 //Arrow For w web left
		g.drawLine(WIDTH/2+W/2,HEIGHT/2-D/4,WIDTH/2+W/2+20,HEIGHT/2-D/4);                 //Arrow For w web right
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-W/2,WIDTH/2-W/2-4,WIDTH/2-W/2-4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4-5,HEIGHT/2-D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+W/2,WIDTH/2+W/2+4,WIDTH/2+W/2+4},new int[]{HEIGHT/2-D/4,HEIGHT/2-D/4+5,HEIGHT/2-D/4-5},3));
		g.drawString(new ExpValue(w* lengthFactor).DoubleExpValue()+" "+lengthUnit,WIDTH/2-W/2-20-40,HEIGHT/2-D/4);
	break;
	
	
	//BUCKLE SECTION 
	case 15:
	// Cases 15 and 16 draw two rounded rectangles, the outer one B by D and the inner one inset T,
	// with corner diameter 2R; case 15 is a 76 px square and case 16 is 50 px wide.
	case 16:
		B2=(int)(b2/4);
		if (typeOfSection==15) {
			T1=(int)(t1/4);
			T2=(int)(t2/4);
			D=76;
			T=3;
			B=76;	
			W=(int)(w /4);
			R=2;
		} else {
			T1=(int)(t1/4);
			T2=(int)(t2/4);
			D=76;
			T=3;
			B=50;	
			W=(int)(w /4);
			R=3;
		}
		g.drawRoundRect(WIDTH/2-B/2,HEIGHT/2-D/2,B,D,2*R,2*R);                                              //outer wall
		g.drawRoundRect(WIDTH/2-B/2+T,HEIGHT/2-D/2+T,B-2*T,D-2*T,2*R,2*R);                                  //INNER WALL


		g.drawLine(WIDTH/2-B/2,HEIGHT/2-D/2-10,WIDTH/2+B/2,HEIGHT/2-D/2-10);                 //Arrow For width
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2+4,WIDTH/2-B/2+4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2,WIDTH/2+B/2-4,WIDTH/2+B/2-4},new int[]{HEIGHT/2-D/2-10,HEIGHT/2-D/2-10+5,HEIGHT/2-D/2-10-5},3));
		g.drawString(new ExpValue(b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-20,HEIGHT/2-D/2-15);
		
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2-D/2,WIDTH/2+B/2+10,HEIGHT/2-10);                 //Arrow FOr Dimension
		g.drawLine(WIDTH/2+B/2+10,HEIGHT/2+5,WIDTH/2+B/2+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B/2+10,WIDTH/2+B/2+10+5,WIDTH/2+B/2+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+B/2+2,HEIGHT/2);
		
		// Wall marker a quarter of the depth below centre: the outer leader points at the left
		// outside face, the inner one at the inside face T px in.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/4,WIDTH/2-B/2-20,HEIGHT/2+D/4);                   //Arrow for t wall outside
		g.drawLine(WIDTH/2-B/2+T,HEIGHT/2+D/4,WIDTH/2-B/2+20,HEIGHT/2+D/4);                  //Arrow for t wall inside
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2-4,WIDTH/2-B/2-4},new int[]{HEIGHT/2+D/4,HEIGHT/2+D/4-5,HEIGHT/2+D/4+5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2+T,WIDTH/2-B/2+4+T,WIDTH/2-B/2+4+T},new int[]{HEIGHT/2+D/4,HEIGHT/2+D/4+5,HEIGHT/2+D/4-5},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-B/2-20-25,HEIGHT/2+D/4);
	break;
	
	
	//Z SECTION
	case 11:
	// Cases 11 to 13 differ only in fixed sizes: case 11 is 67 px wide per side and 50 deep, case
	// 12 is 50 wide and 67 deep, and case 13 is 67 by 67.
	case 12:
	case 13:
		if (typeOfSection==11) {
			T1=(int)(t1/3);
			T2=(int)(t2/3);
			D=50;
			T=8;
			B=67;
			W=2;
			R=4;
			B2=2;
		} else if (typeOfSection==12){
			T1=(int)(t1/3);
			T2=(int)(t2/3);
			D=67;
			T=8;
			B=50;
			W=(int)(w/3);
			R=4;
			B2=(int)(b2/3);
		}else {
			T1=(int)(t1/3);
			T2=(int)(t2/3);
			D=67;
			T=9;
			B=67;
			W=(int)(w/3);
			R=5;
			B2=(int)(b2/3);
		}

		// The figure is drawn as two mirrored halves, each an angle with a vertical part T px wide
		// and a leg B px long along the bottom. The right half is offset +1 px and the left half
		// -1 px, so a 2 px gap separates them at the centre line.
		g.drawLine(WIDTH/2+1,HEIGHT/2-D/2,WIDTH/2+T+1,HEIGHT/2-D/2);                     //going right
		
		g.drawLine(WIDTH/2+T+1,HEIGHT/2-D/2,WIDTH/2+T+1,HEIGHT/2+D/2-R-T); 
		g.drawArc(WIDTH/2+T+1,HEIGHT/2+D/2-T-2*R,2*R,2*R,180,90);                          //Right bottom
		g.drawLine(WIDTH/2+T+R+1,HEIGHT/2+D/2-T,WIDTH/2+B+1,HEIGHT/2+D/2-T);  		//Going right
		g.drawLine(WIDTH/2+B+1,HEIGHT/2+D/2-T,WIDTH/2+B+1,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2+B+1,HEIGHT/2+D/2,WIDTH/2+1,HEIGHT/2+D/2);                          //Going left
		g.drawLine(WIDTH/2+1,HEIGHT/2+D/2,WIDTH/2+1,HEIGHT/2-D/2);                            //Going up
		
		// The left half repeats the right half's edges with x mirrored about the centre.
		g.drawLine(WIDTH/2-1,HEIGHT/2-D/2,WIDTH/2-T-1,HEIGHT/2-D/2);
		g.drawLine(WIDTH/2-T-1,HEIGHT/2-D/2,WIDTH/2-T-1,HEIGHT/2+D/2-T-R);
		g.drawArc(WIDTH/2-T-1-2*R,HEIGHT/2+D/2-T-2*R,2*R,2*R,270,90);                           
		g.drawLine(WIDTH/2-T-R-1,HEIGHT/2+D/2-T,WIDTH/2-B-1,HEIGHT/2+D/2-T);  		  
		g.drawLine(WIDTH/2-B-1,HEIGHT/2+D/2-T,WIDTH/2-B-1,HEIGHT/2+D/2);
		g.drawLine(WIDTH/2-B-1,HEIGHT/2+D/2,WIDTH/2-1,HEIGHT/2+D/2);                          
		g.drawLine(WIDTH/2-1,HEIGHT/2+D/2,WIDTH/2-1,HEIGHT/2-D/2);   


		// The total width arrow spans both halves, from -B-1 to +B+1, so its label prints twice b;
		// b 100 with unit cm gives 20 before formatting.
		g.drawLine(WIDTH/2-B-1,HEIGHT/2+D/2+10,WIDTH/2+B+1,HEIGHT/2+D/2+10);              //Arrow For L total
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B-1,WIDTH/2-B-1+4,WIDTH/2-B-1+4},new int[]{HEIGHT/2+D/2+10,HEIGHT/2+D/2+10+5,HEIGHT/2+D/2+10-5},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B+1,WIDTH/2+B+1-4,WIDTH/2+B+1-4},new int[]{HEIGHT/2+D/2+10,HEIGHT/2+D/2+10+5,HEIGHT/2+D/2+10-5},3));
		g.drawString( new ExpValue(2*b* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-20,HEIGHT/2+D/2+25);
		
		// Depth dimension 10 px right of the right leg's tip, broken from HEIGHT/2 - 5 to HEIGHT/2
		// + 5 around the label.
		g.drawLine(WIDTH/2+B+10,HEIGHT/2-D/2,WIDTH/2+B+10,HEIGHT/2-5);                    //Arrow For Dimension
		g.drawLine(WIDTH/2+B+10,HEIGHT/2+5,WIDTH/2+B+10,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B+10,WIDTH/2+B+10+5,WIDTH/2+B+10-5},new int[]{HEIGHT/2-D/2,HEIGHT/2-D/2+4,HEIGHT/2-D/2+4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2+B+10,WIDTH/2+B+10+5,WIDTH/2+B+10-5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2-4,HEIGHT/2+D/2-4},3));
		g.drawString(new ExpValue(d* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2+10+5,HEIGHT/2);
		
		// Flange-thickness marker at mid-leg of the left half: its arrows point down at the leg's
		// upper face and up at its lower face.
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2-T-10,WIDTH/2-B/2,HEIGHT/2+D/2-T);           //Arrow For t Flange
		g.drawLine(WIDTH/2-B/2,HEIGHT/2+D/2+10,WIDTH/2-B/2,HEIGHT/2+D/2);
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2-5,WIDTH/2-B/2+5},new int[]{HEIGHT/2+D/2-T,HEIGHT/2+D/2-T-4,HEIGHT/2+D/2-T-4},3));
		g.fillPolygon(new Polygon(new int[]{WIDTH/2-B/2,WIDTH/2-B/2-5,WIDTH/2-B/2+5},new int[]{HEIGHT/2+D/2,HEIGHT/2+D/2+4,HEIGHT/2+D/2+4},3));
		g.drawString(new ExpValue(t* lengthFactor).DoubleExpValue() +" "+lengthUnit,WIDTH/2-B/2-40,HEIGHT/2+D/4-10);
	break;	
	}
	}
}


}
