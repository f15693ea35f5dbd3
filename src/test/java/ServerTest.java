/*
 * Runs the server in-process and checks that an upload from a DrawPanel lands in ../saved. It also
 * checks that downloading the file restores its name and force units, and that a non-structure
 * object sent on port 2001 is not stored. Paths are relative to the working directory, and the
 * waits rely on a sleep, polling and the test timeout.
 */
import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;
import FrameWorks.Graphics.DrawPanel;
import FrameWorks.Graphics.DrawPanelTest;
import FrameWorks.Support.FrameVector;
import FrameWorks.Tools.Connection;

import java.awt.Label;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class ServerTest {

  @Test(timeout = 30000)
  public void saveToServerLandsInSavedAndDownloadsBack() throws Exception {
    File saved = new File("../saved/servertest.frame");
    saved.getParentFile().mkdirs();
    // Removes a file left by an earlier run, so the poll below only sees this upload.
    saved.delete();
    Thread server = new Thread() {
      public void run() { Server.main(new String[0]); }
    };
    // A daemon thread, so the server loop does not keep the JVM alive after the test.
    server.setDaemon(true);
    server.start();
    // A fixed pause gives the server time to start listening before the upload connects.
    Thread.sleep(500);
    Connection.setHost("localhost");
    DrawPanel panel = new DrawPanel(new Label());
    panel.open(DrawPanelTest.write(DrawPanelTest.cantilever()));
    Dialogs.answer("Upload", "servertest.frame");
    panel.upload();

    FrameVector back = null;
    while (back == null) {
      Thread.sleep(200);
      // Failures are swallowed while the file is missing or still being written; the loop retries
      // until the file deserializes.
      try {
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved));
        back = (FrameVector) in.readObject();
        in.close();
      } catch (Exception e) {
      }
    }
    assertEquals("servertest.frame", back.getFileName());

    DrawPanel downloaded = new DrawPanel(new Label());
    Dialogs.answer("Download", saved.getParentFile().toURI().toString(), "servertest.frame");
    downloaded.download();
    assertEquals("servertest.frame", downloaded.getTitle());
    // The downloaded panel takes the force units stored with the uploaded cantilever.
    assertEquals(5, downloaded.getForceUnits());

    // anything but a structure is refused
    Socket socket = new Socket("localhost", 2001);
    ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
    out.writeObject(new File("notastructure.frame"));
    out.flush();
    socket.setSoTimeout(2000);
    try {
      // Blocks until the server closes the connection or two seconds pass, so the check below runs
      // after the server has handled the object.
      socket.getInputStream().read(); // until the server is done with it
    } catch (SocketTimeoutException e) {
    }
    socket.close();
    assertFalse(new File("../saved/notastructure.frame").exists());
  }
}
