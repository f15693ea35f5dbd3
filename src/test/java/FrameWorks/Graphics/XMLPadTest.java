/*
 * Round-trips structures through XMLPad's text. A sample model with non-default units, releases,
 * loads and awkward doubles is rendered by a read-only view pad. A new or edit pad re-parses that
 * text when its Apply button is clicked, and describe compares the two models field by field. One
 * test drives the pads through a DrawPanel and checks which of its eight shared unit menu items
 * end up ticked; another feeds broken text, waits for the modal error dialog and checks that the
 * model is unchanged. All windows are disposed after each test, so shownPad only finds the current
 * test's pads.
 */
package FrameWorks.Graphics;

import static org.junit.Assert.*;
import FrameWorks.Support.Frame;
import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Menu;
import java.awt.Window;
import java.awt.event.ActionEvent;
import org.junit.After;
import org.junit.Test;

public class XMLPadTest {
	private CheckboxMenuItem[] units = new CheckboxMenuItem[8];   // m, cm, ft, in, N, kN, lbs, kips
	private DrawPanel drawPanel = new DrawPanel(new Label());
	{
		// The labels are never checked, only the positions, so units[2] is feet and units[7] kips
		// in the order the field comment gives.
		for (int i = 0; i < 8; i++)
			units[i] = new CheckboxMenuItem("" + i);
		drawPanel.shareMenuItems(new Menu(), units[0], units[1], units[2], units[3], units[4], units[5], units[6], units[7]);
	}

	@After public void tearDown() { for (Window w : Window.getWindows()) w.dispose(); }

	// Nodes 0-1-2 in feet and kips; every number and flag differs from its default somewhere.
	private static FrameVector sample() {
		FrameVector fv = new FrameVector();
		fv.setLengthUnits(2); fv.setForceUnits(7);
		// 20.0 / 3 has no short decimal form, so describe only matches if the text keeps every
		// digit of the double.
		Joint j0 = new Joint(0, 0, 0), j1 = new Joint(1, 0, 12.5), j2 = new Joint(2, 20.0 / 3, 12.5);
		j0.setRx(true); j0.setRy(true); j0.setRz(true); j0.setMx(true); j0.setMy(true); j0.setMz(true);
		j2.setRy(true); j2.setRz(true); j2.setZ(-1.5e-3);
		j1.setFx(3.25); j1.setFy(-10); j1.setFz(0.1); j1.setFMx(1); j1.setFMy(2); j1.setFMz(-7.5e-9);
		fv.add(j0, j1); fv.add(j1, j2);
		for (Frame f : fv) {
			int i = f.getMemberID();
			f.setA(0.01 + i); f.setE(2e8); f.setG(8e7 / 3); f.setJ(1e-5); f.setIy(5e-5); f.setIz(1e-4 + i); f.setB(30.0 * i);
			// Member 0 gets only the end release and member 1 only the start release, so a swapped
			// pair of flags shows up in describe.
			f.setSMR(i == 1); f.setEMR(i == 0);
		}
		return fv;
	}

	// Everything the pad keeps, read through the model's getters.
	private static String describe(FrameVector fv) {
		// The six restraint flags run together with no separator, and the shared middle joint is
		// printed twice: once as member 0's end and once as member 1's start.
		String s = fv.getLengthUnits() + " " + fv.getForceUnits() + "\n";
		for (Frame f : fv) {
			s += f.getMemberID() + ": " + f.getA() + " " + f.getE() + " " + f.getG() + " " + f.getJ() + " " + f.getIy()
				+ " " + f.getIz() + " " + f.getB() + " " + f.getSMR() + " " + f.getEMR() + "\n";
			for (Joint j : new Joint[] { f.getJStart(), f.getJEnd() })
				s += "  " + j.getJointID() + ": " + j.getX() + " " + j.getY() + " " + j.getZ() + " " + j.getRx() + j.getRy()
					+ j.getRz() + j.getMx() + j.getMy() + j.getMz() + " " + j.getFx() + " " + j.getFy() + " " + j.getFz()
					+ " " + j.getFMx() + " " + j.getFMy() + " " + j.getFMz() + "\n";
		}
		return s;
	}

