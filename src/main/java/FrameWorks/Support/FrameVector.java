/*
 * Holds the structure's frames in order, together with its unit codes and file name; as a Vector,
 * its own methods add, remove and index the frames. Length codes 0 to 3 and force codes 4 to 7
 * index one shared name array. reset restores the empty state with codes 0 and 4 and the untitled
 * name.
 */
package FrameWorks.Support;

import java.util.Vector;

//====================================================================
/**
 *
 * FrameVector: the frames of the structure being edited, in order,
 * with its units and file name.
 *
 */
public class FrameVector extends Vector<Frame> {

  // length units: 0 m, 1 cm, 2 ft, 3 in; force units: 4 N, 5 kN, 6 lbs, 7 kips
  private static final String[] unitsStrings = {
    "meters", "centimeters", "feet", "inches",
    "newtons", "kiloNewtons", "pounds", "kips" };

  private int lengthUnits = 0;
  private int forceUnits = 4;
  private String fileName = "untitled.frame";

  //------------------------------------------------------------------

  public void add(Joint start, Joint end) {
    // The new frame's ID is the current size, so IDs match positions while frames are only
    // appended; a third frame gets ID 2.
    add(new Frame(size(), start, end));
  }

  public void reset() {
    removeAllElements();
    lengthUnits = 0;
    forceUnits = 4;
    fileName = "untitled.frame";
  }

  //------------------------------------------------------------------

  public int getLengthUnits() { return lengthUnits; }
  public int getForceUnits() { return forceUnits; }
  public void setLengthUnits(int lengthUnits) { this.lengthUnits = lengthUnits; }
  public void setForceUnits(int forceUnits) { this.forceUnits = forceUnits; }

  /**
   * Each code indexes unitsStrings directly; for example, forceUnits 5 gives kiloNewtons and
   * lengthUnits 2 gives feet.
   */
  public String getLengthUnitsString() { return unitsStrings[lengthUnits]; }
  public String getForceUnitsString() { return unitsStrings[forceUnits]; }

  public String getFileName() { return fileName; }
  public void setFileName(String fileName) { this.fileName = fileName; }

  public String toString() { return fileName; }

  //------------------------------------------------------------------
}
