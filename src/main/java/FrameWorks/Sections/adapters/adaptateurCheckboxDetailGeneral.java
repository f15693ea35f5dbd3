/*
 * Switches both panels between general and detail display when either of two checkboxes changes.
 * It writes the chosen mode (1 general, 2 detail) into each text area and asks it to reformat.
 * Then, for each canvas, it copies the text area's section dimensions, the list's section type and
 * unit, and the text area's mode before repainting. The left trio is handled first and the right
 * trio the same way after it.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class adaptateurCheckboxDetailGeneral implements ItemListener {
    Checkbox DetailCheckbox;
    Checkbox GeneralCheckbox;
    zeTextArea textArea;
    zeTextArea textArea2;
    zeList list;
    zeList list2;
    zeCanvas canvas;
    zeCanvas canvas2;

    public adaptateurCheckboxDetailGeneral(Checkbox DetailCheckbox,
            Checkbox GeneralCheckbox, zeCanvas canvas, zeTextArea textArea,
            zeList list, zeCanvas canvas2, zeTextArea textArea2, zeList list2) {
        this.textArea = textArea;
        this.list = list;
        this.canvas = canvas;
        this.textArea2 = textArea2;
        this.list2 = list2;
        this.canvas2 = canvas2;
        this.GeneralCheckbox = GeneralCheckbox;
        this.DetailCheckbox = DetailCheckbox;
    }

    public void itemStateChanged(ItemEvent e) {

        // General wins when checked, and detail is looked at only otherwise. If neither box is
        // checked, the text areas keep their previous mode, but both canvases are still refreshed
        // below.
        if (GeneralCheckbox.getState()) {
        
            
            textArea.setDetailGeneral(1);
            textArea.afficherGeneral();
            textArea2.setDetailGeneral(1);
            textArea2.afficherGeneral();

        } else {

            if (DetailCheckbox.getState()) {
                
                textArea.setDetailGeneral(2);
                textArea.afficherDetail();
                textArea2.setDetailGeneral(2);
                textArea2.afficherDetail();

            }
        }
        
        // The canvas is updated after the text area so that it receives the values and mode just
        // recomputed.
        canvas.setParameters(textArea.getT1(), textArea.getT2(), textArea.getD(), textArea.getT(), textArea.getB(), textArea.getB1(), textArea.getW(), textArea.getR(), textArea.getB2());
        canvas.setTypeOfSection(list.getTypeOfSection());
        // A list type of 0 means the type comes from the text area instead; the double it returns
        // is truncated to int.
        if (list.getTypeOfSection() == 0)
            canvas.setTypeOfSection((int) textArea.getTypeOfSection());
        canvas.setUnit(list.getUnit());
        canvas.zeUnit();
        canvas.zeCoef();
        // The mode is read back from the text area, so the canvas and text area always agree after
        // this handler.
        canvas.setDetailGeneral(textArea.getDetailGeneral());
        canvas.repaint();
        
        canvas2.setParameters(textArea2.getT1(), textArea2.getT2(), textArea2.getD(), textArea2.getT(), textArea2.getB(), textArea2.getB1(), textArea2.getW(), textArea2.getR(), textArea2.getB2());
        canvas2.setTypeOfSection(list2.getTypeOfSection());
        if (list2.getTypeOfSection() == 0)
          canvas2.setTypeOfSection((int) textArea2.getTypeOfSection());
        canvas2.setUnit(list2.getUnit());
        canvas2.zeUnit();
        canvas2.zeCoef();
        canvas2.setDetailGeneral(textArea2.getDetailGeneral());
        canvas2.repaint();

    }

}
