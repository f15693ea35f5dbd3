package FrameWorks.Tools;

import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Support.Member;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

import java.util.Vector;

//====================================================================
/**
 *
 * Compute: the editing rules, the units and the stiffness analysis of
 * the structure. Coordinates x, y given as int are screen pixels,
 * double ones are model coordinates (see CT).
 *
 * Six degrees of freedom per node: x, y, z displacement, then rotation
 * about x, y, z.
 *
 */
public class Compute {

  // half the side of the snap box drawn around a joint, in pixels
  private static final int SNAP = 8;

  // distance in pixels within which the mouse is on a member
  private static final int NEAR = 5;

  // length units 0 m, 1 cm, 2 ft, 3 in in meters; force units 4 N, 5 kN, 6 lbs, 7 kips in newtons; 8 mm in meters
  private static final double[] units = {
    1.0, 0.01, 0.3048, 0.0254,
    1.0, 1000.0, 4.4482216152605, 4448.2216152605, 0.001 };

  //------------------------------------------------------------------
  // Editing and geometry
  //------------------------------------------------------------------

  public static Joint getSnapJoint(int x, int y, FrameVector frameVector, Vector exclude) {
    // Returns the joint nearest the pixel (x, y) within SNAP pixels on each axis, skipping joints
    // in exclude, or null when none qualifies. On a tie the earlier joint wins, since the distance
    // must be strictly smaller.
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    Joint snap = null;
    double best = 0;
    for (int i = 0; i < joints.size(); i++) {
      Joint j = joints.elementAt(i);
      double dx = CT.getX(j.getX()) - x;
      double dy = CT.getY(j.getY()) - y;
      // The box test is per axis and the ranking is by squared distance, so an offset of (8, 8)
      // pixels still qualifies, at 128.
      if (Math.abs(dx) <= SNAP && Math.abs(dy) <= SNAP && !exclude.contains(j)
          && (snap == null || dx*dx + dy*dy < best)) {
        snap = j;
        best = dx*dx + dy*dy;
      }
    }
    return snap;
  }

  public static int getIndexOfClosestEligibleMember(int x, int y, FrameVector frameVector, Vector exclude) {
    // Returns -1 when no member lies within NEAR pixels of the point.
    int index = -1;
    double best = NEAR;
    for (int i = 0; i < frameVector.size(); i++) {
      Member m = frameVector.elementAt(i);
      double xs = CT.getX(m.getJStart().getX()), ys = CT.getY(m.getJStart().getY());
      double xe = CT.getX(m.getJEnd().getX()), ye = CT.getY(m.getJEnd().getY());
      double t = ratioAlong(x, y, xs, ys, xe, ye);
      double d = Math.hypot(xs + t*(xe - xs) - x, ys + t*(ye - ys) - y);
      // Requiring t strictly between 0 and 1 leaves out points whose foot is on or beyond an end,
      // so a click at a joint picks no member. With d <= best, a later member at equal distance
      // wins.
      if (t > 0 && t < 1 && d <= best && !exclude.contains(m)) {
        index = i;
        best = d;
      }
    }
    return index;
  }

  // where the foot of the perpendicular from (x, y) falls along the line from s to e: 0 at s, 1 at e
  private static double ratioAlong(double x, double y, double xs, double ys, double xe, double ye) {
    double lengthSquared = (xe - xs)*(xe - xs) + (ye - ys)*(ye - ys);
    // A zero-length member would divide by zero, so its start is taken as the foot.
    if (lengthSquared == 0) return 0;
    // The result is not clamped: s = (0, 0), e = (10, 0) and point (3, 4) give 0.3, while point
    // (15, 0) gives 1.5.
    return ((x - xs)*(xe - xs) + (y - ys)*(ye - ys)) / lengthSquared;
  }

  /**
   * This is the foot in screen pixels, and it may lie on the member's extension.
   */
  public static double closestX(int x, int y, Member m) {
    double xs = CT.getX(m.getJStart().getX()), xe = CT.getX(m.getJEnd().getX());
    return xs + (xe - xs)*ratioAlong(x, y, xs, CT.getY(m.getJStart().getY()), xe, CT.getY(m.getJEnd().getY()));
  }

