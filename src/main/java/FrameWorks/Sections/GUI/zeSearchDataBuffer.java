/*
 * Searches the section data files for sections whose properties lie within 5% of targets the
 * caller gives. putInBuffer reads every line of files SST01.DAT to SST18.DAT into one vector. It
 * then runs one filter for each nonzero target, in the order M, A, I, S, Iy, Sy, J, and each
 * filter works on what the previous one left. The remaining lines go into DataBufferVector.
 * Callers set unit and call zeCoef before putInBuffer so that file values are scaled; without
 * zeCoef every factor stays 1.
 */
package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.GrepReader;
import FrameWorks.Sections.util.retrieveValue;
import FrameWorks.Sections.util.selectIthWord;
import FrameWorks.Tools.Connection;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

public class zeSearchDataBuffer{ 

	public Vector metricVector;
	public Vector englishVector;
	Vector section;
	String FileName;
	int selectedIndex;
	Vector DataBufferVector;
	/**
	 * These scale factors are applied to values read from the files; they stay 1 until zeCoef sets
	 * them.
	 */
	double lengthFactor = 1;
	double areaFactor = 1;
	double modulusFactor = 1;
	double inertiaFactor = 1;
	double massFactor = 1;
	/**
	 * Targets from the caller; a zero target means that criterion is skipped.
	 */
	double M;
	double A;
	double I;
	double S;
	double Iy;
	double Sy;
	double J;
	String unit;
	/**
	 * Scaled value read from the line being checked; only putInBuffer uses these fields.
	 */
	double M0;
	double A0;
	double I0;
	double S0;
	double Iy0;
	double Sy0;
	double J0;
	double toleranceM;
	double toleranceA;
	double toleranceI;
	double toleranceS;
	double toleranceIy;
	double toleranceSy;
	double toleranceJ;
	
	double deviationM;
	double deviationA;
	double deviationI;
	double deviationS;
	double deviationIy;
	double deviationSy;
	double deviationJ;
	
	int limit;
	
	
	public void setUnit( String aUnit ){
		unit=aUnit;
	}
	
	public String getUnit(){
		return unit;
	}

	
	public void setM( double aM ){
		M=aM;
	}
	
	public void setA( double aA){
		A=aA;
	}
	
	public void setI( double aI ){
		I=aI;
	}
	
	public void setS( double aS ){
		S=aS;
	}
	
	public void setIy( double aIy){
		Iy=aIy;
	}
	
	public void setSy( double aSy ){
		Sy=aSy;
	}
	
	public void setJ( double aJ ){
		J=aJ;
	}
	
	public double getA(){
		return A;
	}
	
	
	public void setDataBufferVector( Vector aVector ){
		DataBufferVector=aVector;
	}
	
	public Vector getDataBufferVector(){
		return DataBufferVector;
	}
	
	public void zeCoef(){
		// Only the exact string "Kg/m" selects the metric factors; any other unit, null included,
		// takes the inch branch.
		if("Kg/m".equals(unit)){
		/* il existe 1 inch= 2.54 cm*/
			lengthFactor = 1; //cm
			areaFactor = 100; //cm2
			modulusFactor= 1000; //cm3
			inertiaFactor= 10000; //cm4
			massFactor=1; //Kg/m
		} else{
			lengthFactor = 0.394; // inch
			// The area, modulus and inertia factors are the second, third and fourth powers of the
			// length factor.
			areaFactor = lengthFactor*lengthFactor; // inch2
			modulusFactor = areaFactor*lengthFactor; // inch3
			inertiaFactor = modulusFactor*lengthFactor; // inch4
			massFactor = 0.6756756756756757 ; //lbs/ft
		}
	
	}
	
