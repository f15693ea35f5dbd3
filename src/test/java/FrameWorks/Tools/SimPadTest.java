package FrameWorks.Tools;

import static org.junit.Assert.*;

import java.awt.Menu;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;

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
    assertEquals("Node 1: -1.06E-02\n",
        Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    pad.dispose();
  }
}
