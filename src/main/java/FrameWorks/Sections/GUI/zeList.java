/*
 * Works like zeChoice but shows the names in a scrolling AWT List and reads no file.
 * afficherZeChoice takes lines that are already loaded and derives a metric entry and an English
 * entry from each one. remplirZeChoice or remplirZeChoice2 then shows one of the two vectors.
 */
package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.selectIthWord;

import java.awt.List;
import java.util.Vector;

public class zeList extends List{

	public Vector metricVector = null;
	public Vector englishVector = null;
	Vector section;
	int ItemSelected = 0;
	int unit = 1;
	int typeOfSection;
	String FileName;
	int selectedIndex;
	
	
	/**
	* Constructeur
	*/
	public zeList(){
		// Five visible rows, with single selection.
		super(5,false);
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
	// metricVector starts null, so afficherZeChoice or setMetricVector must run first. removeAll
	// also drops the placeholder item.
	int taille = metricVector.size()-1;
	removeAll();
	for (int i=0;i<=taille;i++){
		add( (String) metricVector.elementAt(i) );
	}
	select(aUnit);	
	}
	
public void remplirZeChoice2(int aUnit){
	// Same fill as remplirZeChoice, but from the English vector, with the same precondition.
	int taille = englishVector.size()-1;
	removeAll();
	for (int i=0;i<=taille;i++){
		add( (String) englishVector.elementAt(i) );
	}
		select(aUnit);	
	
	}
		
		public void afficherZeChoice(Vector aVector){
			Vector metricVector = new Vector();
			Vector englishVector = new Vector();
			String sectionOfFile;
			// Entries follow input order, so index i in either vector refers to line i of aVector;
			// an empty input gives two empty vectors.
			for (int i=0;i<aVector.size();i++){
				sectionOfFile = (String) aVector.elementAt(i);
				selectIthWord metricSection = new selectIthWord(2,22,sectionOfFile);
				selectIthWord englishSection = new selectIthWord(3,22,sectionOfFile);
				metricVector.addElement(metricSection.ithWord());
				englishVector.addElement(englishSection.ithWord());
			}
			setMetricVector(metricVector);
			setEnglishVector(englishVector);
	}
	
	
}
