/*
 * Shows a FrameVector as XML text in its own window and, unless opened read only, turns the edited
 * text back into the structure. The constructor fills the text area from toXML, or from skeleton
 * in mode NEW, and adds an Apply button in modes NEW and EDIT. Apply calls fromXML, which builds a
 * new FrameVector with its own Joint and Frame objects. Only when that succeeds does apply copy
 * the units and frames into the shared frameVector and notify drawPanel. Writing and reading
 * mirror each other: nodes first, then members, with numbers written by Double.toString and read
 * by Double.parseDouble.
 */
package FrameWorks.Graphics;

import FrameWorks.Support.FrameVector;
import FrameWorks.Support.Joint;
import FrameWorks.Tools.Compute;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/** StructureXML pad: shows the structure as XML (mode VIEW, read only), or lets the
 *  user edit it (mode EDIT) or type a new one from an empty skeleton (mode NEW) and
 *  apply the text to the structure with the Apply button.
 *
 *  The text holds what a saved .frame holds:
 *  <pre>
 *  &lt;structure lengthUnits="0" forceUnits="4"&gt;
 *    &lt;node id="0" x="0.0" y="0.0" z="0.0" Rx="true" Ry="true" Rz="true" Mx="true" My="true" Mz="true"
 *          Fx="0.0" Fy="0.0" Fz="0.0" FMx="0.0" FMy="0.0" FMz="0.0"/&gt;
 *    &lt;member start="0" end="1" A="0.01" E="2.0E8" G="8.0E7" J="1.0E-5" Iy="5.0E-5" Iz="1.0E-4" B="0.0"
 *            SMR="false" EMR="false"/&gt;
 *  &lt;/structure&gt;
 *  </pre>
 *  Rx, Ry, Rz fix the displacements, Mx, My, Mz the rotations; Fx..FMz are the loads.
 *  The members are numbered in the order of the text. A missing number or flag is 0 or
 *  false; node id and member start and end must be given.
 */

public class XMLPad extends Frame implements ActionListener {
	/**
	 * NEW starts from an empty skeleton, EDIT from the current structure, and VIEW shows the
	 * current structure read only with no Apply button.
	 */
	public static final int NEW = 0;
	public static final int EDIT = 1;
	public static final int VIEW = 2;

	/**
	 * Indexed by mode, so a mode outside 0 to 2 makes the constructor throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final String[] modeNames = { "New StructureXML", "Edit StructureXML", "View StructureXML" };
	/**
	 * Written as an XML comment into both toXML and skeleton output, so the parser skips it; its
	 * codes are the ranges fromXML accepts.
	 */
	private static final String unitsComment =
		"  <!-- lengthUnits: 0 meters, 1 centimeters, 2 feet, 3 inches;"
		+ " forceUnits: 4 newtons, 5 kiloNewtons, 6 pounds, 7 kips -->\n";

	private Font font = new Font("Courier", Font.PLAIN, 12);
	private Color blue1 = new Color(108, 133, 255);
	private String windowTitle = "FrameWorks - ";

	TextArea textArea;
	Panel buttonP;
	Button applyB;

	//References
	private DrawPanel drawPanel;
	private FrameVector frameVector;

	/**
	 * The text is produced once here, and nothing in this class refreshes it, so later changes to
	 * the structure show only in a newly opened pad.
	 */
	public XMLPad(DrawPanel drawPanel, FrameVector frameVector, int mode) {
		this.drawPanel = drawPanel;
		this.frameVector = frameVector;
		setTitle(windowTitle + modeNames[mode]);
		setSize(700, 500);

		textArea = new TextArea();
		textArea.setBackground(blue1);
		textArea.setFont(font);
		if (mode == NEW)
			textArea.setText(skeleton(frameVector));
		else
			textArea.setText(toXML(frameVector));

		setLayout(new BorderLayout());
		add(textArea, BorderLayout.CENTER);
		// In VIEW mode applyB and buttonP stay null and no listener is registered, so apply can
		// never run.
		if (mode == VIEW) {
			textArea.setEditable(false);
		}
		else {
			buttonP = new Panel();
			buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
			applyB = new Button("   Apply   ");
			applyB.addActionListener(this);
			buttonP.add(applyB);
			add(buttonP, BorderLayout.SOUTH);
		}

		// Closing only disposes this window; text that was not applied is dropped and the
		// structure stays as it was.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == applyB)
			apply();
	}

