/*
 * Exercises the structural solver and the geometry helpers on small models whose answers can be
 * checked by hand. Each analysis test builds joints and members and gives every member the same
 * section through properties. It then runs the solve sequence and compares displacements,
 * reactions and member end forces with beam formulas. Other tests cover unit conversion and
 * re-solving, snapping and member picking through the CT view transform, member splitting,
 * removal, joint merging, overlay, displacement magnification and the formatting of infinities. CT
 * is set through static calls, so each test that depends on its height, zoom or grid sets them
 * first.
 */
package FrameWorks.Tools;

import static org.junit.Assert.*;

import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;

import java.util.Vector;

import org.junit.Test;

public class ComputeTest {

  // A = 0.01, E = 2e8, G = 8e7, J = 1e-5, Iy = 5e-5, Iz = 1e-4 (kN, m)
  static void properties(FrameVector fv) {
    for (int i = 0; i < fv.size(); i++) {
      Frame f = fv.elementAt(i);
      f.setA(0.01); f.setE(2e8); f.setG(8e7); f.setJ(1e-5); f.setIy(5e-5); f.setIz(1e-4);
    }
  }

  // as DrawPanel.solve does it
  static void solve(FrameVector fv) {
    Compute.reset(Compute.createUniqueJointsVector(fv));
    Compute.computeReactions(fv);
    Compute.computeMemberForces(fv);
    Compute.computeDisplacements(fv);
  }

  static void fix(Joint j) {
    j.setRx(true); j.setRy(true); j.setRz(true); j.setMx(true); j.setMy(true); j.setMz(true);
  }

  @Test
  public void cantileverGivesTipDeflectionReactionsAndEndForces() {
    FrameVector fv = new FrameVector();
    Joint support = new Joint(0, 0, 0), tip = new Joint(1, 4, 0);
    fix(support);
    tip.setFy(-10);
    fv.add(support, tip);
    properties(fv);
    solve(fv);
    // Tip deflection -PL³/(3EI) = -10·64/(3·2e8·1e-4) ≈ -1.0667e-2; the rotation -PL²/(2EI) =
    // -160/4e4 = -4e-3.
    assertEquals(-1.0667e-2, tip.getDy(), 1e-6);
    assertEquals(-4.0e-3, tip.getDMz(), 1e-9);
    // The support carries the whole 10 load and a 10·4 = 40 moment; the free tip has no reaction.
    assertEquals(10, support.getRcy(), 1e-9);
    assertEquals(40, support.getRcmz(), 1e-9);
    assertEquals(0, tip.getRcy(), 0);
    Frame f = fv.elementAt(0);
    // The member's start carries +10 and 40, and its end carries -10 and no moment at the free
    // tip.
    assertEquals(10, f.getSFy(), 1e-9);
    assertEquals(40, f.getSMz(), 1e-9);
    assertEquals(-10, f.getEFy(), 1e-9);
    assertEquals(0, f.getEMz(), 1e-9);
  }

  @Test
  public void planarBeamSupportedTheTwoDimensionalWaySolves() {
    FrameVector fv = new FrameVector();
    Joint a = new Joint(0, 0, 0), mid = new Joint(1, 4, 0), b = new Joint(2, 8, 0);
    // Only Rx and Ry at a and Ry at b are restrained, which leaves the out-of-plane directions
    // free, and the solve must still succeed.
    a.setRx(true); a.setRy(true); b.setRy(true);
    mid.setFy(-10);
    fv.add(a, mid);
    fv.add(mid, b);
    properties(fv);
    solve(fv);
    // Central load on a simply supported span of 8: PL³/(48EI) = 5120/9.6e5 ≈ 5.33e-3 downward;
    // each support takes 5, and the midspan moment PL/4 is 20.
    assertEquals(-10 * 512 / (48 * 2e8 * 1e-4), mid.getDy(), 1e-9);
    assertEquals(0, mid.getDz(), 1e-12);
    assertEquals(5, a.getRcy(), 1e-9);
    assertEquals(5, b.getRcy(), 1e-9);
    assertEquals(20, fv.elementAt(0).getEMz(), 1e-9);
  }

  @Test
  public void hingeReleasesTheMomentAndTheStructureStillSolves() {
    // propped beam 0-1-2-3, fixed at 0, hinge at 1, rollers at 2 and 3, load at the hinge
    FrameVector fv = new FrameVector();
    Joint[] j = { new Joint(0, 0, 0), new Joint(1, 4, 0), new Joint(2, 8, 0), new Joint(3, 12, 0) };
    j[0].setRx(true); j[0].setRy(true); j[0].setMz(true);
    j[2].setRy(true); j[3].setRy(true);
    j[1].setFy(-10);
    for (int i = 0; i < 3; i++) fv.add(j[i], j[i + 1]);
    properties(fv);
    // The hinge is made of releases on both sides of joint 1: at member 0's end and at member 1's
    // start.
    fv.elementAt(0).setEMR(true);
    fv.elementAt(1).setSMR(true);
    solve(fv);
    assertEquals(10, j[0].getRcy() + j[2].getRcy() + j[3].getRcy(), 1e-9);
    assertEquals(0, fv.elementAt(0).getEMz(), 1e-9);
    // With zero moment at the hinge, the fixed end's moment equals its vertical reaction times the
    // 4 lever arm.
    assertEquals(4 * j[0].getRcy(), j[0].getRcmz(), 1e-9);
    assertTrue(j[1].getDy() < 0);
  }

