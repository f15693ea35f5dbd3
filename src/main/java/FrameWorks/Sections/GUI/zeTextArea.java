package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.ExpValue;
import FrameWorks.Sections.util.retrieveValue;
import FrameWorks.Sections.util.selectIthWord;

import java.awt.TextArea;
import java.util.Vector;

public class  zeTextArea extends TextArea {

	/*---------- Unit ---*/
	double k1=1,k2=1,k3=1,k5=1,k4=1;
	private String l1,l2,l3,l4,l5,l6;
    public int unit=1;
    public int detailGeneral=1;
    public int typeOfSection;
    private String choiceItem=null;
    String FileName;
    boolean right=false;
    
    /*--------- Name of Property -----------*/
    double TypeOfSection,I,Y,Iy,Sy,J,Sa,T1,T2,D,M,A,S,T,B,W,R,B2,S2,B1;

    
    public zeTextArea() {
      super("The parameters",14,28,TextArea.SCROLLBARS_NONE);
      l1="mm";
      l2="mm2";
      l3="mm3";
      l4="mm4";
      l5="Mass/Length";
      l6="kg/m";
      setEditable(false);
    }
   
   public void setUnit(int u)
   {
   	unit=u;
   }
   
  public int getUnit()
   {
   	return unit;
   }
   
   public void setchoiceItem(String cItem)
   {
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
   	if(unit==1)
    {
   	k1=1;
   	k2=100;
   	k3=1000;
      k4=10000;
      k5=1;
    }
    else if(unit==3)
    { 
     k1=0.1;
   	k2=1;
   	k3=1;
      k4=1;
      k5=1;
    }
    else if(unit==4)
    { 
     k1=0.001;
   	k2=0.0001;
   	k3=0.000001;
      k4=0.00000001;
      k5=1;
    }
   	else if(unit==5)
    { 
     k1=0.03283333333333333;
   	k2=k1*k1;
   	k3=k2*k1;
    k4=k3*k1;
    k5=0.6756756756756757;
    }
    else if(unit==2)
    { 
    k1=0.394;
    k2=k1*k1;
    k3=k2*k1;
    k4=k3*k1;
    k5=0.6756756756756757;
    }
   }
   
  
   // Compute label of unit
    public void zeUnit()
   {
   	if(unit==1)
    {
   	l1="mm";
   	l2="mm2";
   	l3="mm3";
    l4="mm4";
    l5="Mass/Length";
    l6="Kg/m";
    }
    else if(unit==3)
    { 
     l1="cm";
   	l2="cm2";
   	l3="cm3";
    l4="cm4";
    l5="Mass/Length";
    l6="Kg/m";
    }
    else if(unit==4)
    { 
       l1="m";
   	l2="m2";
   	l3="m3";
    l4="m4";
    l5="Mass/Length";
    l6="Kg/m";
    }
   	else if(unit==5)
    { 
     l1="ft";
   	l2="ft2";
   	l3="ft3";
    l4="ft4";
    l5="Weigh/Length";
    l6="lb/ft";
    }
    else if(unit==2)
    { 
    l1="in";
    l2="in2";
    l3="in3";
    l4="in4";
   	l5="Weigh/Length";
    l6="lb/ft";
    }
   }
   
   
   public String getl1()
   {
   return l1;
   }
   
   public String getl2()
   {
   return l2;
   }
   
    public String getl3()
   {
   return l3;
   }
   
    public String getl4()
   {
   return l4;
   }
   
    public String getl5()
   {
   return l5;
   }
   
   public double getk1()
   {
   return k1;
   }
   
    public double getk2()
   {
   return k2;
   }
   
    public double getk3()
   {
   return k3;
   }
   
    public double getk4()
   {
   return k4;
   }
   
    public double getk5()
   {
   return k5;
   }


    public void setk1(double x)
  {
    k1 =x;
   }
   
   
    public void setk2(double x)
    {
    k2=x;
    }
   
    public void setk3(double x)
    {
    k3=x;
   }
   
   
    public void setk4(double x)
   {
    k4=x;
   }
     
