/*
 * Holds one node: its ID, coordinates, six constraint flags, six applied loads, and the
 * displacements, rotations and reactions a solution writes back. The constructor sets only the ID,
 * x and y; every other field starts at 0 or false and changes only through its setter. Members
 * hold Joint objects, not IDs, so frames that share a joint all see any change made to it.
 */
package FrameWorks.Support;

import java.io.Serializable;

//====================================================================
/**
 *
 * Joint: a node of the structure with its coordinates, constraints,
 * loads and the results of the last solution.
 *
 */
public class Joint implements Serializable {

  /**
   * The number used for this node in XML, and by members' start and end there; fromXML refuses two
   * nodes with the same value.
   */
  private int jointID;
  private double x, y, z;

  // constraints: displacement x, y, z and rotation about x, y, z
  private boolean Rx, Ry, Rz, Mx, My, Mz;

  // loads: forces x, y, z and moments about x, y, z
  private double Fx, Fy, Fz, FMx, FMy, FMz;

  // results: displacements, rotations and reactions
  private double Dx, Dy, Dz, DMx, DMy, DMz;
  private double Rcx, Rcy, Rcz, Rcmx, Rcmy, Rcmz;

  /**
   * z stays 0 until setZ is called, so a joint built here lies in the z = 0 plane; fromXML calls
   * setZ right after construction.
   */
  public Joint(int jointID, double x, double y) {
    this.jointID = jointID;
    this.x = x;
    this.y = y;
  }

  //------------------------------------------------------------------

  public int getJointID() { return jointID; }
  /**
   * Members write their ends through this ID, so changing it renames this node in every member
   * line that toXML writes for it.
   */
  public void setJointID(int jointID) { this.jointID = jointID; }

  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setZ(double z) { this.z = z; }

  //------------------------------------------------------------------

  public boolean getRx() { return Rx; }
  public boolean getRy() { return Ry; }
  public boolean getRz() { return Rz; }
  public boolean getMx() { return Mx; }
  public boolean getMy() { return My; }
  public boolean getMz() { return Mz; }
  public void setRx(boolean Rx) { this.Rx = Rx; }
  public void setRy(boolean Ry) { this.Ry = Ry; }
  public void setRz(boolean Rz) { this.Rz = Rz; }
  public void setMx(boolean Mx) { this.Mx = Mx; }
  public void setMy(boolean My) { this.My = My; }
  public void setMz(boolean Mz) { this.Mz = Mz; }

  //------------------------------------------------------------------

  public double getFx() { return Fx; }
  public double getFy() { return Fy; }
  public double getFz() { return Fz; }
  public double getFMx() { return FMx; }
  public double getFMy() { return FMy; }
  public double getFMz() { return FMz; }
  public void setFx(double Fx) { this.Fx = Fx; }
  public void setFy(double Fy) { this.Fy = Fy; }
  public void setFz(double Fz) { this.Fz = Fz; }
  public void setFMx(double FMx) { this.FMx = FMx; }
  public void setFMy(double FMy) { this.FMy = FMy; }
  public void setFMz(double FMz) { this.FMz = FMz; }

  //------------------------------------------------------------------

  public double getDx() { return Dx; }
  public double getDy() { return Dy; }
  public double getDz() { return Dz; }
  public double getDMx() { return DMx; }
  public double getDMy() { return DMy; }
  public double getDMz() { return DMz; }
  public void setDx(double Dx) { this.Dx = Dx; }
  public void setDy(double Dy) { this.Dy = Dy; }
  public void setDz(double Dz) { this.Dz = Dz; }
  public void setDMx(double DMx) { this.DMx = DMx; }
  public void setDMy(double DMy) { this.DMy = DMy; }
  public void setDMz(double DMz) { this.DMz = DMz; }

  //------------------------------------------------------------------

  public double getRcx() { return Rcx; }
  public double getRcy() { return Rcy; }
  public double getRcz() { return Rcz; }
  public double getRcmx() { return Rcmx; }
  public double getRcmy() { return Rcmy; }
  public double getRcmz() { return Rcmz; }
  public void setRcx(double Rcx) { this.Rcx = Rcx; }
  public void setRcy(double Rcy) { this.Rcy = Rcy; }
  public void setRcz(double Rcz) { this.Rcz = Rcz; }
  public void setRcmx(double Rcmx) { this.Rcmx = Rcmx; }
  public void setRcmy(double Rcmy) { this.Rcmy = Rcmy; }
  public void setRcmz(double Rcmz) { this.Rcmz = Rcmz; }

  //------------------------------------------------------------------
}
