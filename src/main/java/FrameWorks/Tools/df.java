/*
 * Formats doubles as strings. format and format4 build scientific notation by hand, with a
 * truncated mantissa and a signed exponent of at least two digits; format also adds an explicit
 * sign. format2 and format3 use fixed DecimalFormat patterns created once in the static
 * initializer.
 */
package FrameWorks.Tools;

import java.text.DecimalFormat;

//====================================================================
/**
 *
 *  Decimal formats to print variables to fixed format.
 *
 *
 */
public class df {

  static DecimalFormat df2;
  static DecimalFormat df3;
  /**
  * Create a format for use by static methods 
  */
  static { 
    // At least two integer digits and one decimal: 3.14159 gives "03.1".
    df2 = new DecimalFormat("00.0");
    // One integer digit and three decimals: 3.14159 gives "3.142".
    df3 = new DecimalFormat("0.000");
  }
  /**
   *
   * Scientific number formatting function.
   *
   * @param y double to be converted into a string
   * @return stringified number
   */
  public static String format(double y) {
    
    String s = "";   

    double x = y;
      
    int j = 0;
    x = Math.abs(x);
    
    // The sign is taken from y before the absolute value is used, so zero and positive values get
    // "+".
    if (y < 0.0) s = "-"; else s= "+";	
    // Infinite values skip normalization and print as the sign followed by "Infinity".
    if (Double.isInfinite(x)) return s + x;

    // Normalizes x into the range 1 to 10 while counting powers of ten in j: 1234.5 becomes about
    // 1.2345 with j = 3.
    while (true) {

      if (x == 0.0) {
        break;
      }

      // Exactly 10 needs its own case, because neither the greater-than test nor the less-than-1
      // test below would move it.
      if (x == 1.0e1) {
        x = 1.0;
        j = j + 1;
        break;
      }

      if (x > 1.0e1) {  
        x = x / 10.0;
        j = j + 1;
        continue;
      }

      if (x < 1.0) {
        x = x * 1.0e1;
        j = j - 1;
        continue;
      }

      break;
    }

    if(y == 0.0){
      s = s + "0" + ".00E+00" ;
    }
    else{
      String mantissa = "" + x;
      if(mantissa.length() >= 4){
        // The mantissa is truncated, not rounded, to the form d.dd; a short mantissa such as "1.0"
        // stays three characters.
        mantissa = mantissa.substring(0,4);
      }
      String exponent = "" + j;
      if(j >=0){
        if(exponent.length() < 2){
          exponent = "0" + exponent;
        }
        // Non-negative exponents get a leading zero and a plus sign: j = 3 gives "+03", so 1234.5
        // formats as "+1.23E+03".
        exponent = "+" + exponent;
      }
      else{
        if(exponent.length() < 3){
          // Single-digit negative exponents are padded, so j = -3 gives "-03"; two-digit ones such
          // as "-12" are left as they are.
          exponent = "-0" + exponent.substring(1,2);
        }
      }
      s = s + mantissa + "E" + exponent;
    }  
  
    return s;
  }
  
  public static String format2(double d) {
    return df2.format(d);
  }

  public static String format3(double d) {
    return df3.format(d);
  }
  
  public static String format4(double y) {
    
    String s = "";   
    
    double x = y;
     
    int j = 0;
    x = Math.abs(x);
    // No sign is written here: the mantissa comes from the absolute value, so -1234.5 and 1234.5
    // both give "1.23E+03", and either infinity gives "Infinity".
    if (Double.isInfinite(x)) return "" + x;
    while (true) {
    
      if (x == 0.0) {
        break;
      }
      
      if (x == 1.0e1) {
        x = 1.0;
        j = j + 1;
        break;
      }
      
      if (x > 1.0e1) {  
        x = x / 1.0e1;
        j = j + 1;
        continue;
      }
      
      if (x < 1.0) {
        x = x * 1.0e1;
        j = j - 1;
        continue;
      }
      
      break;
    }
               
    if(y == 0.0){
      s = "0.00E+00" ;
    }
    else{
      String mantissa = "" + x;
      
      if(mantissa.length() >= 4){
        mantissa = mantissa.substring(0,4);
      }
      
      String exponent = "" + j;
      if(j >=0){
        if(exponent.length() < 2){
          exponent = "0" + exponent;
        }
        exponent = "+" + exponent;
      }
      else{
        if(exponent.length() < 3){
          exponent = "-0" + exponent.substring(1,2);
        }
      }
      s = mantissa + "E" + exponent;
    }  
        
    return s;
  }
  //------------------------------------------------------------------

  static public void main(String[] args) {
 
    // Prints the scientific form of a small negative value as a quick check of format.
    System.out.println(df.format(-0.005));
  }

  //------------------------------------------------------------------

}
