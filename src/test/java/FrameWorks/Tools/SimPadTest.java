/*
 * Checks that SimPad's Edit menu copies the selected text to the system clipboard and that
 * cancelling Open keeps the pad's text. actionPerformed is called directly with events whose
 * sources are the menu items. Line numbers are turned off, so the text is compared exactly as it
 * was added.
 */
package FrameWorks.Tools;

import static org.junit.Assert.*;

import FrameWorks.Graphics.Dialogs;

import java.awt.Component;
import java.awt.Menu;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.util.Vector;

import org.junit.Test;

public class SimPadTest {

  @Test
  public void copyPutsTheSelectionOnTheSystemClipboard() throws Exception {
    SimPad pad = new SimPad("Copy", false);
    pad.setLineNumbers(false);
    pad.addText("Node 1: -1.06E-02");
    Menu edit = pad.getMenuBar().getMenu(1);
    pad.actionPerformed(new ActionEvent(edit.getItem(2), ActionEvent.ACTION_PERFORMED, "Select All"));
    pad.actionPerformed(new ActionEvent(edit.getItem(0), ActionEvent.ACTION_PERFORMED, "Copy"));
    // addText ends the line with a newline, and the copied text keeps it.
    assertEquals("Node 1: -1.06E-02\n",
        Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    pad.dispose();
  }

  @Test(timeout = 20000)
  public void cancellingOpenKeepsTheText() throws Exception {
    // This JDK property turns off the GTK file dialog before the pad opens one.
    System.setProperty("sun.awt.disableGtkFileDialogs", "true");
    SimPad pad = new SimPad("Open", false);
    pad.setLineNumbers(false);
    pad.addText("Node 1: -1.06E-02");
    // The Cancel reply is armed before the menu action blocks on its modal file dialog.
    Dialogs.answer("Cancel");
    pad.actionPerformed(new ActionEvent(pad.getMenuBar().getMenu(0).getItem(1), ActionEvent.ACTION_PERFORMED, "Open..."));
    Vector<Component> all = new Vector<Component>();
    Dialogs.collect(pad, all);
    for (Component c : all)
      if (c instanceof TextArea) assertEquals("Node 1: -1.06E-02\n", ((TextArea) c).getText());
    pad.dispose();
  }
}
