package FrameWorks.Graphics;

import static org.junit.Assert.*;

import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Tools.CT;

import java.awt.Label;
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

  @Test(timeout = 20000)
  public void saveThenOpenGivesTheSameStructure() throws Exception {
    FrameVector fv = cantilever();
    fv.elementAt(0).setB(30);
    DrawPanel panel = new DrawPanel(new Label());
    panel.open(write(fv));
    String saved = write(new FrameVector());
    panel.save(saved);
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved));
    FrameVector back = (FrameVector) in.readObject();
    in.close();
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
    assertEquals(0.1 * 400 / 10 / 1.0667e-2, factor, 4);
  }
}
