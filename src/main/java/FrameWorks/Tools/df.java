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
    df2 = new DecimalFormat("00.0");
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
    
    if (y < 0.0) s = "-"; else s= "+";	
    if (Double.isInfinite(x)) return s + x;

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
      String s1 = "" + x;
      if(s1.length() >= 4){
        s1 = s1.substring(0,4);
      }
      String s2 = "" + j;
      if(j >=0){
        if(s2.length() < 2){
          s2 = "0" + s2;
        }
        s2 = "+" + s2;
      }
      else{
        if(s2.length() < 3){
          s2 = "-0" + s2.substring(1,2);
        }
      }
      s = s + s1 + "E" + s2;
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
      String s1 = "" + x;
      
      if(s1.length() >= 4){
        s1 = s1.substring(0,4);
      }
      
      String s2 = "" + j;
      if(j >=0){
        if(s2.length() < 2){
          s2 = "0" + s2;
        }
        s2 = "+" + s2;
      }
      else{
        if(s2.length() < 3){
          s2 = "-0" + s2.substring(1,2);
        }
      }
      s = s1 + "E" + s2;
    }  
        
    return s;
  }
  //------------------------------------------------------------------

  static public void main(String[] args) {
 
    System.out.println(df.format(-0.005));
  }

  //------------------------------------------------------------------

}