	//------------------------------------------------------------------
	// Parses the whole text first; only if it is good, replaces the
	// contents of the structure, so a bad text changes nothing.
	//------------------------------------------------------------------

	void apply() {
		// Any failure shows a dialog and returns before frameVector is touched. A
		// SAXParseException means the text is not well-formed XML and carries the line where
		// parsing stopped; other exceptions carry the messages built in fromXML, number and flag.
		FrameVector parsed;
		try {
			parsed = fromXML(textArea.getText());
		} catch (SAXParseException e) {
			new DialogBox("StructureXML not applied, line " + e.getLineNumber() + ": " + e.getMessage());
			return;
		} catch (Exception e) {
			new DialogBox("StructureXML not applied: " + e.getMessage());
			return;
		}
		// Clears and refills the same FrameVector object rather than replacing it, so every holder
		// of the reference sees the new structure and the file name is kept. The frames added are
		// the ones fromXML created, with its new Joint objects.
		frameVector.removeAllElements();
		frameVector.setLengthUnits(parsed.getLengthUnits());
		frameVector.setForceUnits(parsed.getForceUnits());
		for (int i = 0; i < parsed.size(); i++)
			frameVector.add(parsed.elementAt(i));
		Compute.reorderFrameVector(true, frameVector);
		drawPanel.structureReplaced();
		drawPanel.setCorrectMenuLengthUnits();
		drawPanel.setCorrectMenuForceUnits();
	}

	//------------------------------------------------------------------
	// Writing
	//------------------------------------------------------------------

	static String toXML(FrameVector fv) {
		StringBuffer s = new StringBuffer();
		// Units are written as integer codes, for example lengthUnits="2" forceUnits="6", which
		// fromXML checks against 0 to 3 and 4 to 7.
		s.append("<structure lengthUnits=\"" + fv.getLengthUnits() + "\" forceUnits=\"" + fv.getForceUnits() + "\">\n");
		s.append(unitsComment);
		// A FrameVector holds only frames, so the nodes written are the joints Compute gathers
		// from those frames, all before any member.
		Vector<Joint> joints = Compute.createUniqueJointsVector(fv);
		for (int i = 0; i < joints.size(); i++) {
			Joint j = joints.elementAt(i);
			s.append("  <node id=\"" + j.getJointID() + "\""
				+ attribute("x", j.getX()) + attribute("y", j.getY()) + attribute("z", j.getZ())
				+ attribute("Rx", j.getRx()) + attribute("Ry", j.getRy()) + attribute("Rz", j.getRz())
				+ attribute("Mx", j.getMx()) + attribute("My", j.getMy()) + attribute("Mz", j.getMz())
				+ attribute("Fx", j.getFx()) + attribute("Fy", j.getFy()) + attribute("Fz", j.getFz())
				+ attribute("FMx", j.getFMx()) + attribute("FMy", j.getFMy()) + attribute("FMz", j.getFMz())
				+ "/>\n");
		}
		// Members are written in vector order and name their ends by joint ID; reading renumbers
		// them 0, 1, 2 in that same order.
		for (int i = 0; i < fv.size(); i++) {
			FrameWorks.Support.Frame f = fv.elementAt(i);
			s.append("  <member start=\"" + f.getJStart().getJointID() + "\" end=\"" + f.getJEnd().getJointID() + "\""
				+ attribute("A", f.getA()) + attribute("E", f.getE()) + attribute("G", f.getG())
				+ attribute("J", f.getJ()) + attribute("Iy", f.getIy()) + attribute("Iz", f.getIz())
				+ attribute("B", f.getB()) + attribute("SMR", f.getSMR()) + attribute("EMR", f.getEMR())
				+ "/>\n");
		}
		s.append("</structure>\n");
		return s.toString();
	}