  @Test
  public void switchingUnitsKeepsThePhysicalStructure() {
    FrameVector fv = new FrameVector();
    Joint support = new Joint(0, 0, 0), tip = new Joint(1, 4, 0);
    fix(support);
    tip.setFy(-10);
    tip.setFMz(2);
    fv.add(support, tip);
    properties(fv);
    // Force index 5 is kN in the unit order used elsewhere here, which matches the kN and m
    // properties.
    fv.setForceUnits(5);
    solve(fv);
    double dy = tip.getDy();
    Compute.setLengthUnits(fv, 1);
    Compute.setForceUnits(fv, 4);
    // Length 1 is cm and force 4 is N, so x 4 m becomes 400 cm, Fy -10 kN becomes -10000 N, FMz 2
    // kN·m becomes 2e5 N·cm and A 0.01 m² becomes 100 cm².
    assertEquals(400, tip.getX(), 1e-9);
    assertEquals(-10000, tip.getFy(), 1e-6);
    assertEquals(2e5, tip.getFMz(), 1e-6);
    assertEquals(100, fv.elementAt(0).getA(), 1e-9);
    solve(fv);
    // Re-solving in the new units gives the same physical deflection, a number 100 times larger in
    // centimetres.
    assertEquals(100 * dy, tip.getDy(), 1e-9);
    Compute.setLengthUnits(fv, 2);
    // Going through feet and back to metres restores x = 4, while forces stay in newtons, so E of
    // 2e8 kN/m² reads 2e11 N/m².
    Compute.setLengthUnits(fv, 0);
    assertEquals(4, tip.getX(), 1e-12);
    assertEquals(2e11, fv.elementAt(0).getE(), 1);
    // These calls pin ModulusElasticity's conversion: 200000 gives 2e8 for length 0 with force 5,
    // and about 29007.5 for length 3 with force 7.
    assertEquals(2e8, Compute.ModulusElasticity(200000, 0, 5), 1e-3);
    assertEquals(29007.5, Compute.ModulusElasticity(200000, 3, 7), 0.1);
  }

  @Test
  public void snapAndMemberPickingFollowTheMouse() {
    CT.setHeight(400);
    CT.setZoomLevel(10);
    CT.reset();
    FrameVector fv = new FrameVector();
    Joint a = new Joint(0, 0, 0), b = new Joint(1, 10, 0);
    fv.add(a, b);
    Vector none = new Vector();
    // A cursor 7 pixels right of b and 7 up snaps to b, one 10 pixels off horizontally does not,
    // and a joint already in the selection list is not offered.
    assertSame(b, Compute.getSnapJoint(CT.X(10) + 7, CT.Y(0) - 7, fv, none));
    assertNull(Compute.getSnapJoint(CT.X(10) + 10, CT.Y(0), fv, none));
    Vector selected = new Vector();
    selected.addElement(b);
    assertNull(Compute.getSnapJoint(CT.X(10), CT.Y(0), fv, selected));
    // A point 3 pixels below the member picks it; one 20 pixels off, or 2 units past the member's
    // end, picks none and gives a negative index.
    assertEquals(0, Compute.getIndexOfClosestEligibleMember(CT.X(5), CT.Y(0) + 3, fv, none));
    assertTrue(Compute.getIndexOfClosestEligibleMember(CT.X(5), CT.Y(0) + 20, fv, none) < 0);
    assertTrue(Compute.getIndexOfClosestEligibleMember(CT.X(12), CT.Y(0), fv, none) < 0);
    assertEquals(CT.Y(0), Compute.closestY(CT.X(5), CT.Y(0) + 3, fv.elementAt(0)), 1e-9);
    CT.setGridSpacing(1);
    // With a grid of 1, x = 3.4 snaps to 3.
    assertEquals(3, Compute.snapX(CT.X(3.4)), 1e-12);
    assertTrue(Compute.pointAboveMember(5, 1, fv.elementAt(0)));
    // The member lies along y = 0, so (5, 1) is above it and (5, -1) is 1 away from it.
    assertEquals(1, Compute.perpendicularDistance(5, -1, fv.elementAt(0)), 1e-12);
  }

