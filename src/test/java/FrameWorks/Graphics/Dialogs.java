/*
 * Answers a modal AWT dialog from a background thread while the test thread is blocked in the call
 * that showed it. Each pass looks for a showing Dialog and walks its components depth-first
 * through collect. It fills the dialog's TextFields in that order, then fires the action on the
 * button whose trimmed label matches.
 */
package FrameWorks.Graphics;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.Vector;

/** Answers the next modal dialog from another thread: fills its text fields in order, then presses a button. */
public class Dialogs {

  public static Thread answer(final String button, final String... texts) {
    Thread t = new Thread() {
      public void run() {
        // Polls up to 200 times at 50 ms apart, about ten seconds; if nothing matches, the thread
        // just ends.
        for (int tries = 0; tries < 200; tries++) {
          for (Window w : Window.getWindows()) {
            if (w instanceof Dialog && w.isShowing()) {
              Vector<Component> all = new Vector<Component>();
              collect((Container) w, all);
              int k = 0;
              for (Component c : all)
                if (c instanceof TextField && k < texts.length) ((TextField) c).setText(texts[k++]);
              for (Component c : all)
                if (c instanceof Button && ((Button) c).getLabel().trim().equals(button)) {
                  c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, button));
                  return;
                }
            }
          }
          try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        }
      }
    };
    t.start();
    return t;
  }

  public static void collect(Container c, Vector<Component> all) {
    for (Component k : c.getComponents()) {
      all.addElement(k);
      if (k instanceof Container) collect((Container) k, all);
    }
  }
}
