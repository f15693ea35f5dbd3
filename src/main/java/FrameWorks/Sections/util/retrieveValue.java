package FrameWorks.Sections.util;

public class retrieveValue {
	String name;
	String word;

	/**
	* Constructeur : un mot de la forme name=valeur
	*/
	public retrieveValue(String name, String word){
		this.name = name;
		this.word = word;
	}

	// la valeur du mot, 0 si le mot n'est pas celui de name
	public double takeValue(){
		if (!word.startsWith(name+"=")) return 0;
		return Double.valueOf(word.substring(name.length()+1)).doubleValue();
	}
}