  @Test
  public void splittingRemovingAndMergingKeepNumbersInOrder() {
    FrameVector fv = new FrameVector();
    Joint a = new Joint(0, 0, 0), b = new Joint(1, 10, 0), c = new Joint(2, 10, 5);
    fv.add(a, b);
    fv.add(b, c);
    Frame old = fv.elementAt(0);
    old.setA(3); old.setSMR(true); old.setEMR(true);
    // split member 0 at a new joint 3, as DrawPanel does
    fv.removeElementAt(0);
    Compute.reorderFrameVector(false, fv);
    Joint mid = new Joint(3, 5, 0);
    Frame f1 = new Frame(fv.size(), a, mid), f2 = new Frame(fv.size() + 1, mid, b);
    // replicate copies A to both pieces but keeps the start release only on f1 and the end release
    // only on f2.
    Compute.replicate(old, f1, f2);
    fv.add(f1);
    fv.add(f2);
    assertEquals(3, f2.getA(), 0);
    assertTrue(f1.getSMR() && !f1.getEMR() && !f2.getSMR() && f2.getEMR());
    assertEquals(0, fv.elementAt(0).getMemberID());
    // remove the member b-c: joint c goes, the others are renumbered 0..2
    fv.removeElementAt(0);
    // true also renumbers the joints: with c gone, a, b and mid become 0, 1 and 2 in that order.
    Compute.reorderFrameVector(true, fv);
    Vector<Joint> joints = Compute.createUniqueJointsVector(fv);
    assertEquals(3, joints.size());
    assertSame(mid, joints.elementAt(2));
    assertEquals(1, b.getJointID());
    // drag joint mid onto b: the member between them goes, a now ends at b
    assertSame(f2, Compute.getMemberFromTwoJoints(fv, b, mid));
    // Removing by member ID works only because IDs match positions after the renumbering above.
    fv.removeElementAt(f2.getMemberID());
    // swap puts b where mid was in the remaining member, so the member from a now ends at b.
    Compute.swap(fv, mid, b);
    Compute.reorderFrameVector(true, fv);
    assertSame(b, fv.elementAt(0).getJEnd());
    assertEquals(1, b.getJointID());
  }

  @Test
  public void overlaySharesCoincidentNodesAndNumbersTheOthersAfter() {
    FrameVector fv = new FrameVector(), other = new FrameVector();
    Joint a = new Joint(0, 0, 0), b = new Joint(1, 4, 0);
    fv.add(a, b);
    Joint c = new Joint(0, 4, 0), d = new Joint(1, 4, 3);
    other.add(c, d);
    // c at (4, 0) coincides with b and is replaced by it; d takes the next joint ID, 2, and the
    // added member takes ID 1.
    Compute.overLay(fv, other);
    assertEquals(2, fv.size());
    assertSame(b, fv.elementAt(1).getJStart());
    assertEquals(2, d.getJointID());
    assertEquals(1, fv.elementAt(1).getMemberID());
    assertEquals(3, Compute.createUniqueJointsVector(fv).size());
  }

  @Test
  public void magnificationDrawsTheLargestTranslationAtATenthOfThePanel() {
    FrameVector fv = new FrameVector();
    Joint a = new Joint(0, 0, 0), b = new Joint(1, 4, 0);
    fv.add(a, b);
    // With no displacement the factor is 1. With dy = -0.02, a tenth of the 400-pixel height is 40
    // pixels, which is 4 units at zoom 10, and 4 / 0.02 gives 200.
    assertEquals(1, Compute.displacementMagnification(fv, 600, 400, 10), 0);
    b.setDy(-0.02);
    assertEquals(40 / 10.0 / 0.02, Compute.displacementMagnification(fv, 600, 400, 10), 1e-9);
    assertFalse(Compute.zeroAreaZeroE(withProperties(fv)));
    fv.elementAt(0).setE(0);
    assertTrue(Compute.zeroAreaZeroE(fv));
  }

  static FrameVector withProperties(FrameVector fv) {
    properties(fv);
    return fv;
  }

  @Test
  public void initialExtentsOnAPanelSmallerThanTheMarginsKeepAPositiveZoom() {
    // A 150-pixel panel with a 20-unit extent must keep the zoom positive through each of the
    // three extent setters.
    CT.reset();
    CT.setHeight(150);
    CT.setWidth(150);
    CT.setInitialVirtualHeight(20);
    assertTrue(CT.getZoomLevel() > 0);
    CT.setInitialVirtualWidth(20);
    assertTrue(CT.getZoomLevel() > 0);
    CT.setInitialVirtualExtents(20, 20);
    assertTrue(CT.getZoomLevel() > 0);
  }

  @Test(timeout = 5000)
  public void anInfiniteValueIsFormattedWithoutHanging() {
    // The timeout makes a formatting loop that never ends fail this test instead of stalling the
    // whole run.
    assertEquals("+Infinity", df.format(1.0 / 0.0));
    assertEquals("Infinity", df.format4(-1.0 / 0.0));
  }
}
