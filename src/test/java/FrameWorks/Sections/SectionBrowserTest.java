/*
 * Drives the section browser from a member properties panel. Finding, selecting and applying a W
 * section fills the area and inertia fields, closes the browser and stores the values. The panel's
 * own unit menu converts those values, and Apply stores them back in metres. A mistyped mass in
 * the browser's search is refused through a dialog. Widgets are found by walking the component
 * tree, and buttons are clicked by label with events dispatched on the test thread.
 */
package FrameWorks.Sections;

import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;
import FrameWorks.Graphics.DrawPanel;
import FrameWorks.Graphics.DrawPanelTest;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Support.Frame;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.util.Vector;

import org.junit.Test;

public class SectionBrowserTest {

  private static Vector<Component> all(Container c) {
    Vector<Component> all = new Vector<Component>();
    Dialogs.collect(c, all);
    return all;
  }

  /**
   * A label that matches no button is ignored silently, so a renamed button makes a later
   * assertion fail rather than this call.
   */
  private static void press(Container c, String label) {
    for (Component b : all(c))
      if (b instanceof Button && ((Button) b).getLabel().trim().equals(label)) {
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, ""));
        return;
      }
  }

  @Test(timeout = 30000)
  public void findSelectThenApplyStoresTheSectionWithTheMaterial() throws Exception {
    DrawPanel panel = new DrawPanel(new Label());
    panel.open(DrawPanelTest.write(DrawPanelTest.cantilever()));
    MemberPropertiesPanel properties = new MemberPropertiesPanel(panel);
    Vector<Component> fields = new Vector<Component>();
    for (Component c : all(properties)) {
      if (c instanceof TextField) fields.addElement(c);
      // Selecting the first entry of every list gives update() a material and a section to fill
      // the fields from.
      if (c instanceof List) ((List) c).select(0);
    }
    properties.update();
    // Indices 4 and 5 are the fifth and sixth text fields in tree order; their E and G text must
    // survive a section being applied.
    String e = ((TextField) fields.elementAt(4)).getText(), g = ((TextField) fields.elementAt(5)).getText();
    press(properties, "Find a Section");
    ihbmCompare browser = null;
    for (java.awt.Frame f : java.awt.Frame.getFrames())
      if (f instanceof ihbmCompare && f.isShowing()) browser = (ihbmCompare) f;
    // The browser's first menu holds a submenu at position 1; its first item, sent with the
    // command "W", fills the list with W shapes.
    MenuItem w = ((Menu) browser.getMenuBar().getMenu(0).getItem(1)).getItem(0);
    w.dispatchEvent(new ActionEvent(w, ActionEvent.ACTION_PERFORMED, "W"));
    zeList list = null;
    for (Component c : all(browser))
      if (c instanceof zeList && list == null) list = (zeList) c;
    assertEquals("W460x52", list.getItem(1));
    list.select(1);
    press(browser, "Select this Section");
    assertEquals("6.65E-03", properties.getaT().getText());
    assertEquals("2.12E-04", properties.getizT().getText());
    assertFalse(browser.isDisplayable());
    press(properties, "Apply");
    Frame member = DrawPanelTest.saved(panel).elementAt(0);
    assertEquals(6.65e-3, member.getA(), 0);
    assertEquals(Double.valueOf(e).doubleValue(), member.getE(), 0);
    assertEquals(Double.valueOf(g).doubleValue(), member.getG(), 0);
    // the panel's own Units menu shows its listed section, W610x155, in feet
    Menu units = properties.getMenuBar().getMenu(0);
    units.getItem(3).dispatchEvent(new ActionEvent(units.getItem(3), ActionEvent.ACTION_PERFORMED, "feet"));
    assertEquals("2.124E-01", properties.getaT().getText());
    // and Apply stores it in the structure's metres
    press(properties, "Apply");
    member = DrawPanelTest.saved(panel).elementAt(0);
    // 0.2124 ft² times 0.3048² m²/ft² is about 0.01973 m², within 1e-4 of 1.97e-2.
    assertEquals(1.97e-2, member.getA(), 1e-4);
    assertEquals(1.29e-3, member.getIz(), 1e-5);
    properties.dispose();
  }

  @Test(timeout = 30000)
  public void aSearchWithAMistypedMassIsRefusedRatherThanRunOnTheLastMass() throws Exception {
    ihbmCompare browser = new ihbmCompare();
    TextField mass = null;
    zeList results = null;
    for (Component c : all(browser)) {
      if (c instanceof Label && ((Label) c).getText().equals("M:"))
        for (Component f : c.getParent().getComponents())
          if (f instanceof TextField) mass = (TextField) f;
      if (c instanceof zeList) results = (zeList) c;
    }
    mass.setText("52");
    press(browser, "Search");
    // A valid mass first shows that the search fills the list, so an empty list after "5 2" means
    // the search did not rerun on 52.
    assertTrue(results.getItemCount() > 0);
    press(browser, "Reset");
    mass.setText("5 2");
    // The answering thread clicks OK on the error dialog; join waits for it, so the list is
    // checked after the refusal.
    Thread answer = Dialogs.answer("OK");
    press(browser, "Search");
    answer.join();
    assertEquals(0, results.getItemCount());
    browser.dispose();
  }
}
