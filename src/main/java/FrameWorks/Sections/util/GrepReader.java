package FrameWorks.Sections.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class GrepReader {
	BufferedReader reader;
	String pattern;

	/**
	* Constructeur : lit un Reader en ne gardant que les lignes qui contiennent pattern
	*/
	public GrepReader(Reader aReader, String aPattern){
		reader = new BufferedReader(aReader);
		pattern = aPattern;
	}

	// la prochaine ligne qui contient pattern, null a la fin
	public String readLine() throws IOException {
		String line;
		while ((line = reader.readLine()) != null){
			if (line.indexOf(pattern) != -1) return line;
		}
		return null;
	}

	public void close() throws IOException {
		reader.close();
	}
}
