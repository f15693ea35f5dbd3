/*
 * Loads the raw lines of one section data file into DataBufferVector. It reads from a local
 * relative path when Connection.getApplicationB() is true, and otherwise from
 * Connection.getDataURL() plus FileName. Callers set FileName, call putInBuffer, then read the
 * result with getDataBufferVector.
 */
package FrameWorks.Sections.GUI;

import FrameWorks.Sections.util.GrepReader;
import FrameWorks.Tools.Connection;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Vector;

public class zeDataBuffer{ 

	public Vector metricVector;
	public Vector englishVector;
	Vector section;
	String FileName;
	int selectedIndex;
	Vector DataBufferVector;
	
	public void setFileName( String aFileName ){
		FileName=aFileName;
	}
	
	public String getFileName(){
		return FileName;
	}
	
	public void setDataBufferVector( Vector aVector ){
		DataBufferVector=aVector;
	}
	
	public Vector getDataBufferVector(){
		return DataBufferVector;
	}
	
	public void putInBuffer(){
		if (FileName != null){
			try {
			
				GrepReader readerOfFile;
			
				if(Connection.getApplicationB() == true){
				readerOfFile = new GrepReader(new FileReader("FrameWorks/Sections/data/"+FileName) , "Type");
				} else {
				URL url = new URL(Connection.getDataURL()+FileName);
				InputStreamReader lu = new InputStreamReader( url.openStream() );
				readerOfFile = new GrepReader(lu,"Type");
				}
								
				String sectionOfFile;
				Vector sectionVector = new Vector();
				while ((sectionOfFile=readerOfFile.readLine())!=null){
					// Lines are stored as the GrepReader built with "Type" returns them, without
					// splitting.
					sectionVector.addElement(sectionOfFile);
				}
				readerOfFile.close();
				setDataBufferVector(sectionVector);
			} catch( Exception ex){
				// A null FileName or any exception leaves DataBufferVector as it was; failures are
				// only printed.
				System.err.println( ex );
			}		
		}	
	}
	
}
