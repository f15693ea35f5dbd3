package FrameWorks.Support;

//====================================================================
/**
 *
 * Frame: a member with its section and material properties and, after
 * a solution, its end forces and moments in member axes.
 *
 */
public class Frame extends Member {

  // area, moduli, torsion constant, moments of inertia, roll angle (degrees)
  private double A, E, G, J, Iy, Iz, B;

  // end forces and moments at the start (S) and at the end (E)
  private double SFx, SFy, SFz, SMx, SMy, SMz;
  private double EFx, EFy, EFz, EMx, EMy, EMz;

  public Frame(int memberID, Joint jStart, Joint jEnd) {
    super(memberID, jStart, jEnd);
  }

  //------------------------------------------------------------------

  public double getL() {
    double dx = getJEnd().getX() - getJStart().getX();
    double dy = getJEnd().getY() - getJStart().getY();
    double dz = getJEnd().getZ() - getJStart().getZ();
    return Math.sqrt(dx*dx + dy*dy + dz*dz);
  }

  //------------------------------------------------------------------

  public double getA() { return A; }
  public double getE() { return E; }
  public double getG() { return G; }
  public double getJ() { return J; }
  public double getIy() { return Iy; }
  public double getIz() { return Iz; }
  public double getB() { return B; }
  public void setA(double A) { this.A = A; }
  public void setE(double E) { this.E = E; }
  public void setG(double G) { this.G = G; }
  public void setJ(double J) { this.J = J; }
  public void setIy(double Iy) { this.Iy = Iy; }
  public void setIz(double Iz) { this.Iz = Iz; }
  public void setB(double B) { this.B = B; }

  //------------------------------------------------------------------

  public double getSFx() { return SFx; }
  public double getSFy() { return SFy; }
  public double getSFz() { return SFz; }
  public double getSMx() { return SMx; }
  public double getSMy() { return SMy; }
  public double getSMz() { return SMz; }
  public double getEFx() { return EFx; }
  public double getEFy() { return EFy; }
  public double getEFz() { return EFz; }
  public double getEMx() { return EMx; }
  public double getEMy() { return EMy; }
  public double getEMz() { return EMz; }

  /**
   * Sets the end forces from the twelve member-axis values
   * Fx, Fy, Fz, Mx, My, Mz at the start, then the same at the end.
   */
  public void setEndForces(double[] f) {
    SFx = f[0]; SFy = f[1]; SFz = f[2]; SMx = f[3]; SMy = f[4]; SMz = f[5];
    EFx = f[6]; EFy = f[7]; EFz = f[8]; EMx = f[9]; EMy = f[10]; EMz = f[11];
  }

  //------------------------------------------------------------------
}
