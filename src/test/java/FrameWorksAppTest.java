/*
 * Starts the whole application through FrameWorksApp.main with a host argument and drives its main
 * window through menu items. The tests open the member properties panel and use file dialogs to
 * open, overlay, download, save and save to the server, each dialog answered by Dialogs.answer. A
 * reply is armed before each action that shows a modal dialog, because dispatchEvent runs the
 * action on the test thread. The saved file is read back with plain Java deserialization.
 */
import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;
import FrameWorks.Graphics.DrawPanelTest;
import FrameWorks.Graphics.MainFrame;
import FrameWorks.Sections.MemberPropertiesPanel;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Tools.Connection;

import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import org.junit.Test;

public class FrameWorksAppTest {

  @Test(timeout = 30000)
  public void mainWindowOpensWithItsHostAndItsMemberPropertiesPanel() {
    // Armed before main so that an OK dialog shown during startup is answered instead of blocking
    // the test.
    Dialogs.answer("OK");
    FrameWorksApp.main(new String[] { "localhost" });
    assertEquals("localhost", Connection.getHost());
    Frame main = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof MainFrame && f.isShowing()) main = f;
    assertEquals("FrameWorks - untitled.frame", main.getTitle());
    // Menu 2, item 1 is expected to be this item; the label check catches a reordered menu before
    // the item is clicked.
    MenuItem enterProperties = main.getMenuBar().getMenu(2).getItem(1);
    assertEquals("Enter Member Properties", enterProperties.getLabel());
    enterProperties.dispatchEvent(new ActionEvent(enterProperties, ActionEvent.ACTION_PERFORMED, ""));
    MemberPropertiesPanel properties = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof MemberPropertiesPanel && f.isShowing()) properties = (MemberPropertiesPanel) f;
    // The area field shows 1.97E-02, the metre value that the section browser test also stores for
    // the panel's listed section.
    assertEquals("1.97E-02", properties.getaT().getText());
    main.dispose();
  }

  private static MainFrame start() {
    Dialogs.answer("OK");
    FrameWorksApp.main(new String[] { "localhost" });
    for (Frame f : Frame.getFrames())
      if (f instanceof MainFrame && f.isShowing()) return (MainFrame) f;
    // Returns null when no main window is showing; the caller then fails on first use.
    return null;
  }

  // picks a file in the file dialog the item opens, or cancels it when path is null
  private static void choose(MenuItem item, String button, String path) {
    if (path == null) Dialogs.answer("Cancel");
    else Dialogs.answer(button, new File(path).getParent(), "*", path);
    item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getLabel()));
  }

  private static FrameVector read(File file) throws Exception {
    ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
    FrameVector fv = (FrameVector) in.readObject();
    in.close();
    return fv;
  }

  @Test(timeout = 60000)
  public void fileDialogsUseTheChosenFolderAndCancelChangesNothing() throws Exception {
    System.setProperty("sun.awt.disableGtkFileDialogs", "true");
    MainFrame main = start();
    Menu file = main.getMenuBar().getMenu(0);
    // Items 2, 3 and 4 of the File menu; items 6 and 8 are the server actions used below.
    MenuItem open = file.getItem(2), overlay = file.getItem(3), save = file.getItem(4);
    FrameVector other = new FrameVector();
    other.add(new Joint(0, 10, 0), new Joint(1, 10, 4));
    choose(open, "OK", DrawPanelTest.write(DrawPanelTest.cantilever()));
    choose(open, "OK", null);
    // The cancelled second open keeps the cantilever, and the overlay adds the other structure's
    // member, for two members in all.
    choose(overlay, "OK", DrawPanelTest.write(other));
    // Download from Server and Save to Server cancelled: the title is the structure's own name again
    choose(file.getItem(6), null, null);
    choose(file.getItem(8), null, null);
    assertEquals("FrameWorks- untitled.frame", main.getTitle());
    File saved = File.createTempFile("saved", ".frame");
    // Deleting the temporary file frees its unique name for the save dialog, and deleteOnExit
    // removes whatever the save writes.
    saved.delete();
    saved.deleteOnExit();
    choose(save, "Save", saved.getPath());
    assertEquals("FrameWorks- " + saved.getName(), main.getTitle());
    FrameVector back = read(saved);
    assertEquals(2, back.size());
    // Member 0 is the cantilever's, whose tip still carries the -10 load.
    assertEquals(-10, back.elementAt(0).getJEnd().getFy(), 0);
    choose(save, "Save", null);
    // A cancelled save leaves the title on the last saved name.
    assertEquals("FrameWorks- " + saved.getName(), main.getTitle());
    main.dispose();
  }
}
