/*
 * Clears one side's display when the remove action fires. It empties the given list and text area,
 * puts the canvas into mode 0 and repaints it so the drawing matches the empty state.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurActionRemove implements ActionListener {
    zeTextArea textArea;
    zeList list;
    zeCanvas canvas;

    public adaptateurActionRemove(zeCanvas canvas, zeTextArea textArea, zeList list) {
        this.textArea = textArea;
        this.list = list;
        this.canvas = canvas;
    }

    public void actionPerformed(ActionEvent e) {
        // vider tout le panneau gauche ou droite
        list.removeAll();
        textArea.setText("");
        // Mode 0 differs from the 1 (general) and 2 (detail) values the other listeners use;
        // repaint must follow so the canvas redraws with it.
        canvas.setDetailGeneral(0);
        canvas.repaint();
    }
}
