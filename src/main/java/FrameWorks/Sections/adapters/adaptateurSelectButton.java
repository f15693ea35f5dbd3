/*
 * On a click, finds the section picked in the list among the data buffer's entries, scaled to the
 * unit of the panel's list. It writes that section's area, torsion constant and two inertias into
 * the panel's four fields in E notation, then closes the selection window.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;
import FrameWorks.Sections.MemberPropertiesPanel;
import FrameWorks.Sections.util.ExpValue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurSelectButton implements ActionListener {
	MemberPropertiesPanel mpp;
	zeDataBuffer DataBuffer;
	zeList list;
	Frame frame;

	public adaptateurSelectButton(MemberPropertiesPanel zempp, zeDataBuffer zedatabuffer, zeList zelist, Frame zeframe) {
		mpp = zempp;
		DataBuffer = zedatabuffer;
		list = zelist;
		frame = zeframe;
	}

	public void actionPerformed(ActionEvent e) {
		// la section choisie, dans les unites de longueur du panneau (comme adaptateurChoice)
		zeTextArea textArea = new zeTextArea();
		textArea.setchoiceItem(list.getSelectedItem());
		textArea.setUnit(mpp.getzeList().getUnit());
		textArea.zeCoef();
		textArea.selectionVariable(DataBuffer.getDataBufferVector());
		// The area takes its own factor and a further division by 100; the three inertia fields
		// take the inertia factor with no division.
		mpp.getaT().setText(new ExpValue(textArea.getAreaFactor()*textArea.getA()/100.0).DoubleExpValue());
		mpp.getjT().setText(new ExpValue(textArea.getInertiaFactor()*textArea.getJ()).DoubleExpValue());
		// An Iy of 0 falls back to I, so both bending fields then show the same value.
		if (textArea.getIy() == 0) {textArea.setIy(textArea.getI());}
		mpp.getiyT().setText(new ExpValue(textArea.getInertiaFactor()*textArea.getIy()).DoubleExpValue());
		mpp.getizT().setText(new ExpValue(textArea.getInertiaFactor()*textArea.getI()).DoubleExpValue());
		frame.dispose();
	}

}
