/*
 * Refreshes one panel when its selector's item changes. It loads the selected item's data into the
 * text area, then pushes the resulting dimensions, section type, unit and mode into the canvas and
 * repaints it. Last, it fills four property fields, each showing a text-area value scaled by the
 * area or inertia factor and formatted by ExpValue.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeChoice;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;
import FrameWorks.Sections.util.ExpValue;

import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class adaptateurChoice implements ItemListener {
    zeTextArea textArea;
    zeChoice testChoice2;
    zeCanvas canvas;
    zeList list;
    private TextField aT;
    private TextField jT;
    private TextField iyT;
    private TextField izT;
    zeDataBuffer DataBuffer;

    public adaptateurChoice(zeDataBuffer DataBuffer,  TextField aT, TextField jT,TextField iyT, TextField izT, zeCanvas canvas, zeTextArea textArea, zeList list) {
        this.textArea = textArea;
        this.list = list;
        this.canvas = canvas;
        this.aT = aT;
        this.jT = jT;
        this.iyT = iyT;
        this.izT = izT;
        this.DataBuffer = DataBuffer;
    }

    public void itemStateChanged(ItemEvent e) {

        // The text area must receive the file name, item and unit before the zeCoef and zeUnit
        // calls and selectionVariable, as elsewhere.
        textArea.setFileName(list.getFileName());
        textArea.setchoiceItem(list.getSelectedItem());
        textArea.setUnit(list.getUnit());
        textArea.zeCoef();
        textArea.zeUnit();
        textArea.selectionVariable(DataBuffer.getDataBufferVector());

    canvas.setParameters(textArea.getT1(), textArea.getT2(), textArea.getD(), textArea.getT(), textArea.getB(), textArea.getB1(), textArea.getW(), textArea.getR(), textArea.getB2());
    canvas.setTypeOfSection(list.getTypeOfSection());
    // A list type of 0 means the section type is taken from the text area instead.
    if (list.getTypeOfSection() == 0)
      canvas.setTypeOfSection((int) textArea.getTypeOfSection());
    canvas.setUnit(list.getUnit());
    canvas.zeUnit();
    canvas.zeCoef();
    canvas.setDetailGeneral(textArea.getDetailGeneral());
    canvas.repaint();
    
    // Area is multiplied by the area factor and then divided by 100; for example, factor 1 and A
    // 2500 give 25.
    aT.setText(new ExpValue(textArea.getAreaFactor()*textArea.getA()/100.0).DoubleExpValue());
    jT.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getJ()).DoubleExpValue());
    if (textArea.getIy() == 0) {textArea.setIy(textArea.getI());}
    iyT.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getIy()).DoubleExpValue());
    izT.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getI()).DoubleExpValue());
    }

}