	/**
	 * The example lines sit inside an XML comment, so applying the skeleton unchanged gives a
	 * structure with no frames in the current units.
	 */
	static String skeleton(FrameVector fv) {
		return "<structure lengthUnits=\"" + fv.getLengthUnits() + "\" forceUnits=\"" + fv.getForceUnits() + "\">\n"
			+ unitsComment
			+ "  <!-- one line for each node and each member, for example:\n"
			+ "  <node id=\"0\" x=\"0.0\" y=\"0.0\" z=\"0.0\" Rx=\"true\" Ry=\"true\" Rz=\"true\" Mx=\"true\" My=\"true\" Mz=\"true\""
			+ " Fx=\"0.0\" Fy=\"0.0\" Fz=\"0.0\" FMx=\"0.0\" FMy=\"0.0\" FMz=\"0.0\"/>\n"
			+ "  <member start=\"0\" end=\"1\" A=\"0.01\" E=\"2.0E8\" G=\"8.0E7\" J=\"1.0E-5\" Iy=\"5.0E-5\" Iz=\"1.0E-4\" B=\"0.0\""
			+ " SMR=\"false\" EMR=\"false\"/>\n"
			+ "  -->\n"
			+ "</structure>\n";
	}

	/**
	 * Double.toString writes enough digits, such as 2.0E8 or 1.0E-5, for Double.parseDouble to
	 * give back the same value after an edit and apply.
	 */
	private static String attribute(String name, double value) {
		return " " + name + "=\"" + Double.toString(value) + "\"";
	}

	private static String attribute(String name, boolean value) {
		return " " + name + "=\"" + value + "\"";
	}

	//------------------------------------------------------------------
	// Reading: a new FrameVector with new joints and frames, or an
	// Exception whose message says what is wrong.
	//------------------------------------------------------------------

	static FrameVector fromXML(String text) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// With this feature set, any text that carries a DOCTYPE declaration fails to parse.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		// DefaultHandler ignores warnings and recoverable errors and throws on fatal ones, so
		// malformed text reaches apply as a SAXParseException.
		builder.setErrorHandler(new DefaultHandler());
		Document document = builder.parse(new InputSource(new StringReader(text)));

		Element root = document.getDocumentElement();
		if (!root.getTagName().equals("structure"))
			throw new Exception("the root element must be <structure>, not <" + root.getTagName() + ">");
		FrameVector fv = new FrameVector();
		// number returns 0 for a missing attribute, so a missing lengthUnits reads as code 0.
		// forceUnits gets an explicit default of 4, because 0 would fail the range check below.
		int lengthUnits = (int) number(root, "lengthUnits", true, "structure");
		int forceUnits = root.hasAttribute("forceUnits") ? (int) number(root, "forceUnits", true, "structure") : 4;
		if (lengthUnits < 0 || lengthUnits > 3)
			throw new Exception("lengthUnits must be 0, 1, 2 or 3");
		if (forceUnits < 4 || forceUnits > 7)
			throw new Exception("forceUnits must be 4, 5, 6 or 7");
		fv.setLengthUnits(lengthUnits);
		fv.setForceUnits(forceUnits);

