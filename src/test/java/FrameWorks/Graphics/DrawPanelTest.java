/*
 * Drives DrawPanel through its public calls and its mouse and key handlers, then checks what it
 * saves. Structures move through temporary files by Java object serialization: write makes a file
 * the panel opens or overlays, and saved brings the panel's structure back through save and read.
 * CT's view settings are static, so tests that press at pixel positions set height, zoom and grid
 * themselves.
 */
package FrameWorks.Graphics;

import static org.junit.Assert.*;

import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Tools.CT;

import java.awt.Label;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class DrawPanelTest {

  // 4 m cantilever in kN and m, fixed at node 0, Fy = -10 at node 1, moment released at its tip
  public static FrameVector cantilever() {
    FrameVector fv = new FrameVector();
    Joint support = new Joint(0, 0, 0), tip = new Joint(1, 4, 0);
    support.setRx(true); support.setRy(true); support.setRz(true);
    support.setMx(true); support.setMy(true); support.setMz(true);
    tip.setFy(-10);
    fv.add(support, tip);
    Frame f = fv.elementAt(0);
    f.setA(0.01); f.setE(2e8); f.setG(8e7); f.setJ(1e-5); f.setIy(5e-5); f.setIz(1e-4);
    // Force unit 5 is kN in Compute's units table; the end release frees the tip's rotation.
    f.setEMR(true);
    fv.setForceUnits(5);
    return fv;
  }

  public static String write(FrameVector fv) throws Exception {
    File file = File.createTempFile("structure", ".frame");
    file.deleteOnExit();
    ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
    out.writeObject(fv);
    out.close();
    return file.getPath();
  }

  // the panel's structure, through File > Save
  public static FrameVector saved(DrawPanel panel) throws Exception {
    // The empty structure makes the target file exist before the panel saves to it.
    String path = write(new FrameVector());
    panel.save(path);
    return read(path);
  }

  static FrameVector read(String path) throws Exception {
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(path));
    FrameVector back = (FrameVector) in.readObject();
    in.close();
    return back;
  }

  /**
   * Only presses are sent; no release or drag events follow.
   */
  private static void press(DrawPanel panel, int x, int y) {
    panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_MASK, x, y, 1, false));
  }

  @Test(timeout = 20000)
  public void saveThenOpenGivesTheSameStructure() throws Exception {
    FrameVector fv = cantilever();
    fv.elementAt(0).setB(30);
    DrawPanel panel = new DrawPanel(new Label());
    panel.open(write(fv));
    String saved = write(new FrameVector());
    panel.save(saved);
    FrameVector back = read(saved);
    // The reloaded structure carries the path it was saved to.
    assertEquals(saved, back.getFileName());
    assertEquals(5, back.getForceUnits());
    assertEquals(1, back.size());
    Frame f = back.elementAt(0);
    assertEquals(4, f.getJEnd().getX(), 0);
    assertEquals(-10, f.getJEnd().getFy(), 0);
    assertTrue(f.getJStart().getMz() && !f.getJEnd().getRy());
    assertTrue(f.getEMR() && !f.getSMR());
    assertEquals(1e-4, f.getIz(), 0);
    assertEquals(30, f.getB(), 0);
  }

  @Test(timeout = 20000)
  public void scaledViewRightAfterAnEditSolvesFirst() throws Exception {
    Label label = new Label();
    DrawPanel panel = new DrawPanel(label);
    panel.setSize(600, 400);
    CT.setZoomLevel(10);
    panel.open(write(cantilever()));
    panel.viewScaledDisplacements();
    String text = label.getText();
    double factor = Double.valueOf(text.substring(text.indexOf('=') + 1).trim()).doubleValue();
    // The tip deflection is P L^3 / (3 E Iz) = 10 * 64 / (3 * 2e8 * 1e-4) = 1.0667e-2. With the
    // panel's smaller side of 400 and zoom 10, the factor is 0.1 * 400 / 10 / 1.0667e-2, about
    // 375, and must fall within 4 of that.
    assertEquals(0.1 * 400 / 10 / 1.0667e-2, factor, 4);
  }

  @Test(timeout = 20000)
  public void orthoPutsTheNewAndTheDraggedNodeLevelOrPlumbWithTheStartNode() throws Exception {
    java.awt.Frame window = new java.awt.Frame();
    DrawPanel panel = new DrawPanel(new Label());
    // The window lays the panel out so its real height can go to CT before any pixel position is
    // computed.
    window.add(panel);
    window.setSize(700, 500);
    window.setVisible(true);
    CT.setHeight(panel.getSize().height);
    CT.setZoomLevel(10);
    CT.setGridSpacing(1);
    panel.setOrtho(true);
    panel.setSnap(false);
    panel.setFunctionS(DrawPanel.ADDSTARTJOINT);
    press(panel, CT.X(0), CT.Y(4));
    // From (0, 4) to (8.6, 4.56) the line is nearly level, so ortho should keep y at 4; x is read
    // back instead of assumed.
    press(panel, CT.X(8.6), CT.Y(4.56));
    Joint end = saved(panel).elementAt(0).getJEnd();
    double x = end.getX();
    assertEquals(4, end.getY(), 0);
    // dragged with Snap on, the node keeps its x
    panel.setSnap(true);
    panel.setFunctionS(DrawPanel.FIRSTEDITJOINTCOORDINATESCLICK);
    press(panel, CT.X(x), CT.Y(4));
    press(panel, CT.X(9), CT.Y(7));
    end = saved(panel).elementAt(0).getJEnd();
    assertEquals(x, end.getX(), 0);
    assertEquals(7, end.getY(), 0);
    window.dispose();
  }

  @Test(timeout = 20000)
  public void overlayOfAKipsAndFeetStructureTakesTheDrawnUnits() throws Exception {
    FrameVector kipsFeet = new FrameVector();
    kipsFeet.setLengthUnits(2);
    kipsFeet.setForceUnits(7);
    Joint a = new Joint(0, 0, 10), b = new Joint(1, 10, 10);
    b.setFy(-1);
    kipsFeet.add(a, b);
    kipsFeet.elementAt(0).setE(1);
    DrawPanel panel = new DrawPanel(new Label());
    panel.open(write(cantilever()));
    panel.overLay(write(kipsFeet));
    Frame overlaid = saved(panel).elementAt(1);
    // With r = 0.3048 for feet to meters and q = 4448.22 / 1000 = 4.448222 for kips to kN, y of 10
    // gives 3.048, Fy of -1 gives -4.448222, and E of 1 scales by q / r^2.
    assertEquals(3.048, overlaid.getJEnd().getY(), 1e-9);
    assertEquals(-4.448222, overlaid.getJEnd().getFy(), 1e-6);
    assertEquals(4.448222 / (0.3048 * 0.3048), overlaid.getE(), 1e-5);
  }

  @Test
  public void aRollersReactionStandsUnderItsOwnHeading() {
    DrawPanel panel = new DrawPanel(new Label());
    Joint pin = new Joint(0, 0, 0), roller = new Joint(1, 4, 0);
    pin.setRx(true); pin.setRy(true); pin.setMx(true); pin.setMy(true);
    roller.setRy(true); roller.setMy(true);
    pin.setRcy(5); roller.setRcy(5); pin.setRcmy(5); roller.setRcmy(5);
    // Both joints hold 5 in y, and that value must sit at the same character position in each
    // string. So the roller, with fewer restraints, still prints it in the y column.
    assertEquals(panel.ReactionForcesString(pin).lastIndexOf("+5"), panel.ReactionForcesString(roller).indexOf("+5"));
    assertEquals(panel.ReactionMomentsString(pin).lastIndexOf("+5"), panel.ReactionMomentsString(roller).indexOf("+5"));
  }

  @Test(timeout = 30000)
  public void computeWarnsAgainUntilTheZeroAreaMemberHasProperties() throws Exception {
    Label label = new Label();
    DrawPanel panel = new DrawPanel(label);
    FrameVector fv = cantilever();
    fv.elementAt(0).setA(0);
    panel.open(write(fv));
    // Started before viewReactions because the warning dialog is modal; each compute attempt needs
    // its own answering thread.
    Dialogs.answer("Input Member Properties");
    panel.viewReactions();
    label.setText("");
    Dialogs.answer("Input Member Properties");
    panel.viewReactions();
    assertTrue(label.getText().startsWith("Choose \"Enter Member Properties\""));
  }

  @Test(timeout = 20000)
  public void escapeAfterStartingOnASnappedExistingNodeKeepsNodeNumbersUnique() throws Exception {
    DrawPanel panel = new DrawPanel(new Label());
    panel.open(write(cantilever()));
    CT.reset();
    CT.setHeight(500);
    CT.setZoomLevel(30);
    CT.setGridSpacing(1);
    panel.setSnap(true);
    panel.setFunctionS(DrawPanel.ADDSTARTJOINT);
    // 12 pixels off the tip: no direct hit, but the grid point is the tip
    press(panel, CT.X(4.4), CT.Y(0));
    // Escape drops the member begun on the tip. The next member, between (1, 3) and (3, 3), must
    // number its nodes 2 and 3, after the cantilever's 0 and 1.
    panel.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
    panel.setFunctionS(DrawPanel.ADDSTARTJOINT);
    press(panel, CT.X(1), CT.Y(3));
    press(panel, CT.X(3), CT.Y(3));
    Frame added = saved(panel).elementAt(1);
    assertEquals(2, added.getJStart().getJointID());
    assertEquals(3, added.getJEnd().getJointID());
  }
}
