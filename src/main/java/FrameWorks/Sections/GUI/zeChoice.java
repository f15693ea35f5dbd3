/*
 * Holds section names for an AWT drop-down. afficherZeChoice reads the file named by FileName over
 * HTTP and stores one metric entry and one English entry for each line it gets back.
 * remplirZeChoice or remplirZeChoice2 then replaces the shown items with one of those two vectors.
 * Both vectors start null, so one of the fill methods can only run after afficherZeChoice or the
 * setters.
 */
package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.GrepReader;
import FrameWorks.Sections.util.selectIthWord;

import java.awt.Choice;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

public class zeChoice extends Choice{
	public Vector metricVector;
	public Vector englishVector;
	Vector section;
	int ItemSelected = 0;
	int unit = 1;
	int typeOfSection;
	String FileName;
	int selectedIndex;
	
	
	/**
	* Constructeur
	*/
	public zeChoice(){
		addInitialItem();
	}
	
	public void addInitialItem(){
		add("Choose a section");
	}
	
	public void setMetricVector( Vector aMetricVector){  
		metricVector=aMetricVector;
	}
	
	public void setEnglishVector( Vector aEnglishVector ){
		englishVector=aEnglishVector;
	}
	
		
	public void setUnit( int aUnit ){
		unit=aUnit;
	}
	public void setTypeOfSection( int aTypeOfSection ){
		typeOfSection=aTypeOfSection;
	}
	public void setFileName( String aFileName ){
		FileName=aFileName;
	}
	
	
	public String getFileName(){
		return FileName;
	}
	
	public int getTypeOfSection(){
		return typeOfSection;
	}
	
	public int getUnit(){
		return unit;
	}
	
	public Vector getMetricVector(){
		return metricVector;
	}

	public Vector getEnglishVector(){
		return englishVector;
	}
	
	
	public void remplirZeChoice(int aUnit){
	// taille is the last index, so the loop adds every element: for 4 names it is 3, and indices 0
	// to 3 are added. removeAll also drops the placeholder item.
	int taille = metricVector.size()-1;
	removeAll();
	for (int i=0;i<=taille;i++){
		add( (String) metricVector.elementAt(i) );
	}
	// aUnit is used as an item position; Choice.select throws IllegalArgumentException unless it
	// is below the number of items just added.
	select(aUnit);	
	}
	
public void remplirZeChoice2(int aUnit){
	int taille = englishVector.size()-1;
	removeAll();
	for (int i=0;i<=taille;i++){
		add( (String) englishVector.elementAt(i) );
	}
		select(aUnit);	
	
	}
		
		public void afficherZeChoice(){
		if (FileName != null){
			try {
			URL url = new URL("http","sections.example",80,"/user/www/Sections/data/"+FileName);
			InputStreamReader lu = new InputStreamReader( url.openStream() );
				GrepReader readerOfFile = new GrepReader(lu,"Type");
				// Lecture dans le fichier ligne par ligne	
				// Creer un vecteur vide pour mettre les sections 
				int indexOfSection = 1;
				String sectionOfFile;
				Vector metricVector = new Vector();
				Vector englishVector = new Vector();
				// Each line yields one entry in each vector, so both keep the same size and order.
				while ((sectionOfFile=readerOfFile.readLine())!=null){
					selectIthWord metricSection = new selectIthWord(2,22,sectionOfFile);
					selectIthWord englishSection = new selectIthWord(3,22,sectionOfFile);
					metricVector.addElement(metricSection.ithWord());
					englishVector.addElement(englishSection.ithWord());
				}
				readerOfFile.close();
				setMetricVector(metricVector);
				setEnglishVector(englishVector);
			} catch( Exception ex){
				// Any failure is only printed, and the earlier vectors stay because the setters
				// are not reached.
				System.err.println( ex );
			}		
		}	
	}
	
	
}
