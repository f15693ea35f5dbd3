/*
 * STAND-IN for a browser's applet host (the Java plug-in), which cannot be had with Java 17.
 * It puts the applet in a java.awt.Frame, gives it an AppletStub whose document base is the
 * page URL given as argument, and calls init() and start(), and stop() when the frame closes.
 *
 * Usage: java AppletViewer FrameWorksApplet http://127.0.0.1:8000/frameworks/index.html
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class AppletViewer implements AppletStub {

  private URL documentBase;

  public AppletViewer(URL documentBase) {
    this.documentBase = documentBase;
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return documentBase; }
  public URL getCodeBase() { return documentBase; }
  public String getParameter(String name) { return null; }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }

  public static void main(String[] args) throws Exception {
    final Applet applet = (Applet)Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletViewer(new URL(args[1])));
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    frame.setSize(300, 100);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        e.getWindow().dispose();
      }
    });
    applet.init();
    frame.setVisible(true);
    applet.start();
  }
}
