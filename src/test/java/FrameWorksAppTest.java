import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;
import FrameWorks.Graphics.MainFrame;
import FrameWorks.Sections.MemberPropertiesPanel;
import FrameWorks.Tools.Connection;

import java.awt.Frame;

import org.junit.Test;

public class FrameWorksAppTest {

  @Test(timeout = 30000)
  public void mainWindowOpensWithItsHostAndTheMemberPropertiesPanelReady() {
    Dialogs.answer("OK");
    FrameWorksApp.main(new String[] { "localhost" });
    assertEquals("localhost", Connection.getHost());
    Frame main = null;
    MemberPropertiesPanel properties = null;
    for (Frame f : Frame.getFrames()) {
      if (f instanceof MainFrame && f.isShowing()) main = f;
      if (f instanceof MemberPropertiesPanel) properties = (MemberPropertiesPanel) f;
    }
    assertEquals("FrameWorks - untitled.frame", main.getTitle());
    assertTrue(Double.valueOf(properties.getaT().getText()).doubleValue() > 0);
    main.dispose();
  }
}
