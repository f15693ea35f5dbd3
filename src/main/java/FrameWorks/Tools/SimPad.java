/*
 * Shows a resizable AWT window with a text area that other code fills line by line through
 * addText, optionally with padded line numbers in front. A File menu clears the text or closes the
 * window. When Connection reports application mode, it can also open or save files in a fixed
 * ../saved/ folder. An Edit menu copies the selection to the system clipboard or selects all. The
 * frame listens to its own menu items and tells them apart by event source in actionPerformed.
 */
package FrameWorks.Tools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

//====================================================================
/**
 *
 * SimplePad: similar to Windows Notepad program but smaller.
 *
 */
//====================================================================

public class SimPad extends Frame implements ActionListener {

  private MenuBar menuBar;

  private Menu    file;
  private MenuItem newM;
  private MenuItem openM;
  private MenuItem saveM;
  private MenuItem closeM;

  private Menu    edit;
  private MenuItem copyM;
  private MenuItem pasteM;
  private MenuItem  selectAllM;

  private TextArea textArea;
  private Font font            = new Font("Courier",Font.PLAIN,12);
  
  /**
   * Lines added through addText since the last New or clearText; it drives the numbering.
   */
  private int lineCount        = 0;
  private boolean lineNumbers  = true;
  private String windowTitle   = "FrameWorks - ";
  
  private Color yellow1        = new Color(239,217,69);
  private Color blue1          = new Color(108,133,255);
  private Color blue2          = new Color(61,92,247);

  private int tabSize = 1;
  

// ==================================================================
//  Constructor.
// ==================================================================

  public SimPad(String title, int w, int h, boolean visible) {
	  
    // Every title gets the fixed prefix, so an empty title shows only the prefix.
    this.setTitle(windowTitle+title);

    this.setSize(w,h);

    // Menus and the text area are built before setVisible, so the window appears complete.
    setLayout();

    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing from the window frame only releases this window; it does not end the program.
        dispose();
      }
    });
    setVisible(visible);
  }

  public SimPad(String title, int w, int h) {
    this(title,w,h,true);
  }
  
  public SimPad(String title, boolean visible) {
    // The default size is 700 by 500 pixels.
    this(title,700,500,visible);
  }
  
  public SimPad(String title) {
    this(title,true);
  }

  public SimPad() {
    this("");
  }

  //------------------------------------------------------------------------
  // defines the layout of the window and adds the components
  //------------------------------------------------------------------------

  public void setLayout() {

    // This no-argument method is separate from the inherited setLayout(LayoutManager) it calls at
    // the end; calling it again would build new menus and a new text area.
    menuBar = new MenuBar();

    file    = new Menu("File");
    newM    = new MenuItem("New");
    // Each item registers this frame as its listener, and actionPerformed matches the item by
    // identity of the event source.
    newM.addActionListener(this);
    openM   = new MenuItem("Open...");
    openM.addActionListener(this);
    saveM   = new MenuItem("Save As...");
    saveM.addActionListener(this);
    closeM  = new MenuItem("Close");
    closeM.addActionListener(this);
    file.add(newM);

    // Open and Save As appear only when Connection's applicationB flag is true; otherwise the menu
    // holds New and Close.
    if (Connection.getApplicationB()) {
      file.add(openM);
      file.add(saveM);
      file.addSeparator();
    }

    file.add(closeM);

    edit    = new Menu("Edit");
    copyM   = new MenuItem("Copy");
    copyM.addActionListener(this);
    pasteM  = new MenuItem("Paste");
    pasteM.addActionListener(this);
    selectAllM = new MenuItem("Select All");
    selectAllM.addActionListener(this);
    edit.add(copyM);
    edit.addSeparator();
    edit.add(selectAllM);

    menuBar.add(file);
    menuBar.add(edit);
    setMenuBar(menuBar);

    textArea = new TextArea();
    textArea.setBackground(blue1);
    textArea.setFont(font);

    // Center placement lets the text area fill the whole frame.
    setLayout(new BorderLayout());
    add(textArea,BorderLayout.CENTER);
  }

  //------------------------------------------------------------------

  public void setLineNumbers(boolean b) {
    lineNumbers = b;
  }

  //------------------------------------------------------------------

  public void actionPerformed(ActionEvent e) {

    //--------------
    // "New" command
    //--------------

    if (e.getSource() == newM) {
      // Also resets numbering, so the next addText starts again at 1.
      textArea.setText("");
      lineCount = 0;
      setTitle(windowTitle+"Untitled");
    }

    //--------------
    // "Open" command
    //--------------

    else
    if (e.getSource() == openM) {

      FileDialog fd = new FileDialog(this);

      // The dialog is modal, so this call returns only after the user picks a file or cancels.
      fd.show();

      // dialog was cancelled
      if (fd.getFile() == null) return;
      textArea.setText("");

      try {
        // Only the chosen file name is used; the selected directory is ignored, and the file is
        // read from ../saved/ relative to the working directory.
        FileReader in = new FileReader("../saved/"+fd.getFile());
        BufferedReader reader = new BufferedReader(in);
        String line = null;
        while ((line = reader.readLine()) != null) {
          // readLine strips line endings, so a newline is added back after each line.
          textArea.append(line+"\n");
        }
        reader.close();
      } catch (IOException e1) {
        // On failure, the error message replaces any partly loaded text.
        textArea.setText("Error: "+e1);
      }
    }

    //--------------
    // "Save" command
    //--------------

    else
    if (e.getSource() == saveM) {

      FileDialog fd = new FileDialog(this,"Save As",FileDialog.SAVE);

      fd.show();

      // dialog was cancelled
      if (fd.getFile() == null) return;

      try {
        // FileWriter replaces any existing file of the same name in ../saved/.
        FileWriter out = new FileWriter("../saved/"+fd.getFile());
        // The whole text is copied into a char array and written in one call.
        String s = textArea.getText();
        char[] a = new char[s.length()];
        s.getChars(0,s.length(),a,0);
        out.write(a);
        out.close();
      } catch (IOException e1) {
        textArea.setText("Error opening file: "+e1);
      }
    }

    //--------------
    // "Close" command
    //--------------

    else
    if (e.getSource() == closeM) dispose();

    //--------------
    // "Copy" command
    //--------------

    else
    if (e.getSource() == copyM) getToolkit().getSystemClipboard().setContents(new StringSelection(textArea.getSelectedText()), null);

    //--------------
    // "SelectAll" command
    //--------------

    else
    if (e.getSource() == selectAllM) textArea.selectAll();

    }

  //------------------------------------------------------------------

  public void addText(String text) {

    if (lineNumbers) {
      lineCount++;
      if (lineCount < 10) {
        textArea.append("   "+Integer.toString(lineCount)+":    ");
      }
      else if (lineCount < 100) {
        textArea.append("  "+Integer.toString(lineCount)+":    ");
      }
      else if (lineCount < 1000) {
        textArea.append(" "+Integer.toString(lineCount)+":    ");
      }
      else {
        textArea.append(Integer.toString(lineCount)+":    ");
      }
    }

    // A newline is always added, so each call produces exactly one line.
    textArea.append(text+"\n");
  }
  
  /**
   * Also resets numbering, so the following addText starts at 1 again.
   */
  public void clearText() {
    textArea.setText("");
    lineCount = 0;
  }

  //------------------------------------------------------------------
  // main creates a SimPad window
  //------------------------------------------------------------------

  static public void main(String[] args) {
  
    // Opens a visible window at the default 700 by 500 size.
    new SimPad("Untitled");
  }

}
