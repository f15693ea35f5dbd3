/*
 * Switches both panels between metric and English units when either unit checkbox changes. For
 * each side it sets the list's unit, loads that unit's vector and refills the list. The text area
 * is then recomputed from the list's selection and the data buffer, and redrawn in its current
 * general or detail mode. The seven unit labels are rewritten to match. Finally both canvases are
 * refreshed from the text areas and lists, in the same order the other adapters use.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.Checkbox;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class adaptateurCheckboxUnit implements ItemListener {
    /**
     * Unit code last applied: 1 for metric, 2 for English. The wordNumber fields take 2 and 3
     * alongside it.
     */
    int unit;
    int selectItemIndex;
    String FileName;
    int unit2;
    int selectItemIndex2;
    String FileName2;
    int wordNumber;
    int wordNumber2;
    int selectedIndex;
    int selectedIndex2;
    private zeTextArea textArea;
    private zeCanvas canvas;
    private zeDataBuffer DataBuffer;
    private zeList list;
	private zeTextArea textArea2;
	private zeCanvas canvas2;
	private zeDataBuffer DataBuffer2;
	private zeList list2;
	Label mUnitsL;
	Label aUnitsL;
	Label iUnitsL;
	Label sUnitsL;
	Label iyUnitsL;
	Label syUnitsL;
	Label jUnitsL;
	Checkbox EnglishCheckbox;
	Checkbox MetricCheckbox;

    public adaptateurCheckboxUnit(Checkbox EnglishCheckbox, Checkbox MetricCheckbox, Label mUnitsL, Label aUnitsL, Label iUnitsL, Label sUnitsL,
           Label iyUnitsL,Label syUnitsL, Label jUnitsL, zeDataBuffer DataBuffer, zeCanvas canvas, zeTextArea textArea, zeList list, zeDataBuffer DataBuffer2, zeCanvas canvas2, zeTextArea textArea2, zeList list2) {
        this.mUnitsL = mUnitsL;
        this.aUnitsL = aUnitsL;
        this.iUnitsL = iUnitsL;
        this.sUnitsL = sUnitsL;
        this.iyUnitsL = iyUnitsL;
        this.syUnitsL = syUnitsL;
        this.jUnitsL = jUnitsL;
    	this.MetricCheckbox = MetricCheckbox;
    	this.EnglishCheckbox = EnglishCheckbox;
    	this.list = list;
    	this.textArea = textArea;
    	this.canvas = canvas;
    	this.DataBuffer = DataBuffer;
    	this.list2 = list2;
    	this.textArea2 = textArea2;
    	this.canvas2 = canvas2;
    	this.DataBuffer2 = DataBuffer2;
    }

    public void itemStateChanged(ItemEvent e) {
        // Selections are saved before the lists are refilled, and the saved indexes are passed to
        // the refill calls.
        this.selectedIndex = this.list.getSelectedIndex();
        this.selectedIndex2 = this.list2.getSelectedIndex();
        // Metric is checked first, and English is handled only when metric is off. If neither box
        // is checked, the lists, text areas and labels stay as they were, yet both canvases are
        // still refreshed below.
        if (this.MetricCheckbox.getState()) {
            this.list.setUnit(1);
            this.unit = 1;
            this.wordNumber = 2;
            this.list.getMetricVector();
            this.list2.setUnit(1);
            this.unit2 = 1;
            this.wordNumber2 = 2;
            this.list2.getMetricVector();
            // The list is refilled only when the vector load left a non-null vector; otherwise it
            // keeps its current items.
            if (this.list.metricVector != null) {
                this.list.remplirZeChoice(this.selectedIndex);
            }

            if (this.list2.metricVector != null) {
                this.list2.remplirZeChoice(this.selectedIndex2);
            }

            // The text area is recomputed in a fixed order: file name and selected item, then
            // unit, then the zeCoef and zeUnit calls, then the data vector.
            this.textArea.setFileName(this.list.getFileName());
            this.textArea.setchoiceItem(this.list.getSelectedItem());
            this.textArea.setUnit(this.list.getUnit());
            this.textArea.zeCoef();
            this.textArea.zeUnit();
            this.textArea.selectionVariable(this.DataBuffer.getDataBufferVector());
            // Mode 1 shows the general view. Any other value, including the 0 set by the remove
            // action, falls through to the detail view.
            if (this.textArea.getDetailGeneral() == 1) {
                this.textArea.afficherGeneral();
            } else {
                this.textArea.afficherDetail();
            }
            this.textArea2.setchoiceItem(list2.getSelectedItem());
            // The right side is recomputed only when its list has a selection. The left side
            // always runs.
            if (list2.getSelectedItem() != null) {
                this.textArea2.setUnit(this.list2.getUnit());
                this.textArea2.zeCoef();
                this.textArea2.zeUnit();
                this.textArea2.selectionVariable(this.DataBuffer2.getDataBufferVector());
                if (this.textArea2.getDetailGeneral() == 1) {
                    this.textArea2.afficherGeneral();
                } else {
                    this.textArea2.afficherDetail();
                }
            }
            // adaptateurGoButton passes the text of the label it receives to its search buffer as
            // the unit, so when it shares mUnitsL with this listener the search follows this
            // switch.
            mUnitsL.setText("Kg/m");
            aUnitsL.setText("mm2");
            iUnitsL.setText("mm4");
            sUnitsL.setText("mm3");
            iyUnitsL.setText("mm4");
            syUnitsL.setText("mm3");
            jUnitsL.setText("mm4");

            
        } else {
            
       	// Mirrors the metric branch, using unit 2, the English vector and the second refill
       	// method.
       	if (this.EnglishCheckbox.getState()) {
	        this.list.setUnit(2);
	        this.unit = 2;
	        this.wordNumber = 3;
	        this.list.getEnglishVector();
	        this.list2.setUnit(2);
	        this.unit2 = 2;
	        this.wordNumber2 = 3;
	        this.list2.getEnglishVector();
	        if (this.list.englishVector != null) {
	                this.list.remplirZeChoice2(this.selectedIndex);
	            }
	
	            if (this.list2.englishVector != null) {
	                this.list2.remplirZeChoice2(this.selectedIndex2);
	            }
	
	            this.textArea.setchoiceItem(this.list.getSelectedItem());
	            this.textArea.setUnit(this.list.getUnit());
	            this.textArea.zeCoef();
	            this.textArea.zeUnit();
	            this.textArea.selectionVariable(this.DataBuffer.getDataBufferVector());
	            if (this.textArea.getDetailGeneral() == 1){
	                this.textArea.afficherGeneral();
	            }
	            else {
	            this.textArea.afficherDetail();
	            }
	            this.textArea2.setchoiceItem(this.list2.getSelectedItem());
	            if (this.list2.getSelectedItem() != null) {
	                this.textArea2.setUnit(this.list2.getUnit());
	                this.textArea2.zeCoef();
	                this.textArea2.zeUnit();
	                this.textArea2.selectionVariable(this.DataBuffer2.getDataBufferVector());
	                if (this.textArea2.getDetailGeneral() == 1){
	                    this.textArea2.afficherGeneral();
	                } else {
	                this.textArea2.afficherDetail();
	                }
	            }
            mUnitsL.setText("lb/ft");
            aUnitsL.setText("in2");
            iUnitsL.setText("in4");
            sUnitsL.setText("in3");
            iyUnitsL.setText("in4");
            syUnitsL.setText("in3");
            jUnitsL.setText("in4");
	    }
    }

        // Both canvases are refreshed after the branches, using whatever the text areas and lists
        // now hold.
        this.canvas.setParameters(this.textArea.getT1(), this.textArea.getT2(), this.textArea.getD(), this.textArea.getT(), this.textArea.getB(), this.textArea.getB1(), this.textArea.getW(), this.textArea.getR(), this.textArea.getB2());
        this.canvas.setTypeOfSection(this.list.getTypeOfSection());
        // A list type of 0 hands the section type over to the text area, truncated from double to
        // int.
        if (this.list.getTypeOfSection() == 0) {
            this.canvas.setTypeOfSection((int) this.textArea.getTypeOfSection());
        }

        this.canvas.setUnit(this.list.getUnit());
        this.canvas.zeUnit();
        this.canvas.zeCoef();
        this.canvas.setDetailGeneral(this.textArea.getDetailGeneral());
        this.canvas.repaint();
        this.canvas2.setParameters(this.textArea2.getT1(), this.textArea2.getT2(), this.textArea2.getD(), this.textArea2.getT(), this.textArea2.getB(), this.textArea2.getB1(), this.textArea2.getW(), this.textArea2.getR(), this.textArea2.getB2());
        this.canvas2.setTypeOfSection(this.list2.getTypeOfSection());
        if (this.list2.getTypeOfSection() == 0) {
            this.canvas2.setTypeOfSection((int) this.textArea2.getTypeOfSection());
        }

        this.canvas2.setUnit(this.list2.getUnit());
        this.canvas2.zeUnit();
        this.canvas2.zeCoef();
        this.canvas2.setDetailGeneral(this.textArea2.getDetailGeneral());
        this.canvas2.repaint();
    }
}