		// Maps each node id to its new Joint, so members can find their ends in the second pass
		// and repeated ids are caught.
		HashMap<Integer, Joint> joints = new HashMap<Integer, Joint>();
		NodeList children = root.getChildNodes();
		// First pass builds only nodes and skips members, so a member may come before the nodes it
		// names. Any other element stops the read, and the node-type check skips text and comment
		// nodes.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) child;
				String name = e.getTagName();
				if (name.equals("node")) {
					// Checked first because number would turn a missing id into 0 and silently
					// create node 0.
					if (!e.hasAttribute("id"))
						throw new Exception("a node has no id");
					// The id goes through Integer.parseInt, so id="1.0" is rejected as not a whole
					// number.
					int id = (int) number(e, "id", true, "node");
					String where = "node " + id;
					if (joints.containsKey(Integer.valueOf(id)))
						throw new Exception(where + " is given twice");
					// Joint's constructor takes only x and y; z and each flag and load are set one
					// by one, each 0 or false when missing.
					Joint j = new Joint(id, number(e, "x", false, where), number(e, "y", false, where));
					j.setZ(number(e, "z", false, where));
					j.setRx(flag(e, "Rx", where));
					j.setRy(flag(e, "Ry", where));
					j.setRz(flag(e, "Rz", where));
					j.setMx(flag(e, "Mx", where));
					j.setMy(flag(e, "My", where));
					j.setMz(flag(e, "Mz", where));
					j.setFx(number(e, "Fx", false, where));
					j.setFy(number(e, "Fy", false, where));
					j.setFz(number(e, "Fz", false, where));
					j.setFMx(number(e, "FMx", false, where));
					j.setFMy(number(e, "FMy", false, where));
					j.setFMz(number(e, "FMz", false, where));
					joints.put(Integer.valueOf(id), j);
				}
				else if (!name.equals("member")) {
					throw new Exception("unknown element <" + name + ">");
				}
			}
		}

		// Second pass reads members in text order. Each is numbered by how many were already
		// added, so the third member gets ID 2 and its errors say "member 2".
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE && ((Element) child).getTagName().equals("member")) {
				Element e = (Element) child;
				String where = "member " + fv.size();
				// Without this check a missing end would read as 0 and join node 0.
				if (!e.hasAttribute("start") || !e.hasAttribute("end"))
					throw new Exception(where + " needs a start and an end node");
				Joint start = joints.get(Integer.valueOf((int) number(e, "start", true, where)));
				Joint end = joints.get(Integer.valueOf((int) number(e, "end", true, where)));
				// When both lookups fail, the message quotes the raw start text; otherwise it
				// quotes whichever end is missing.
				if (start == null || end == null)
					throw new Exception(where + " names a node that is not given: "
						+ e.getAttribute(start == null ? "start" : "end"));
				// The map holds one Joint per id, so the same object means both ends name the same
				// node.
				if (start == end)
					throw new Exception(where + " starts and ends at node " + start.getJointID());
				FrameWorks.Support.Frame f = new FrameWorks.Support.Frame(fv.size(), start, end);
				f.setA(number(e, "A", false, where));
				f.setE(number(e, "E", false, where));
				f.setG(number(e, "G", false, where));
				f.setJ(number(e, "J", false, where));
				f.setIy(number(e, "Iy", false, where));
				f.setIz(number(e, "Iz", false, where));
				f.setB(number(e, "B", false, where));
				f.setSMR(flag(e, "SMR", where));
				f.setEMR(flag(e, "EMR", where));
				fv.add(f);
			}
		}
		// Nodes that no member names are not kept, since the result holds only frames.
		return fv;
	}

	// The number in attribute name of e, 0 if missing; integer asks for a whole number.
	private static double number(Element e, String name, boolean integer, String where) throws Exception {
		// A missing attribute gives 0 for both kinds, so callers that require a value check
		// hasAttribute first.
		if (!e.hasAttribute(name))
			return 0.0;
		// Surrounding spaces are trimmed, and the error quotes the trimmed text, for example:
		// member 2: E="2,0E8" is not a number.
		String s = e.getAttribute(name).trim();
		try {
			// Integer.parseInt rejects "3.0" and values outside the int range rather than
			// truncating them.
			if (integer)
				return Integer.parseInt(s);
			return Double.parseDouble(s);
		} catch (NumberFormatException k) {
		}
		throw new Exception(where + ": " + name + "=\"" + s + "\" is not " + (integer ? "a whole number" : "a number"));
	}

	// The flag in attribute name of e, false if missing.
	private static boolean flag(Element e, String name, String where) throws Exception {
		if (!e.hasAttribute(name))
			return false;
		String s = e.getAttribute(name).trim();
		// Case is ignored, so TRUE and False are accepted, while 1, 0 or yes end in an exception.
		if (s.equalsIgnoreCase("true"))
			return true;
		if (s.equalsIgnoreCase("false"))
			return false;
		throw new Exception(where + ": " + name + "=\"" + s + "\" is not true or false");
	}
}
