/*
 * Converts between virtual drawing coordinates and screen pixels by scaling with one shared zoom
 * factor, shifting by an origin and flipping the vertical axis against the stored window height.
 * All state is static, so every caller shares one mapping. setHeight and setWidth must be given
 * the current window size before the converters or the fitting setters give sensible results. The
 * fitting setters derive zoomLevel from the window size and a requested virtual size, and the
 * converters read it.
 */
package FrameWorks.Tools;

//====================================================================

/**
 *
 * Coordinate Translator.
 *
 */
public class CT {

  /**
   * Only the width-fitting setters read this; the converters never use it.
   */
  private static int width;
  private static int height;

  private static int originX       = 170;
  private static int originY       = 130;

  private static double zoomLevel  = 1.0;
  
  /**
   * Per-axis candidates set by the extent setters; each keeps its last value when the window is
   * too small to recompute it.
   */
  private static double zoomLevelx = 1.0;
  private static double zoomLevely = 1.0;

  private static double gridSpacing = 10;

  //------------------------------------------------------------------
  // Methods
  //------------------------------------------------------------------

  public static double getX(double xV) {
    // With zoom 2 and origin (170,130), virtual x 10 maps to 10*2+170 = 190.
    return (xV * zoomLevel + originX);
  }

  public static double getY(double yV) {
    // Screen y grows downward, so the scaled value is subtracted from height: with height 500,
    // virtual y 20 maps to 500-40-130 = 330.
    return (height - yV * zoomLevel - originY);
  }

  public static int X(double xV) {
    return (int)(xV * zoomLevel + originX);
  }

  public static int Y(double yV) {
    return (int)(height - yV * zoomLevel - originY);
  }

  public static double getVX(double x) {
    // Inverse of getX: screen 190 gives (190-170)/2 = 10 back.
    return ((x - originX) / zoomLevel);
  }

  public static double getVY(double y) {
    return ((height - y - originY) / zoomLevel);
  }

  public static int VX(double x) {
    return (int)((x - originX) / zoomLevel);
  }

  public static int VY(double y) {
    return (int)((height - y - originY) / zoomLevel);
  }

  //------------------------------------------------------------------------

  public static int getHeight() {
    return height;
  }

  public static void setHeight(int height) {
    CT.height = height;
  }

  public static void setWidth(int width) {
    CT.width = width;
  }

  public static void setOrigin(int x, int y) {
    originX = x;
    originY = y;
  }

  public static int getOriginX() {
    return originX;
  }

  public static int getOriginY() {
    return originY;
  }

  public static double getZoomLevel() {
    return zoomLevel;
  }

  public static void setZoomLevel(double zoomLevel) {
    CT.zoomLevel = zoomLevel;
  }

  public static double getGridSpacing() {
    return gridSpacing;
  }

  public static void setGridSpacing(double gridSpacing) {
    CT.gridSpacing = gridSpacing;
  }

  //------------------------------------------------------------------

  public static void setVirtualHeight(double h) {
    // Leaves a 100-pixel margin: a 600-pixel window showing 50 units gives zoom (600-100)/50 = 10.
    // A window of 100 pixels or less leaves zoom unchanged.
    if (height > 100) zoomLevel = (height - 100) / h;
  }

  public static void setVirtualWidth(double w) {
    if (width > 100) zoomLevel = (width - 100) / w;
  }

//------------------------------------------------------------------

  public static void setVirtualExtents(double w, double h) {

    if (width > 100) zoomLevelx = (width - 100) / w;
    if (height > 100) zoomLevely = (height - 100) / h;

    // The smaller scale is kept so both dimensions fit, leaving spare room on the other axis.
    if (zoomLevelx < zoomLevely) zoomLevel = zoomLevelx;
    else                         zoomLevel = zoomLevely;
  }


  //------------------------------------------------------------------

  public static void setInitialVirtualHeight(double h) {
    // Like setVirtualHeight, but the margin is the origin offset plus 50 pixels.
    if (height > 50 + originY) zoomLevel = (height - 50 - originY) / h;
  }

  public static void setInitialVirtualWidth(double w) {
    if (width > 50 + originX) zoomLevel = (width - 50 - originX) / w;
  }

//------------------------------------------------------------------

  public static void setInitialVirtualExtents(double w, double h) {

    if (width > 50 + originX) zoomLevelx = (width - 50 - originX) / w;
    if (height > 50 + originY) zoomLevely = (height - 50 - originY) / h;

    if (zoomLevelx < zoomLevely) zoomLevel = zoomLevelx;
    else                         zoomLevel = zoomLevely;
  }
  
  //------------------------------------------------------------------

  public static void reset() {
    // Only the origin is restored; zoom and grid spacing keep their values.
    originX = 170;
    originY = 130;
  }

  //------------------------------------------------------------------
}
