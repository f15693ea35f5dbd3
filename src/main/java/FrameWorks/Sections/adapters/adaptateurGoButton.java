/*
 * Runs a section search when the go button is pressed. It reads seven numeric criteria from text
 * fields into a search buffer. Each field is parsed on its own: an empty field sets its criterion
 * to 0.0. Text that fails to parse shows an error dialog and stops the handler, leaving earlier
 * criteria already stored. After parsing, the buffer takes its unit from a label's text, its
 * results replace the shared data buffer's vector, and the first result is selected, described in
 * the text area and drawn.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Graphics.DialogBox;
import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeSearchDataBuffer;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurGoButton implements ActionListener {

    private int unit;//unité sélectionnée (1=metric unit; 2=english unit)
    private String[] section;
    private String FileName;
    private zeList list;
    private boolean ChoiceFull;
    private boolean presse = false;
    private zeTextArea textArea;
    private zeCanvas canvas;
    private zeSearchDataBuffer SearchDataBuffer;
    private zeDataBuffer DataBuffer;
    TextField mT;
    TextField aT;
    TextField iT;
    TextField sT;
    TextField iyT;
    TextField syT;
    TextField jT;
    Label mUnitsL;

	public adaptateurGoButton(Label mUnitsL, TextField mT, TextField aT, TextField iT, TextField sT, TextField iyT, TextField syT, TextField jT, zeSearchDataBuffer SearchDataBuffer, zeDataBuffer DataBuffer, zeCanvas canvas, zeTextArea textArea, zeList list) {
    this.list = list;
    this.textArea = textArea;
    this.canvas = canvas;
    this.SearchDataBuffer = SearchDataBuffer;
    this.DataBuffer = DataBuffer;
    this.mT = mT;
    this.aT = aT;
    this.iT = iT;
    this.sT = sT;
    this.iyT = iyT;
    this.syT = syT;
    this.jT = jT;
    this.mUnitsL = mUnitsL;
    }

    public void actionPerformed(ActionEvent e) {
    	// Double.valueOf throws NumberFormatException on text such as "12a", which is caught so
    	// the dialog can name the field. It accepts forms such as "1e3" and ignores surrounding
    	// spaces.
    	try {
            if ((mT.getText().length() != 0) && (mT.getText() != null)) 
                {
                	SearchDataBuffer.setM(Double.valueOf(mT.getText()));
                }
            else {SearchDataBuffer.setM(0.0);}
            } catch (Exception ex) {
                new DialogBox("Error entering value for M");
                return;
            }
    	try {
            if ((iT.getText().length() != 0) && (iT.getText() != null)) 
                {
                	SearchDataBuffer.setI(Double.valueOf(iT.getText()));
                }
            else {SearchDataBuffer.setI(0.0);}
            } catch (Exception ex) {
                new DialogBox("Error entering value for Ix");
                return;
            }
    	try {
            if ((sT.getText().length() != 0) && (sT.getText() != null)) 
                {
                	SearchDataBuffer.setS(Double.valueOf(sT.getText()));
                }
            else {SearchDataBuffer.setS(0.0);}
            } catch (Exception ex) {
                new DialogBox("Error entering value for Sx");
                return;
            }
    	try {
            if ((iyT.getText().length() != 0) && (iyT.getText() != null)) 
                {
                	SearchDataBuffer.setIy(Double.valueOf(iyT.getText()));
                }
            else {SearchDataBuffer.setIy(0.0);}
        } catch (Exception ex) {
            new DialogBox("Error entering value for Iy");
            return;
        }
    	try {
            if ((syT.getText().length() != 0) && (syT.getText() != null)) 
                {
                	SearchDataBuffer.setSy(Double.valueOf(syT.getText()));
                }
            else {SearchDataBuffer.setSy(0.0);}
        } catch (Exception ex) {
            new DialogBox("Error entering value for Sy");
            return;
        }
    	try {
            if ((aT.getText().length() != 0) && (aT.getText() != null)) 
                {
                	SearchDataBuffer.setA(Double.valueOf(aT.getText()));
                }
            else {SearchDataBuffer.setA(0.0);}
        } catch (Exception ex) {
            new DialogBox("Error entering value for A");
            return;
        }
    	try {
            // Here emptiness is tested by comparing with "" rather than by length; either way an
            // empty field becomes 0.0.
            if (!"".equals(jT.getText()) && (jT.getText() != null)) 
                {
                	SearchDataBuffer.setJ(Double.valueOf(jT.getText()));
                }
            else {SearchDataBuffer.setJ(0.0);}
        } catch (Exception ex) {
            new DialogBox("Error entering value for J");
            return;
        }
    	
    	// The unit comes from the label's text, so the label must already show the current unit
    	// strings when the search runs.
    	SearchDataBuffer.setUnit(mUnitsL.getText());
    	SearchDataBuffer.zeCoef();
    	
            
                // Type 0 marks the list as holding search results; the section type then comes
                // from the text area for the canvas below.
                this.list.setTypeOfSection(0);
                this.list.removeAll();
                // putInBuffer runs before the vector is read, so the data buffer receives this
                // search's results, which other listeners reading DataBuffer then see.
                SearchDataBuffer.putInBuffer();
                DataBuffer.setDataBufferVector(SearchDataBuffer.getDataBufferVector());
                // Units 1 and 2 use different refill methods, both starting at index 0. For any
                // other unit value, the list is neither displayed nor refilled.
                if (this.list.getUnit() == 1) {
                    this.list.afficherZeChoice(DataBuffer.getDataBufferVector());
                    this.list.remplirZeChoice(0);

                } else if (this.list.getUnit() == 2) {
                    this.list.afficherZeChoice(DataBuffer.getDataBufferVector());
                    this.list.remplirZeChoice2(0);

                }
                // The text area is refreshed from the new selection in the same order the other
                // listeners use: item, unit, the zeCoef and zeUnit calls, then the data vector.
                this.textArea.setchoiceItem(this.list.getSelectedItem());

                this.textArea.setUnit(this.list.getUnit());
                this.textArea.zeCoef();
                this.textArea.zeUnit();
                this.textArea.selectionVariable(this.DataBuffer.getDataBufferVector());

                // Mode 1 gives the general view; anything else gives the detail view.
                if (this.textArea.getDetailGeneral() == 1)
                    this.textArea.afficherGeneral();
                else
                    this.textArea.afficherDetail();

                this.canvas.setParameters(this.textArea.getT1(), this.textArea.getT2(),
                                          this.textArea.getD(), this.textArea.getT(),
                                          this.textArea.getB(), this.textArea.getB1(),
                                          this.textArea.getW(), this.textArea.getR(),
                                          this.textArea.getB2());
                // A list type of 0, set just above, makes the canvas take its section type from
                // the text area.
                this.canvas.setTypeOfSection(this.list.getTypeOfSection());
                if (this.list.getTypeOfSection() == 0)
                    this.canvas.setTypeOfSection((int)this.textArea.getTypeOfSection());
                this.canvas.setUnit(this.list.getUnit());
                this.canvas.zeUnit();
                this.canvas.zeCoef();
                this.canvas.setDetailGeneral(this.textArea.getDetailGeneral());
                this.canvas.repaint();

    }
}