	/**
	 * dispatchEvent runs the button's listeners on the calling thread before it returns, so the
	 * caller can check the model right after.
	 */
	private static void pressApply(XMLPad p) { p.applyB.dispatchEvent(new ActionEvent(p.applyB, ActionEvent.ACTION_PERFORMED, "")); }

	private static XMLPad shownPad(String title) {
		for (Window w : Window.getWindows())
			if (w instanceof XMLPad && w.isShowing() && ((XMLPad) w).getTitle().equals("FrameWorks - " + title))
				return (XMLPad) w;
		throw new AssertionError("no pad " + title);
	}

	@Test
	public void viewTextAppliedFromNewGivesTheSameStructure() {
		FrameVector original = sample(), copy = new FrameVector();
		XMLPad view = new XMLPad(drawPanel, original, XMLPad.VIEW);
		assertTrue(!view.textArea.isEditable() && view.applyB == null);
		XMLPad pad = new XMLPad(drawPanel, copy, XMLPad.NEW);
		// A NEW pad starts from an empty structure in units 0 and 4, metres and newtons by the
		// unit list above.
		assertTrue(pad.textArea.getText().startsWith("<structure lengthUnits=\"0\" forceUnits=\"4\">"));
		pad.textArea.setText(view.textArea.getText());
		pressApply(pad);
		assertEquals(describe(original), describe(copy));
		// The parser must build one Joint per joint ID, so both members share the middle joint,
		// and none of those joints may be the original's objects.
		assertSame(copy.elementAt(0).getJEnd(), copy.elementAt(1).getJStart());
		assertNotSame(original.elementAt(0).getJEnd(), copy.elementAt(0).getJEnd());
	}

	@Test
	public void editThroughDrawPanelReplacesItsStructureAndUnitMenus() {
		// Changing one load makes the applied text differ from the panel's starting structure, so
		// the later view proves that the edit replaced it.
		String text = XMLPad.toXML(sample()).replace("Fy=\"-10.0\"", "Fy=\"-12.0\"");
		drawPanel.editStructureXML();
		XMLPad edit = shownPad("Edit StructureXML");
		edit.textArea.setText(text);
		pressApply(edit);
		// The sample uses length 2 and force 7, so feet and kips must be ticked and the metre and
		// newton items cleared.
		assertTrue(units[2].getState() && units[7].getState());
		assertFalse(units[0].getState() || units[4].getState());
		drawPanel.viewStructureXML();
		// Exact equality means toXML of the applied structure reproduces the edited text character
		// for character.
		assertEquals(text, shownPad("View StructureXML").textArea.getText());
	}

	@Test(timeout = 30000)
	public void brokenTextIsReportedAndChangesNothing() throws Exception {
		FrameVector fv = sample();
		String before = describe(fv), text = XMLPad.toXML(fv);
		Frame first = fv.elementAt(0);
		final XMLPad edit = new XMLPad(drawPanel, fv, XMLPad.EDIT);
		// One text is cut off mid-element; the other is well formed but has a member ending at
		// joint 9, which the sample lacks.
		String[] broken = { text.substring(0, text.length() / 2),
			text.replace("</structure>", "<member start=\"0\" end=\"9\"/></structure>") };
		for (String b : broken) {
			edit.textArea.setText(b);
			// click on the event thread, as AWT does; the modal DialogBox then runs its own event loop,
			// where the dispose below is dispatched, so it cannot come before the dialog waits
			EventQueue.invokeLater(new Runnable() { public void run() { pressApply(edit); } });
			Window shown = null;
			// Spins until the error dialog is showing; the test timeout bounds this wait.
			while (shown == null)
				for (Window w : Window.getWindows())
					if (w instanceof DialogBox && w.isShowing()) shown = w;
			final Window dialog = shown;
			EventQueue.invokeAndWait(new Runnable() { public void run() { dialog.dispose(); } });
			EventQueue.invokeAndWait(new Runnable() { public void run() { } });   // the click has returned
			assertEquals(before, describe(fv));
			// Same object, not just equal fields: a failed Apply must leave the original members
			// in place.
			assertSame(first, fv.elementAt(0));
		}
	}
}