  public static double closestY(int x, int y, Member m) {
    double ys = CT.getY(m.getJStart().getY()), ye = CT.getY(m.getJEnd().getY());
    return ys + (ye - ys)*ratioAlong(x, y, CT.getX(m.getJStart().getX()), ys, CT.getX(m.getJEnd().getX()), ye);
  }

  public static double snapX(int x) {
    // The model coordinate is rounded to the nearest grid multiple: with spacing 0.5, 1.26 becomes
    // round(2.52) = 3, times 0.5, which is 1.5. Math.round sends halves upward.
    return Math.round(CT.getVX(x) / CT.getGridSpacing()) * CT.getGridSpacing();
  }

  public static double snapY(int y) {
    return Math.round(CT.getVY(y) / CT.getGridSpacing()) * CT.getGridSpacing();
  }

  //------------------------------------------------------------------

  public static double perpX(double vx, double vy, Member m) {
    // This is the same foot as closestX, but in model coordinates.
    Joint s = m.getJStart(), e = m.getJEnd();
    return s.getX() + (e.getX() - s.getX())*ratioAlong(vx, vy, s.getX(), s.getY(), e.getX(), e.getY());
  }

  public static double perpY(double vx, double vy, Member m) {
    Joint s = m.getJStart(), e = m.getJEnd();
    return s.getY() + (e.getY() - s.getY())*ratioAlong(vx, vy, s.getX(), s.getY(), e.getX(), e.getY());
  }

  public static double perpendicularDistance(double vx, double vy, Member m) {
    // This is the distance to the member's infinite line, not to the segment.
    return Math.hypot(vx - perpX(vx, vy, m), vy - perpY(vx, vy, m));
  }

  // true when the point is left of the direction from the start to the end of the member
  public static boolean pointAboveMember(double vx, double vy, Member m) {
    Joint s = m.getJStart(), e = m.getJEnd();
    // The test is the sign of the 2D cross product: s = (0, 0), e = (1, 0) and point (0, 1) give
    // 1, so true. A point on the line gives false.
    return (e.getX() - s.getX())*(vy - s.getY()) - (e.getY() - s.getY())*(vx - s.getX()) > 0;
  }

  //------------------------------------------------------------------

  public static double leftMostCoordinates(FrameVector frameVector) {
    return extreme(frameVector, true, -1);
  }

  public static double rightMostCoordinates(FrameVector frameVector) {
    return extreme(frameVector, true, 1);
  }

  public static double bottomMostCoordinates(FrameVector frameVector) {
    return extreme(frameVector, false, -1);
  }

  public static double topMostCoordinates(FrameVector frameVector) {
    return extreme(frameVector, false, 1);
  }

