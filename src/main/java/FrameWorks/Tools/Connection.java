/*
 * Supplies the host and URL strings for loading saved files and section data. One static flag
 * chooses between them: fixed localhost paths when applicationB is true, and paths under
 * documentBase otherwise.
 */
package FrameWorks.Tools;

//====================================================================
/**
 *
 * Connection.
 *
 */
public class Connection {

  /**
   * Defaults to true, so the localhost paths are used until setApplicationB(false) is called.
   */
  private static boolean applicationB = true;
  
  public static void setApplicationB(boolean applicationB) {
    Connection.applicationB = applicationB;
  }
  
  public static boolean getApplicationB() {
    return applicationB;
  }
  
  private static String host               = "server.example";
  private static String materialPropertiesFile
                                           = "materialProperties.txt";
  
  public static void setHost(String host) {
    Connection.host = host;
  }

  public static String getHost() {
    return host;
  }

  /**
   * Built once, when the class is initialized, from the default host, so a later setHost does not
   * change it.
   */
  private static String documentBase       = "http://"+host+"/";
  
  public static void setDocumentBase(String documentBase) {
    // A trailing slash is appended, so callers pass the base without one.
    Connection.documentBase = documentBase+"/";
  }

  public static String getDocumentBase() {
    if (applicationB) return "//localhost/";
    else              return documentBase;
  }

  public static String getInitialURL() {
    if (applicationB) return "http://localhost/frameworks/saved/";
    else              return documentBase+"saved/";
  }


  public static String getDataURL() {
    if (applicationB)
      return "http://localhost/frameworks/JavaFiles/FrameWorks/Sections/data/";
    else  
      return documentBase+"JavaFiles/FrameWorks/Sections/data/";
  }


  public static String getMaterialPropertiesURL() {
    if (applicationB)
      return "http://localhost/frameworks/JavaFiles/FrameWorks/Sections/data/"+materialPropertiesFile;
    else  
      return documentBase+"JavaFiles/FrameWorks/Sections/data/"+materialPropertiesFile;
  }

//------------------------------------------------------------------

  public static String getMaterialPropertiesFile() {
    // A relative path with no host, unlike getMaterialPropertiesURL.
    return "FrameWorks/Sections/data/"+materialPropertiesFile;
  }

  //------------------------------------------------------------------

}