	public void putInBuffer(){
		try {
		Vector sectionVector = new Vector();	
		// i runs from 1 to 18 and builds two-digit names: i=7 gives SST07.DAT and i=12 gives
		// SST12.DAT. Lines from all files share one vector, in file order.
		for(int i = 1; i<=18; i++){
			if(i < 10){
			FileName = "SST0"+i+".DAT";
			} else {
			FileName = "SST"+i+".DAT";};
			
			GrepReader readerOfFile;
			
				if(Connection.getApplicationB() == true){
				readerOfFile = new GrepReader(new FileReader("FrameWorks/Sections/data/"+FileName) , "Type");
				} else {
				URL url = new URL(Connection.getDataURL()+FileName);
				InputStreamReader lu = new InputStreamReader( url.openStream() );
				readerOfFile = new GrepReader(lu,"Type");
				}
								
			String sectionOfFile;
			while ((sectionOfFile=readerOfFile.readLine())!=null){
				sectionVector.addElement(sectionOfFile);
			}
			readerOfFile.close();
		}
		// Chaque critere non nul retire les sections qui s'en ecartent de plus de 5%
		limit = sectionVector.size()-1;
		int i = 0;
		// The loop runs once for each element present before filtering, with i pointing at the
		// current element. After a removal i steps back, so the element that moved into slot i is
		// read next. With 3 lines and the middle one rejected: i=0 is kept, i=1 is removed and i
		// is reset to 1, then the old third line is checked at index 1.
		if (M != 0){
			// For example, M=50 gives a tolerance of 2.5: a scaled M0 of 53 deviates by 3 and is
			// removed, while 52 is kept. The tolerance is also printed to standard output.
			toleranceM = 0.05*M;
			System.out.println("diff1 "+toleranceM);	
		for(int m=0; m<=limit; m++){
			String SST = (String) sectionVector.elementAt(i);
			selectIthWord word15 = new selectIthWord(15,23,SST);
			retrieveValue retrieveM0 = new retrieveValue("M", word15.ithWord());
			M0 = retrieveM0.takeValue();
			M0 = M0*massFactor;
			deviationM = M-M0;
			
			if( Math.abs(deviationM) > toleranceM){
				sectionVector.removeElementAt(i);
				i--;
			}
			i++;
		}
		}
		
		// limit is recomputed from the shrunk vector before each later filter, so that filter's
		// loop count matches the remaining lines.
		limit = sectionVector.size()-1;
		int j = 0;
		if (A != 0){
			toleranceA = 0.05*A;
		for(int a=0; a<=limit; a++){
			String SST = (String) sectionVector.elementAt(j);
			selectIthWord word16 = new selectIthWord(16,23,SST);
			retrieveValue retrieveA0 = new retrieveValue("A", word16.ithWord());
			A0 = retrieveA0.takeValue();
			// With metric factors areaFactor is 100, so A0 stays as read; for example, 12.5 stays
			// 12.5.
			A0 = A0*areaFactor/100; // en metric = cm2
			deviationA = A-A0;
			
			if(Math.abs(deviationA) > toleranceA){
				sectionVector.removeElementAt(j);
				j--;
			}
			j++;
		}
		}
		
		limit = sectionVector.size()-1;
		int l = 0;
		if (I != 0){
			toleranceI = 0.05*I;
		for(int c=0; c<=limit; c++){
			String SST = (String) sectionVector.elementAt(l);
			selectIthWord word6 = new selectIthWord(6,23,SST);
			retrieveValue retrieveI0 = new retrieveValue("I", word6.ithWord());
			I0 = retrieveI0.takeValue();
			I0 = I0*inertiaFactor; // en metric = cm4
			deviationI = I-I0;
			
			if(Math.abs(deviationI) > toleranceI){
				sectionVector.removeElementAt(l);
				l--;
			}
			l++;
		}
		}
		
		
		limit = sectionVector.size()-1;
		int m = 0;
		if (S != 0){
			toleranceS = 0.05*S;
		for(int s=0; s<=limit; s++){
			String SST = (String) sectionVector.elementAt(m);
			selectIthWord word17 = new selectIthWord(17,23,SST);
			retrieveValue retrieveS0 = new retrieveValue("S", word17.ithWord());
			S0 = retrieveS0.takeValue();
			S0 = S0*modulusFactor;
			S0 = S0*10; // en metric = mm3
			deviationS = S-S0;
			
			if(Math.abs(deviationS) > toleranceS){
				sectionVector.removeElementAt(m);
				m--;
			}
			m++;
		}
		}
		
		
		limit = sectionVector.size()-1;
		int f = 0;
		if (Iy != 0){
			toleranceIy = 0.05*Iy;
		for(int k=0; k<=limit; k++){
			String SST = (String) sectionVector.elementAt(f);
			selectIthWord word8 = new selectIthWord(8,23,SST);
			retrieveValue retrieveIy0 = new retrieveValue("Iy", word8.ithWord());
			Iy0 = retrieveIy0.takeValue();
			Iy0 = Iy0*inertiaFactor; // en metric = cm4
			deviationIy = Iy-Iy0;
			
			if(Math.abs(deviationIy) > toleranceIy){			
				sectionVector.removeElementAt(f);
				f--;
			}
			f++;
		}	
		}
		
		
		limit = sectionVector.size()-1;
		int h = 0;
		if (Sy != 0){
			toleranceSy = 0.05*Sy;
			
		for(int g=0; g<=limit; g++){
			String SST = (String) sectionVector.elementAt(h);
			selectIthWord word9 = new selectIthWord(9,23,SST);
			retrieveValue retrieveSy0 = new retrieveValue("Sy", word9.ithWord());
			Sy0 = retrieveSy0.takeValue();
			Sy0 = Sy0*modulusFactor;
			Sy0 = Sy0*10; // en metric = mm3
			deviationSy= Sy-Sy0;
			
			if(Math.abs(deviationSy) > toleranceSy){
				sectionVector.removeElementAt(h);
				h--;

			}
			h++;
		}
		}
		
		limit = sectionVector.size()-1;
		int n = 0;
		if (J != 0){
		toleranceJ = 0.05*J;
			
		for(int j1=0; j1<=limit; j1++){
			String SST = (String) sectionVector.elementAt(n);
			selectIthWord word10 = new selectIthWord(10,23,SST);
			retrieveValue retrieveJ0 = new retrieveValue("J", word10.ithWord());
			J0 = retrieveJ0.takeValue();
			J0 = J0*inertiaFactor; // en metric = cm4
			deviationJ = J-J0;
			
			if(Math.abs(deviationJ) > toleranceJ){
				sectionVector.removeElementAt(n);
				n--;
			}
			n++;
		}
		
		}
		
		// Reached only when all 18 files were read and every filter finished. Any exception stops
		// the search, prints the error and leaves DataBufferVector unchanged.
		setDataBufferVector(sectionVector);
		} catch( Exception ex){
			System.err.println( ex );
		}
	
	}
}
