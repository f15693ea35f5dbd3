/*
 * Shows the properties of one cross-section as read-only text in an AWT TextArea, converted into a
 * chosen unit system. selectionVariable finds the first line in a Vector that contains choiceItem
 * and stores twenty numeric properties from it. zeCoef and zeUnit turn the unit code into scale
 * factors and unit labels. afficherGeneral and afficherDetail then write the scaled values into
 * the text. Callers set unit and choiceItem first, call zeCoef and zeUnit, load values with
 * selectionVariable, and only then call a display method, because each step reads fields the one
 * before it writes.
 */
package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.ExpValue;
import FrameWorks.Sections.util.retrieveValue;
import FrameWorks.Sections.util.selectIthWord;

import java.awt.TextArea;
import java.util.Vector;

public class  zeTextArea extends TextArea {

	/*---------- Unit ---*/
	double lengthFactor=1,areaFactor=1,modulusFactor=1,massFactor=1,inertiaFactor=1;
	/**
	 * These labels start as metric millimetre labels and change only when zeUnit runs.
	 */
	private String lengthUnit,areaUnit,modulusUnit,inertiaUnit,massLabel,massUnit;
    /**
     * Unit codes, as mapped by zeCoef and zeUnit: 1 mm, 2 in, 3 cm, 4 m, 5 ft. Any other code
     * leaves the current factors and labels as they are.
     */
    public int unit=1;
    public int detailGeneral=1;
    public int typeOfSection;
    private String choiceItem=null;
    String FileName;
    boolean right=false;
    
    /*--------- Name of Property -----------*/
    double TypeOfSection,I,Y,Iy,Sy,J,Sa,T1,T2,D,M,A,S,T,B,W,R,B2,S2,B1;

    
    public zeTextArea() {
      // Opens with the placeholder text "The parameters" in 14 rows by 28 columns with no
      // scrollbars. setEditable(false) stops the user from typing over the computed output.
      super("The parameters",14,28,TextArea.SCROLLBARS_NONE);
      lengthUnit="mm";
      areaUnit="mm2";
      modulusUnit="mm3";
      inertiaUnit="mm4";
      massLabel="Mass/Length";
      massUnit="kg/m";
      setEditable(false);
    }
   
   public void setUnit(int u)
   {
   	// Only stores the code. zeCoef and zeUnit must be called afterwards, or the factors and labels
   	// still match the previous unit.
   	unit=u;
   }
   
  public int getUnit()
   {
   	return unit;
   }
   
   public void setchoiceItem(String cItem)
   {
   	// Serves two purposes: it is the substring that selectionVariable looks for, and it is the
   	// first line of both displays.
   	choiceItem=cItem;
   }
   
   public String getchoiceItem()
   {
   	return choiceItem;
   }
  
   
   public void setFileName(String fName)
   {
   	FileName=fName;
   }
   
   public String getFileName()
   {
   	return FileName;
   }
   
   
/*----- ALL THE SETTING ----*/

   public void setTypeOfSection(double d)
   {
     TypeOfSection = d;
   }
   
   public double getTypeOfSection()
   {
   	return TypeOfSection;
   }
   
   
   public void setI(double d)
   {
     I = d;
   }
   
    public double getI()
   {
   	return I;
   }
   
   
   public void setzeY(double d)
   {
     Y = d;
   }
   
   public double getzeY()
   {
    return Y;
   }


   public void setIy(double d)
   {
     Iy = d;
   }
   
   public double getIy()
   {
    return Iy;
   }
   
   
   public void setSy(double d)
   {
     Sy = d;
   }
   
   public double getSy()
   {
    return Sy;
   }
   
   
   public void setJ(double d)
   {
     J = d;
   }
   
   public double getJ()
   {
    return J;
   }
   
   
   public void setSa(double d)
   {
     Sa = d;
   }
   
   public double getSa()
   {
    return Sa;
   }
   
   
   public void setT1(double d)
   {
     T1 = d;
   }
   
   public double getT1()
   {
    return T1;
   }
   
   
   public void setT2(double d)
   {
     T2 = d;
   }
   
   public double getT2()
   {
    return T2;
   }
   
   
   public void setD(double d)
   {
     D = d;
   }
   
   public double getD()
   {
    return D;
   }
   
   
   public void setM(double d)
   {
     M = d;
   }
   
   public double getM()
   {
    return M;
   }
   
   
   public void setA(double d)
   {
     A = d;
   }
   
   public double getA()
   {
    return A;
   }

   
   public void setS(double d)
   {
     S = d;
   }
   
   public double getS()
   {
    return S;
   }
   
   
   public void setT(double d)
   {
     T = d;
   }
   