    public void setk5(double x)
   {
    k5=x;
   }

   
   /*-----  Selection of right variable according to the request ----*/
   public void selectionVariable(Vector zeProperties)
   {
   	int Indice=0;
    boolean stop=false;
    String stringLine;
    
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
    
   	while(!stop && Indice<=zeProperties.size()-1)
   	{
      stringLine=(String)zeProperties.elementAt(Indice);

   		if(stringLine.indexOf(choiceItem)!=-1)
    	{
    	 selectIthWord theType=new selectIthWord(1,23,stringLine);	
    	 selectIthWord theI=new selectIthWord(6,23,stringLine);
    	 selectIthWord theY=new selectIthWord(7,23,stringLine);
    	 selectIthWord theIy=new selectIthWord(8,23,stringLine);
    	 selectIthWord theSy=new selectIthWord(9,23,stringLine);	
    	 selectIthWord theJ=new selectIthWord(10,23,stringLine);
    	 selectIthWord theSa=new selectIthWord(11,23,stringLine);
    	 selectIthWord teT1=new selectIthWord(12,23,stringLine);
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
    	        	    	    	    	           	
    	 setTypeOfSection(new retrieveValue("Type",theType.ithWord()).takeValue());
    	 setI(new retrieveValue("I",theI.ithWord()).takeValue());
    	 setzeY(new retrieveValue("Y",theY.ithWord()).takeValue());
    	 setIy(new retrieveValue("Iy",theIy.ithWord()).takeValue());	
    	 setSy(new retrieveValue("Sy",theSy.ithWord()).takeValue());
    	 setJ(new retrieveValue("J",theJ.ithWord()).takeValue());
    	 setSa(new retrieveValue("Sa",theSa.ithWord()).takeValue());
    	 setT1(new retrieveValue("To",teT1.ithWord()).takeValue());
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

         stop=true;
       }
       Indice++;
      }
   }
   
   
   /*---- The general view ----*/
   public void afficherGeneral()
   {
   	setText(choiceItem
   	+"\n"	
   	+"\n"	
   	+"S = "+(new ExpValue(S*k3*10).DoubleExpValue())+" "+l3
   	+"\n"
    +"A = "+(new ExpValue(k2*A/100).DoubleExpValue())+" "+l2
    +"\n"
 	+l5+" = "+(new ExpValue(k5*M).DoubleExpValue())+" "+l6
   	);
   }
   

   /*----- The Detail View ------*/
   public void afficherDetail()
   {
   
 	if(Iy>0)
 	{
 		setText(choiceItem
   		+"\n"	
   		+"\n"
    	+l5+" = "+(new ExpValue(k5*M).DoubleExpValue())+" "+l6
   		+"\n"
   	    +"Cross-sectional Area = "+(new ExpValue(k2*A/100).DoubleExpValue()) +" "+l2
   		+"\n"
   		+"\n"	
   	    +"Moment of Inertia (xx) = "+(new ExpValue(k4*I).DoubleExpValue())+" "+l4
        +"\n"	
    	+"Section Modulus = "+(new ExpValue(k3*S*10).DoubleExpValue())+" "+l3
   	    +"\n"	
   		+"\n"	
   	    +"Moment of Inertia(yy) = "+(new ExpValue(k4*Iy).DoubleExpValue())+" "+l4
        +"\n"	
    	+"Section Modulus = "+(new ExpValue(k3*Sy*10).DoubleExpValue())+" "+l3
    	+"\n"	
    	+"\n"	
   	    +"St Venant Torsion = "+(new ExpValue(k4*J).DoubleExpValue())+" "+l4
   	  );	
   	}
   	else
   	{	
   		setText(choiceItem
   		+"\n"	
   		+"\n"
    	+l5+" = "+(new ExpValue(k5*M).DoubleExpValue())+" "+l6
   		+"\n"
   	    +"Cross-sectional Area = "+(new ExpValue(k2*A/100).DoubleExpValue())+" "+l2
   		+"\n"
   		+"\n"	
   	    +"Moment of Inertia (xx) = "+(new ExpValue(k4*I).DoubleExpValue())+" "+l4
        +"\n"	
    	+"Section Modulus = "+(new ExpValue(k3*S*10).DoubleExpValue())+" "+l3
    	+"\n"	
    	+"\n"	
   	    +"St Venant Torsion = "+(new ExpValue(k4*J).DoubleExpValue())+" "+l4
   		);
   	}
   }
 }
