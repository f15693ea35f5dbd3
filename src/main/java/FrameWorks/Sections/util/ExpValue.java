package FrameWorks.Sections.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ExpValue {
	double value;

	public ExpValue(double value){
		this.value = value;
	}

	// le nombre en notation E, 4 chiffres significatifs au plus (1.97E-02)
	public String DoubleExpValue(){
		return new DecimalFormat("0.###E00", new DecimalFormatSymbols(Locale.US)).format(value);
	}
}