   public double getT()
   {
    return T;
   }
   
   public void setB(double d)
   {
     B = d;
   }
   
   public double getB()
   {
    return B;
   }
   
   
   public void setB1(double d)
   {
     B1 = d;
   }
   
   public double getB1()
   {
    return B1;
   }
   
 
   
   public void setW(double d)
   {
     W = d;
   }
   
   public double getW()
   {
    return W;
   }
   

   public void setR(double d)
   {
     R = d;
   }
   
   public double getR()
   {
    return R;
   }
   
    public void setB2(double d)
   {
     B2 = d;
   }
   
   public double getB2()
   {
    return B2;
   }
   
       public void setS2(double d)
   {
     S2 = d;
   }
   
      public double getS2()
   {
    return S2;
   }
   
   public void setDetailGeneral(int x)
   {
    detailGeneral = x;
   }
   
   public int getDetailGeneral()
   {
    return detailGeneral;
   }
   
   public void setRight(boolean b)
   {
   right=b;
   }
   
   public boolean getRight()
   {
   return right;
   }
   
   
//------------------------------------------------------------------

   //----- Compute the converter coefficient-----//
   public void zeCoef()
   {
   	// Each branch sets all five factors, so switching units leaves no factor from the last unit
   	// behind. For unit 1, area A=25 shows as 100*25/100=25 and S=2 shows as 1000*2*10=20000.
   	if(unit==1)
    {
   	lengthFactor=1;
   	areaFactor=100;
   	modulusFactor=1000;
      inertiaFactor=10000;
      massFactor=1;
    }
    else if(unit==3)
    { 
     // Centimetres. Area A=25 shows as 1*25/100=0.25.
     lengthFactor=0.1;
   	areaFactor=1;
   	modulusFactor=1;
      inertiaFactor=1;
      massFactor=1;
    }
    else if(unit==4)
    { 
     // Metres. Area A=25 shows as 0.0001*25/100=2.5e-5.
     lengthFactor=0.001;
   	areaFactor=0.0001;
   	modulusFactor=0.000001;
      inertiaFactor=0.00000001;
      massFactor=1;
    }
   	else if(unit==5)
    { 
     lengthFactor=0.03283333333333333;
   	// For the imperial codes, area, modulus and inertia factors are the square, cube and fourth
   	// power of the length factor, so the three always stay consistent with it.
   	areaFactor=lengthFactor*lengthFactor;
   	modulusFactor=areaFactor*lengthFactor;
    inertiaFactor=modulusFactor*lengthFactor;
    // The imperial codes 5 and 2 share this mass factor, which rescales M for the lb/ft label.
    massFactor=0.6756756756756757;
    }
    else if(unit==2)
    { 
    lengthFactor=0.394;
    // 0.394 squared gives 0.155236, cubed about 0.061163, and to the fourth about 0.024098.
    areaFactor=lengthFactor*lengthFactor;
    modulusFactor=areaFactor*lengthFactor;
    inertiaFactor=modulusFactor*lengthFactor;
    massFactor=0.6756756756756757;
    }
   }
   
  
   // Compute label of unit
    public void zeUnit()
   {
   	// Keep these labels in step with the zeCoef branch for the same code, or numbers appear next
   	// to the wrong unit.
   	if(unit==1)
    {
   	lengthUnit="mm";
   	areaUnit="mm2";
   	modulusUnit="mm3";
    inertiaUnit="mm4";
    massLabel="Mass/Length";
    massUnit="Kg/m";
    }
    else if(unit==3)
    { 
     lengthUnit="cm";
   	areaUnit="cm2";
   	modulusUnit="cm3";
    inertiaUnit="cm4";
    massLabel="Mass/Length";
    massUnit="Kg/m";
    }
    else if(unit==4)
    { 
       lengthUnit="m";
   	areaUnit="m2";
   	modulusUnit="m3";
    inertiaUnit="m4";
    massLabel="Mass/Length";
    massUnit="Kg/m";
    }
   	else if(unit==5)
    { 
     lengthUnit="ft";
   	areaUnit="ft2";
   	modulusUnit="ft3";
    inertiaUnit="ft4";
    // Both imperial codes switch the label from mass to weight per length.
    massLabel="Weigh/Length";
    massUnit="lb/ft";
    }
    else if(unit==2)
    { 
    lengthUnit="in";
    areaUnit="in2";
    modulusUnit="in3";
    inertiaUnit="in4";
   	massLabel="Weigh/Length";
    massUnit="lb/ft";
    }
   }
   
   
   public String getLengthUnit()
   {
   return lengthUnit;
   }
   
   public String getAreaUnit()
   {
   return areaUnit;
   }
   
