package FrameWorks.Sections;

import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;
import FrameWorks.Graphics.DrawPanel;
import FrameWorks.Sections.GUI.zeList;

import java.awt.Button;
import java.awt.Component;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.util.Vector;

import org.junit.Test;

public class SectionBrowserTest {

  @Test
  public void selectThisSectionFillsTheMemberPropertiesInTheirUnits() {
    MemberPropertiesPanel properties = new MemberPropertiesPanel(new DrawPanel(new Label()));
    ihbmCompare browser = new ihbmCompare(properties);
    MenuItem w = ((Menu) browser.getMenuBar().getMenu(0).getItem(1)).getItem(0);
    w.dispatchEvent(new ActionEvent(w, ActionEvent.ACTION_PERFORMED, "W"));
    Vector<Component> all = new Vector<Component>();
    Dialogs.collect(browser, all);
    zeList list = null;
    Button select = null;
    for (Component c : all) {
      if (c instanceof zeList && list == null) list = (zeList) c;
      if (c instanceof Button && select == null && ((Button) c).getLabel().equals("Select this Section")) select = (Button) c;
    }
    assertEquals("W460x52", list.getItem(1));
    list.select(1);
    select.dispatchEvent(new ActionEvent(select, ActionEvent.ACTION_PERFORMED, ""));
    assertEquals("6.65E-03", properties.getaT().getText());
    assertEquals("2.12E-04", properties.getizT().getText());
    assertFalse(browser.isDisplayable());
  }
}