  // the largest (sign 1) or smallest (sign -1) x or y of the joints
  private static double extreme(FrameVector frameVector, boolean xB, int sign) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    // With no members the loop never runs, so the result is -Double.MAX_VALUE for sign 1 and
    // Double.MAX_VALUE for sign -1.
    double most = -Double.MAX_VALUE;
    for (int i = 0; i < joints.size(); i++) {
      Joint j = joints.elementAt(i);
      // Multiplying by sign turns a minimum into a maximum: min(2, 5) = -max(-2, -5) = 2.
      most = Math.max(most, sign*(xB ? j.getX() : j.getY()));
    }
    return sign*most;
  }

  //------------------------------------------------------------------

  public static Vector<Joint> createUniqueJointsVector(FrameVector frameVector) {
    // Each joint appears once, by equals, in QuickSort order. The DOF map, loads and displacements
    // each rebuild this vector and index by its positions, so they agree only while the structure
    // is unchanged between calls.
    Vector<Joint> joints = new Vector<Joint>(0);
    for (int i = 0; i < frameVector.size(); i++) {
      Member m = frameVector.elementAt(i);
      if (!joints.contains(m.getJStart())) joints.addElement(m.getJStart());
      if (!joints.contains(m.getJEnd())) joints.addElement(m.getJEnd());
    }
    QuickSort.sort(joints);
    return joints;
  }

  public static void reorderFrameVector(boolean renumberJoints, FrameVector frameVector) {
    // Member IDs become list positions 0 to n-1. Joint IDs follow the sorted order only when
    // renumberJoints is set.
    for (int i = 0; i < frameVector.size(); i++)
      frameVector.elementAt(i).setMemberID(i);
    if (renumberJoints) {
      Vector<Joint> joints = createUniqueJointsVector(frameVector);
      for (int i = 0; i < joints.size(); i++)
        joints.elementAt(i).setJointID(i);
    }
  }

  // the two halves of a split member take its properties; each keeps the release at its outer end
  public static void replicate(Frame old, Frame frame1, Frame frame2) {
    Frame[] halves = { frame1, frame2 };
    for (int i = 0; i < 2; i++) {
      halves[i].setA(old.getA());
      halves[i].setE(old.getE());
      halves[i].setG(old.getG());
      halves[i].setJ(old.getJ());
      halves[i].setIy(old.getIy());
      halves[i].setIz(old.getIz());
      halves[i].setB(old.getB());
    }
    // Only the outer-end releases are set here; the inner ends keep whatever frame1 and frame2
    // already carry.
    frame1.setSMR(old.getSMR());
    frame2.setEMR(old.getEMR());
  }

  //------------------------------------------------------------------

  // the joints at the far end of the members attached to j
  public static Vector jointsConnectedToJoint(FrameVector frameVector, Joint j) {
    // The result is a raw Vector of Joint, and a joint linked by two members appears twice.
    Vector connected = new Vector(0);
    for (int i = 0; i < frameVector.size(); i++) {
      Member m = frameVector.elementAt(i);
      if (m.getJStart() == j) connected.addElement(m.getJEnd());
      else if (m.getJEnd() == j) connected.addElement(m.getJStart());
    }
    return connected;
  }

  public static Member getMemberFromTwoJoints(FrameVector frameVector, Joint a, Joint b) {
    for (int i = 0; i < frameVector.size(); i++) {
      Member m = frameVector.elementAt(i);
      // Either direction matches, compared by identity. The first match is returned, or null when
      // none.
      if ((m.getJStart() == a && m.getJEnd() == b) || (m.getJStart() == b && m.getJEnd() == a))
        return m;
    }
    return null;
  }

  // true when the member joins j to one of the joints connected to it
  public static boolean belongs(Member m, Joint j, Vector connected) {
    return (m.getJStart() == j && connected.contains(m.getJEnd()))
        || (m.getJEnd() == j && connected.contains(m.getJStart()));
  }

  // joint a is merged into joint b: the members of a now end at b
  public static void swap(FrameVector frameVector, Joint a, Joint b) {
    // Joints are compared by identity. A member that ran from a to b ends up from b to b, with
    // zero length.
    for (int i = 0; i < frameVector.size(); i++) {
      Member m = frameVector.elementAt(i);
      if (m.getJStart() == a) m.setJStart(b);
      if (m.getJEnd() == a) m.setJEnd(b);
    }
  }

  // the members of other join the structure; their nodes are numbered after its nodes,
  // and a node that falls on an existing node is that node
  public static void overLay(FrameVector frameVector, FrameVector other) {
    // Joints are matched on the stored numbers of both structures, so their units must already
    // agree.
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    // The next ID is one past the last sorted joint's ID. New IDs stay distinct only if that joint
    // holds the largest ID.
    int next = joints.isEmpty() ? 0 : joints.lastElement().getJointID() + 1;
    Vector<Joint> added = createUniqueJointsVector(other);
    for (int i = 0; i < added.size(); i++) {
      Joint a = added.elementAt(i);
      Joint same = null;
      for (int k = 0; k < joints.size() && same == null; k++) {
        Joint j = joints.elementAt(k);
        // The match is absolute, within 1e-9 on each of x, y and z.
        if (Math.abs(j.getX() - a.getX()) < 1e-9 && Math.abs(j.getY() - a.getY()) < 1e-9
            && Math.abs(j.getZ() - a.getZ()) < 1e-9) same = j;
      }
      // The matched joint of other is replaced by the existing object, so both structures share
      // it.
      if (same != null) swap(other, a, same);
      else a.setJointID(next++);
    }
    for (int i = 0; i < other.size(); i++) {
      Frame f = other.elementAt(i);
      // Appended members take IDs that continue from the current size: with 3 members, the first
      // added gets 3.
      f.setMemberID(frameVector.size());
      frameVector.add(f);
    }
  }

  //------------------------------------------------------------------
  // Units
  //------------------------------------------------------------------

  public static void setLengthUnits(FrameVector frameVector, int lengthUnits) {
    // Going from feet (2) to metres (0) multiplies lengths by 0.3048, so 10 ft becomes 3.048.
    scale(frameVector, lengthRatio(frameVector.getLengthUnits(), lengthUnits), 1);
    frameVector.setLengthUnits(lengthUnits);
  }

  public static void setForceUnits(FrameVector frameVector, int forceUnits) {
    // From kips (7) to kN (5) the factor is 4448.22 / 1000 = 4.448. Indices 4 to 7 are the force
    // units.
    scale(frameVector, 1, units[frameVector.getForceUnits()] / units[forceUnits]);
    frameVector.setForceUnits(forceUnits);
  }

  // multiplies every stored value by its factor: r for a length, q for a force
  private static void scale(FrameVector frameVector, double r, double q) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    for (int i = 0; i < joints.size(); i++) {
      Joint j = joints.elementAt(i);
      // Rotations DMx to DMz are left as they are, since an angle has no unit to convert.
      j.setX(j.getX()*r); j.setY(j.getY()*r); j.setZ(j.getZ()*r);
      j.setFx(j.getFx()*q); j.setFy(j.getFy()*q); j.setFz(j.getFz()*q);
      // Moments are force times length, so they scale by q*r.
      j.setFMx(j.getFMx()*q*r); j.setFMy(j.getFMy()*q*r); j.setFMz(j.getFMz()*q*r);
      j.setDx(j.getDx()*r); j.setDy(j.getDy()*r); j.setDz(j.getDz()*r);
      j.setRcx(j.getRcx()*q); j.setRcy(j.getRcy()*q); j.setRcz(j.getRcz()*q);
      j.setRcmx(j.getRcmx()*q*r); j.setRcmy(j.getRcmy()*q*r); j.setRcmz(j.getRcmz()*q*r);
    }
    for (int i = 0; i < frameVector.size(); i++) {
      Frame f = frameVector.elementAt(i);
      // A scales as length^2, E and G as force per length^2, and J, Iy and Iz as length^4.
      f.setA(f.getA()*r*r);
      f.setE(f.getE()*q/(r*r));
      f.setG(f.getG()*q/(r*r));
      f.setJ(f.getJ()*r*r*r*r);
      f.setIy(f.getIy()*r*r*r*r);
      f.setIz(f.getIz()*r*r*r*r);
      // All twelve end forces are read from the old values before setEndForces replaces them.
      f.setEndForces(new double[] {
        f.getSFx()*q, f.getSFy()*q, f.getSFz()*q, f.getSMx()*q*r, f.getSMy()*q*r, f.getSMz()*q*r,
        f.getEFx()*q, f.getEFy()*q, f.getEFz()*q, f.getEMx()*q*r, f.getEMy()*q*r, f.getEMz()*q*r });
    }
  }

  // a length in the first length units, in the second
  public static double lengthRatio(int fromUnits, int toUnits) {
    // For example, lengthRatio(2, 0) = 0.3048 / 1.0.
    return units[fromUnits] / units[toUnits];
  }

  // a modulus of materialProperties.txt, in MPa (N/mm^2), in the given units
  public static double ModulusElasticity(double E, int lengthUnits, int forceUnits) {
    // The factor 1e6 turns MPa into N/m^2; the value is then converted to the force unit and
    // multiplied by length^2 for the area. For 200000 MPa in kN and m: 200000 * 1e6 / 1000 * 1 * 1
    // = 2e8 kN/m^2.
    return E * 1.0e6 / units[forceUnits] * units[lengthUnits] * units[lengthUnits];
  }

  //------------------------------------------------------------------
  // Analysis
  //------------------------------------------------------------------

  // member stiffness in member axes, with the released end rotations condensed out
  private static Matrix localK(Frame f) {
    // L must be nonzero, because every term divides by it. At each end the DOFs are x, y, z
    // translation then rotation about x, y, z: 0 to 5 at the start and 6 to 11 at the end.
    double L = f.getL();
    double ea = f.getE()*f.getA()/L, gj = f.getG()*f.getJ()/L;
    double z = f.getE()*f.getIz(), y = f.getE()*f.getIy();
    double[][] k = new double[12][12];
    // Only one triangle is listed, and it is mirrored below. Bending about z couples DOFs 1, 5, 7
    // and 11 through Iz; bending about y couples 2, 4, 8 and 10 through Iy, with the coupling
    // signs flipped.
    double[][] terms = {
      {0, 0, ea}, {0, 6, -ea}, {6, 6, ea}, {3, 3, gj}, {3, 9, -gj}, {9, 9, gj},
      {1, 1, 12*z/(L*L*L)}, {1, 5, 6*z/(L*L)}, {1, 7, -12*z/(L*L*L)}, {1, 11, 6*z/(L*L)},
      {5, 5, 4*z/L}, {5, 7, -6*z/(L*L)}, {5, 11, 2*z/L},
      {7, 7, 12*z/(L*L*L)}, {7, 11, -6*z/(L*L)}, {11, 11, 4*z/L},
      {2, 2, 12*y/(L*L*L)}, {2, 4, -6*y/(L*L)}, {2, 8, -12*y/(L*L*L)}, {2, 10, -6*y/(L*L)},
      {4, 4, 4*y/L}, {4, 8, 6*y/(L*L)}, {4, 10, 2*y/L},
      {8, 8, 12*y/(L*L*L)}, {8, 10, 6*y/(L*L)}, {10, 10, 4*y/L} };
    for (int t = 0; t < terms.length; t++) {
      int a = (int)terms[t][0], b = (int)terms[t][1];
      k[a][b] = terms[t][2];
      k[b][a] = terms[t][2];
    }
    // A release frees the rotations about y and z at that end, while torsion (3, 9) stays
    // connected. Each condensation works on the matrix left by the one before.
    if (f.getSMR()) { condense(k, 4); condense(k, 5); }
    if (f.getEMR()) { condense(k, 10); condense(k, 11); }
    return new Matrix(k);
  }

  private static void condense(double[][] k, int c) {
    // A zero pivot means the DOF has no stiffness left, so there is nothing to condense.
    if (k[c][c] == 0) return;
    // This is static condensation: with the end rotation about z released, the tip stiffness
    // k[7][7] becomes 12z/L^3 - (6z/L^2)^2/(4z/L) = 3z/L^3.
    for (int a = 0; a < 12; a++)
      for (int b = 0; b < 12; b++)
        if (a != c && b != c) k[a][b] -= k[a][c]*k[c][b]/k[c][c];
    // Row and column c are zeroed, so this DOF gives zero moment in computeMemberForces.
    for (int a = 0; a < 12; a++) {
      k[a][c] = 0;
      k[c][a] = 0;
    }
  }

  // rotation from global to member axes, repeated for the four triples of the member's DOFs
  private static Matrix transformation(Frame f) {
    Joint s = f.getJStart(), e = f.getJEnd();
    double L = f.getL();
    // This is the unit vector along the member, so L must be nonzero.
    double[] x = { (e.getX() - s.getX())/L, (e.getY() - s.getY())/L, (e.getZ() - s.getZ())/L };
    double[] y;
    double h = Math.hypot(x[0], x[1]);
    // h is the horizontal part of the member's direction. Near zero the member runs along z,
    // global z cross x is undefined, and global y is used instead.
    if (h < 1e-9) y = new double[] { 0, 1, 0 };       // along global z
    else y = new double[] { -x[1]/h, x[0]/h, 0 };     // global z cross x
    // z is x cross y. A member along global x gets x = (1, 0, 0), y = (0, 1, 0) and z = (0, 0, 1).
    double[] z = { x[1]*y[2] - x[2]*y[1], x[2]*y[0] - x[0]*y[2], x[0]*y[1] - x[1]*y[0] };
    // B is the roll about the member axis, in degrees.
    double c = Math.cos(Math.toRadians(f.getB())), sn = Math.sin(Math.toRadians(f.getB()));
    double[][] r = new double[3][];
    r[0] = x;
    r[1] = new double[] { c*y[0] + sn*z[0], c*y[1] + sn*z[1], c*y[2] + sn*z[2] };
    r[2] = new double[] { -sn*y[0] + c*z[0], -sn*y[1] + c*z[1], -sn*y[2] + c*z[2] };
    Matrix t = new Matrix(12, 12);
    // The same 3x3 rotation fills four diagonal blocks: start translations, start rotations, end
    // translations and end rotations.
    for (int b = 0; b < 12; b += 3)
      t.setMatrix(b, b + 2, b, b + 2, new Matrix(r));
    return t;
  }

  public static Matrix globalK(Frame f) {
    Matrix t = transformation(f);
    // This computes k_global = T^T k_local T.
    return t.transpose().times(localK(f)).times(t);
  }

  //------------------------------------------------------------------

  // one row a joint (in the order of joints): the number of each of its six DOFs,
  // free ones numbered first, constrained ones after
  public static Matrix getJointDOFMap(Vector joints) {
    Matrix map = new Matrix(joints.size(), 6);
    // Pass 0 numbers the free DOFs and pass 1 the constrained ones, so free DOFs take 0 to nf-1
    // and the rest follow. With joint 0 fully fixed and joint 1 free, joint 1 gets 0 to 5 and
    // joint 0 gets 6 to 11.
    int free = 0;
    for (int pass = 0; pass < 2; pass++)
      for (int i = 0; i < joints.size(); i++)
        for (int k = 0; k < 6; k++)
          if (constrained((Joint)joints.elementAt(i), k) == (pass == 1))
            map.set(i, k, free++);
    return map;
  }

  private static boolean constrained(Joint j, int k) {
    // Index k follows the DOF order: Rx, Ry and Rz for the translations, then Mx, My and Mz for
    // the rotations.
    boolean[] c = { j.getRx(), j.getRy(), j.getRz(), j.getMx(), j.getMy(), j.getMz() };
    return c[k];
  }

  private static int freeCount(Vector<Joint> joints) {
    int free = 0;
    for (int i = 0; i < joints.size(); i++)
      for (int k = 0; k < 6; k++)
        if (!constrained(joints.elementAt(i), k)) free++;
    return free;
  }

  // the structure's DOF numbers of the twelve DOFs of a member
  private static int[] memberDOFs(Frame f, Vector<Joint> joints, Matrix map) {
    int[] dofs = new int[12];
    // Both end joints must be in joints; otherwise indexOf gives -1 and map.get throws.
    int s = joints.indexOf(f.getJStart()), e = joints.indexOf(f.getJEnd());
    for (int k = 0; k < 6; k++) {
      dofs[k] = (int)map.get(s, k);
      dofs[k + 6] = (int)map.get(e, k);
    }
    return dofs;
  }

  public static Matrix getStructuralStiffnessMatrix(FrameVector frameVector) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    Matrix map = getJointDOFMap(joints);
    int n = 6*joints.size();
    // The full 6n by 6n matrix is in DOF-map numbering, and members sharing a DOF add their terms.
    Matrix K = new Matrix(n, n);
    for (int i = 0; i < frameVector.size(); i++) {
      Frame f = frameVector.elementAt(i);
      Matrix k = globalK(f);
      int[] dofs = memberDOFs(f, joints, map);
      for (int a = 0; a < 12; a++)
        for (int b = 0; b < 12; b++)
          K.set(dofs[a], dofs[b], K.get(dofs[a], dofs[b]) + k.get(a, b));
    }
    return K;
  }

  public static Matrix getSffMatrix(FrameVector frameVector) {
    int nf = freeCount(createUniqueJointsVector(frameVector));
    // This is the free-free block: rows and columns 0 to nf-1.
    return getStructuralStiffnessMatrix(frameVector).getMatrix(0, nf - 1, 0, nf - 1);
  }

  public static Matrix getSrfMatrix(FrameVector frameVector) {
    Matrix K = getStructuralStiffnessMatrix(frameVector);
    int nf = freeCount(createUniqueJointsVector(frameVector));
    // This block takes the constrained rows against the free columns.
    return K.getMatrix(nf, K.getRowDimension() - 1, 0, nf - 1);
  }

  // the joint loads on all DOFs, in the numbering of the DOF map
  private static double[] loads(Vector<Joint> joints) {
    Matrix map = getJointDOFMap(joints);
    // The array is indexed by DOF number, so loads on constrained DOFs land after the first nf
    // entries.
    double[] p = new double[6*joints.size()];
    for (int i = 0; i < joints.size(); i++) {
      Joint j = joints.elementAt(i);
      double[] f = { j.getFx(), j.getFy(), j.getFz(), j.getFMx(), j.getFMy(), j.getFMz() };
      for (int k = 0; k < 6; k++)
        p[(int)map.get(i, k)] = f[k];
    }
    return p;
  }

  public static Matrix getLoadMatrix(FrameVector frameVector) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    int nf = freeCount(joints);
    // The loads are column-packed into a 6n by 1 column, then cut to the nf free loads.
    return new Matrix(loads(joints), 6*joints.size()).getMatrix(0, nf - 1, 0, 0);
  }

  //------------------------------------------------------------------

  public static void reset(Vector joints) {
    // Displacements, rotations and reactions are cleared; loads and member end forces are left.
    for (int i = 0; i < joints.size(); i++) {
      Joint j = (Joint)joints.elementAt(i);
      j.setDx(0); j.setDy(0); j.setDz(0);
      j.setDMx(0); j.setDMy(0); j.setDMz(0);
      j.setRcx(0); j.setRcy(0); j.setRcz(0);
      j.setRcmx(0); j.setRcmy(0); j.setRcmz(0);
    }
  }

  /**
   * Solves Sff D = P, with the free system scaled to a unit diagonal and inverted
   * through its eigenvalues: DOFs and modes without stiffness (out of plane, hinges)
   * carry no load and get no displacement. Returns all DOFs, constrained ones 0.
   */
  private static double[] displacements(FrameVector frameVector) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    int nf = freeCount(joints);
    double[] d = new double[6*joints.size()];
    // When every DOF is constrained, all displacements stay 0.
    if (nf == 0) return d;
    Matrix S = getSffMatrix(frameVector);
    double[] p = loads(joints);
    double[] w = new double[nf];
    for (int i = 0; i < nf; i++)
      w[i] = S.get(i, i) > 0 ? 1/Math.sqrt(S.get(i, i)) : 0;
    for (int a = 0; a < nf; a++)
      for (int b = 0; b <= a; b++) {
        // The matrix is scaled to a unit diagonal and made exactly symmetric by averaging the two
        // halves.
        double s = (S.get(a, b) + S.get(b, a))/2*w[a]*w[b];
        S.set(a, b, s);
        S.set(b, a, s);
      }
    EigenvalueDecomposition eig = S.eig();
    double[] l = eig.getRealEigenvalues();
    Matrix V = eig.getV();
    double max = 0;
    for (int i = 0; i < nf; i++) max = Math.max(max, Math.abs(l[i]));
    for (int i = 0; i < nf; i++) {
      // Modes below 1e-10 of the largest eigenvalue are dropped, so a singular matrix gives a
      // pseudo-inverse rather than a failure.
      if (Math.abs(l[i]) <= 1e-10*max) continue;
      double c = 0;
      for (int a = 0; a < nf; a++) c += V.get(a, i)*w[a]*p[a];
      // This computes D = W V L^-1 V^T W P. For one free DOF of stiffness 4 under load 8: w = 0.5,
      // the scaled S is 1, c = 0.5 * 8 = 4, and d = 0.5 * 4 / 1 = 2, which is 8/4.
      for (int a = 0; a < nf; a++) d[a] += V.get(a, i)*w[a]*c/l[i];
    }
    return d;
  }

  // reactions: Srf D less the loads applied on the constrained DOFs
  public static void computeReactions(FrameVector frameVector) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    Matrix map = getJointDOFMap(joints);
    // K is multiplied by the displacements of all DOFs, which are solved again here rather than
    // read from the joints.
    Matrix r = getStructuralStiffnessMatrix(frameVector).times(new Matrix(displacements(frameVector), map.getRowDimension()*6));
    double[] p = loads(joints);
    for (int i = 0; i < joints.size(); i++) {
      Joint j = joints.elementAt(i);
      double[] rc = new double[6];
      for (int k = 0; k < 6; k++) {
        int dof = (int)map.get(i, k);
        // A support carries K D minus any load applied at that DOF; free DOFs keep a reaction of
        // 0.
        if (constrained(j, k)) rc[k] = r.get(dof, 0) - p[dof];
      }
      j.setRcx(rc[0]); j.setRcy(rc[1]); j.setRcz(rc[2]);
      j.setRcmx(rc[3]); j.setRcmy(rc[4]); j.setRcmz(rc[5]);
    }
  }

  // end forces of each member in its own axes
  public static void computeMemberForces(FrameVector frameVector) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    Matrix map = getJointDOFMap(joints);
    double[] d = displacements(frameVector);
    for (int i = 0; i < frameVector.size(); i++) {
      Frame f = frameVector.elementAt(i);
      int[] dofs = memberDOFs(f, joints, map);
      Matrix u = new Matrix(12, 1);
      for (int k = 0; k < 12; k++) u.set(k, 0, d[dofs[k]]);
      // End forces are k_local T d in member axes: twelve values, start then end, in the order
      // scale reads back.
      f.setEndForces(localK(f).times(transformation(f)).times(u).getColumnPackedCopy());
    }
  }

  public static void computeDisplacements(FrameVector frameVector) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    Matrix map = getJointDOFMap(joints);
    double[] d = displacements(frameVector);
    for (int i = 0; i < joints.size(); i++) {
      Joint j = joints.elementAt(i);
      // Constrained DOFs are written as 0.
      j.setDx(d[(int)map.get(i, 0)]); j.setDy(d[(int)map.get(i, 1)]); j.setDz(d[(int)map.get(i, 2)]);
      j.setDMx(d[(int)map.get(i, 3)]); j.setDMy(d[(int)map.get(i, 4)]); j.setDMz(d[(int)map.get(i, 5)]);
    }
  }

  //------------------------------------------------------------------

  public static boolean zeroAreaZeroE(FrameVector frameVector) {
    for (int i = 0; i < frameVector.size(); i++)
      if (frameVector.elementAt(i).getA() <= 0 || frameVector.elementAt(i).getE() <= 0) return true;
    return false;
  }

  // the factor that draws the largest nodal translation at about a tenth of the panel's smaller side
  public static double displacementMagnification(FrameVector frameVector, int width, int height, double zoom) {
    Vector<Joint> joints = createUniqueJointsVector(frameVector);
    double max = 0;
    for (int i = 0; i < joints.size(); i++)
      max = Math.max(max, Math.hypot(joints.elementAt(i).getDx(), joints.elementAt(i).getDy()));
    // Returning 1 when nothing moved avoids dividing by zero.
    if (max == 0) return 1;
    // For a 600 by 400 panel at zoom 10 with a largest movement of 0.010667: 0.1 * 400 / 10 /
    // 0.010667 = 375.
    return 0.1*Math.min(width, height)/zoom/max;
  }

  //------------------------------------------------------------------
}