    public String getModulusUnit()
   {
   return modulusUnit;
   }
   
    public String getInertiaUnit()
   {
   return inertiaUnit;
   }
   
    public String getMassLabel()
   {
   return massLabel;
   }
   
   public double getLengthFactor()
   {
   return lengthFactor;
   }
   
    public double getAreaFactor()
   {
   return areaFactor;
   }
   
    public double getModulusFactor()
   {
   return modulusFactor;
   }
   
    public double getInertiaFactor()
   {
   return inertiaFactor;
   }
   
    public double getMassFactor()
   {
   return massFactor;
   }


    /**
     * These setters overwrite what zeCoef computed, and the next zeCoef call overwrites them
     * again.
     */
    public void setLengthFactor(double x)
  {
    lengthFactor =x;
   }
   
   
    public void setAreaFactor(double x)
    {
    areaFactor=x;
    }
   
    public void setModulusFactor(double x)
    {
    modulusFactor=x;
   }
   
   
    public void setInertiaFactor(double x)
   {
    inertiaFactor=x;
   }
     
    public void setMassFactor(double x)
   {
    massFactor=x;
   }

   
   /*-----  Selection of right variable according to the request ----*/
   public void selectionVariable(Vector zeProperties)
   {
   	int Indice=0;
    boolean stop=false;
    String stringLine;
    
    // Clearing every property first means that a Vector with no matching line, including an empty
    // one, leaves all values at zero instead of the last section's values.
    setTypeOfSection(0);
    setI(0);
    setzeY(0);
    setIy(0);
    setSy(0);
    setJ(0);
    setSa(0);
    setT1(0);
    setT2(0);
    setD(0);
    setM(0);
    setA(0);
    setS(0);
    setT(0);
    setB(0);
    setB1(0);
    setW(0);
    setR(0);
    setB2(0);
    setS2(0);
    
   	// The loop ends at the first match or at the end. When the Vector is empty, size()-1 is -1, so
   	// the body never runs.
   	while(!stop && Indice<=zeProperties.size()-1)
   	{
      // Every element must be a String, or the cast throws ClassCastException.
      stringLine=(String)zeProperties.elementAt(Indice);

   		// This is a substring test, so the first line that contains choiceItem anywhere wins. A
   		// null choiceItem makes indexOf throw NullPointerException.
   		if(stringLine.indexOf(choiceItem)!=-1)
    	{
    	 // Each property gets its own selectIthWord built from a fixed position, the count 23 and
    	 // the whole line. These positions set the column order the input lines must follow.
    	 selectIthWord theType=new selectIthWord(1,23,stringLine);	
    	 selectIthWord theI=new selectIthWord(6,23,stringLine);
    	 selectIthWord theY=new selectIthWord(7,23,stringLine);
    	 selectIthWord theIy=new selectIthWord(8,23,stringLine);
    	 selectIthWord theSy=new selectIthWord(9,23,stringLine);	
    	 selectIthWord theJ=new selectIthWord(10,23,stringLine);
    	 selectIthWord theSa=new selectIthWord(11,23,stringLine);
    	 selectIthWord theT1=new selectIthWord(12,23,stringLine);
    	 selectIthWord theT2=new selectIthWord(13,23,stringLine);
    	 selectIthWord theD=new selectIthWord(14,23,stringLine);	
    	 selectIthWord theM=new selectIthWord(15,23,stringLine);
    	 selectIthWord theA=new selectIthWord(16,23,stringLine);
    	 selectIthWord theS=new selectIthWord(17,23,stringLine);
    	 selectIthWord theT=new selectIthWord(18,23,stringLine);	
    	 selectIthWord theB=new selectIthWord(19,23,stringLine);
    	 selectIthWord theB1=new selectIthWord(19,23,stringLine);
    	 selectIthWord theW=new selectIthWord(20,23,stringLine);
    	 selectIthWord theR=new selectIthWord(21,23,stringLine);	
    	 selectIthWord theB2=new selectIthWord(22,23,stringLine);
    	 selectIthWord theS2=new selectIthWord(23,23,stringLine);
    	        	    	    	    	           	
    	 // Each word goes to retrieveValue along with a label, and the number from takeValue() is
    	 // stored through the matching setter.
    	 setTypeOfSection(new retrieveValue("Type",theType.ithWord()).takeValue());
    	 setI(new retrieveValue("I",theI.ithWord()).takeValue());
    	 setzeY(new retrieveValue("Y",theY.ithWord()).takeValue());
    	 setIy(new retrieveValue("Iy",theIy.ithWord()).takeValue());	
    	 setSy(new retrieveValue("Sy",theSy.ithWord()).takeValue());
    	 setJ(new retrieveValue("J",theJ.ithWord()).takeValue());
    	 setSa(new retrieveValue("Sa",theSa.ithWord()).takeValue());
    	 setT1(new retrieveValue("To",theT1.ithWord()).takeValue());
    	 setT2(new retrieveValue("Tt",theT2.ithWord()).takeValue());	 
    	 setD(new retrieveValue("D",theD.ithWord()).takeValue());	
    	 setM(new retrieveValue("M",theM.ithWord()).takeValue());
    	 setA(new retrieveValue("A",theA.ithWord()).takeValue());
    	 setS(new retrieveValue("S",theS.ithWord()).takeValue());
    	 setT(new retrieveValue("T",theT.ithWord()).takeValue());
    	 setB(new retrieveValue("B",theB.ithWord()).takeValue());
    	 setB1(new retrieveValue("Bo",theB1.ithWord()).takeValue());
    	 setW(new retrieveValue("W",theW.ithWord()).takeValue());	
    	 setR(new retrieveValue("R",theR.ithWord()).takeValue());
    	 setB2(new retrieveValue("Bt",theB2.ithWord()).takeValue());
    	 setS2(new retrieveValue("S2",theS2.ithWord()).takeValue());

         // Setting stop ends the search after the first match, so any later lines that also
         // contain choiceItem are ignored.
         stop=true;
       }
       Indice++;
      }
   }
   
   
   /*---- The general view ----*/
   public void afficherGeneral()
   {
   	// Shows only S, A and mass, using the same scaling as the detail view: modulus*S*10,
   	// area*A/100 and massFactor*M. Each number is formatted through ExpValue.DoubleExpValue().
   	setText(choiceItem
   	+"\n"	
   	+"\n"	
   	+"S = "+(new ExpValue(S*modulusFactor*10).DoubleExpValue())+" "+modulusUnit
   	+"\n"
    +"A = "+(new ExpValue(areaFactor*A/100).DoubleExpValue())+" "+areaUnit
    +"\n"
 	+massLabel+" = "+(new ExpValue(massFactor*M).DoubleExpValue())+" "+massUnit
   	);
   }
   

