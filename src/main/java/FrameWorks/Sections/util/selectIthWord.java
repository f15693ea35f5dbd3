package FrameWorks.Sections.util;

import java.util.StringTokenizer;

public class selectIthWord {
	int i;
	int n;
	String line;

	/**
	* Constructeur : le i-eme mot (a partir de 1) d'une ligne de n mots
	*/
	public selectIthWord(int i, int n, String line){
		this.i = i;
		this.n = n;
		this.line = line;
	}

	public String ithWord(){
		StringTokenizer st = new StringTokenizer(line);
		for (int k=1; k<i && st.hasMoreTokens(); k++){
			st.nextToken();
		}
		if (st.hasMoreTokens()) return st.nextToken();
		return "";
	}
}
