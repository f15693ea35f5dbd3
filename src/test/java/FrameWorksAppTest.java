import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;
import FrameWorks.Graphics.MainFrame;
import FrameWorks.Sections.MemberPropertiesPanel;
import FrameWorks.Tools.Connection;

import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;

import org.junit.Test;

public class FrameWorksAppTest {

  @Test(timeout = 30000)
  public void mainWindowOpensWithItsHostAndItsMemberPropertiesPanel() {
    Dialogs.answer("OK");
    FrameWorksApp.main(new String[] { "localhost" });
    assertEquals("localhost", Connection.getHost());
    Frame main = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof MainFrame && f.isShowing()) main = f;
    assertEquals("FrameWorks - untitled.frame", main.getTitle());
    MenuItem enterProperties = main.getMenuBar().getMenu(2).getItem(1);
    assertEquals("Enter Member Properties", enterProperties.getLabel());
    enterProperties.dispatchEvent(new ActionEvent(enterProperties, ActionEvent.ACTION_PERFORMED, ""));
    MemberPropertiesPanel properties = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof MemberPropertiesPanel && f.isShowing()) properties = (MemberPropertiesPanel) f;
    assertEquals("1.97E-02", properties.getaT().getText());
    main.dispose();
  }
}