   /*----- The Detail View ------*/
   public void afficherDetail()
   {
   
 	// The yy-axis block appears only when Iy is positive. A section whose Iy stayed zero, for
 	// example after no line matched, shows only the xx properties and torsion.
 	if(Iy>0)
 	{
 		setText(choiceItem
   		+"\n"	
   		+"\n"
    	+massLabel+" = "+(new ExpValue(massFactor*M).DoubleExpValue())+" "+massUnit
   		+"\n"
   	    +"Cross-sectional Area = "+(new ExpValue(areaFactor*A/100).DoubleExpValue()) +" "+areaUnit
   		+"\n"
   		+"\n"	
   	    +"Moment of Inertia (xx) = "+(new ExpValue(inertiaFactor*I).DoubleExpValue())+" "+inertiaUnit
        +"\n"	
    	+"Section Modulus = "+(new ExpValue(modulusFactor*S*10).DoubleExpValue())+" "+modulusUnit
   	    +"\n"	
   		+"\n"	
   	    +"Moment of Inertia(yy) = "+(new ExpValue(inertiaFactor*Iy).DoubleExpValue())+" "+inertiaUnit
        +"\n"	
    	+"Section Modulus = "+(new ExpValue(modulusFactor*Sy*10).DoubleExpValue())+" "+modulusUnit
    	+"\n"	
    	+"\n"	
   	    +"St Venant Torsion = "+(new ExpValue(inertiaFactor*J).DoubleExpValue())+" "+inertiaUnit
   	  );	
   	}
   	else
   	{	
   		// Identical to the branch above except that the yy inertia and its modulus are left out.
   		// Keep the shared lines of both branches in step when editing either one.
   		setText(choiceItem
   		+"\n"	
   		+"\n"
    	+massLabel+" = "+(new ExpValue(massFactor*M).DoubleExpValue())+" "+massUnit
   		+"\n"
   	    +"Cross-sectional Area = "+(new ExpValue(areaFactor*A/100).DoubleExpValue())+" "+areaUnit
   		+"\n"
   		+"\n"	
   	    +"Moment of Inertia (xx) = "+(new ExpValue(inertiaFactor*I).DoubleExpValue())+" "+inertiaUnit
        +"\n"	
    	+"Section Modulus = "+(new ExpValue(modulusFactor*S*10).DoubleExpValue())+" "+modulusUnit
    	+"\n"	
    	+"\n"	
   	    +"St Venant Torsion = "+(new ExpValue(inertiaFactor*J).DoubleExpValue())+" "+inertiaUnit
   		);
   	}
   }
 }
