/*
 * Joins two Joint objects under an ID, with a moment-release flag for each end; Frame extends it
 * with section properties. The ends are held by reference, so moving a joint changes every member
 * that uses it.
 */
package FrameWorks.Support;

import java.io.Serializable;

//====================================================================
/**
 *
 * Member: a line between a start and an end joint, with the moment
 * releases at each end.
 *
 */
public class Member implements Serializable {

  private int memberID;
  private Joint jStart;
  private Joint jEnd;

  // start and end moment releases
  private boolean SMR, EMR;

  /**
   * Both releases start false; fromXML sets them afterwards from SMR and EMR.
   */
  public Member(int memberID, Joint jStart, Joint jEnd) {
    this.memberID = memberID;
    this.jStart = jStart;
    this.jEnd = jEnd;
  }

  //------------------------------------------------------------------

  public int getMemberID() { return memberID; }
  public void setMemberID(int memberID) { this.memberID = memberID; }

  public Joint getJStart() { return jStart; }
  public Joint getJEnd() { return jEnd; }
  public void setJStart(Joint jStart) { this.jStart = jStart; }
  public void setJEnd(Joint jEnd) { this.jEnd = jEnd; }

  public boolean getSMR() { return SMR; }
  public boolean getEMR() { return EMR; }
  public void setSMR(boolean SMR) { this.SMR = SMR; }
  public void setEMR(boolean EMR) { this.EMR = EMR; }

  //------------------------------------------------------------------
}
