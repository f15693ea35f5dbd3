/*
 * Builds a member-properties window that fills cross-section constants (A, J, Iy, Iz) from a
 * section catalogue and material constants (E, G) from a material list, then passes the edited
 * values to a DrawPanel. The constructor lays out a field column on the left and a catalogue area
 * on the right. It loads the materials, wires the section Choice and zeList to adapter objects
 * that share this window's zeDataBuffer, zeCanvas, zeTextArea and text fields, and starts on the
 * W-shape list in metres. Unit changes go through setLengthUnits or setForceUnits, which rescale
 * the shown values and call update to relabel units and recompute E and G. Apply converts the
 * fields into the DrawPanel's length units before editing members.
 */
package FrameWorks.Sections;

import FrameWorks.Graphics.DialogBox;
import FrameWorks.Graphics.DrawPanel;
import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;
import FrameWorks.Sections.adapters.adaptateurChoice;
import FrameWorks.Sections.adapters.adaptateurMenuChoice;
import FrameWorks.Sections.util.ExpValue;
import FrameWorks.Tools.Compute;
import FrameWorks.Tools.Connection;
import FrameWorks.Tools.df;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The window is its own listener for the three buttons, the five Units menu items and the material
 * list, so actionPerformed tells sources apart by identity.
 */
public class MemberPropertiesPanel extends Frame implements ActionListener, ItemListener
{
  private Panel areaPanel;
  private Label areaLabel;
  private TextField areaField;
  private Label areaUnitsLabel;
  private Panel torsionPanel;
  private Label torsionLabel;
  private TextField torsionField;
  private Label torsionUnitsLabel;
  private Panel iyPanel;
  private Label iyLabel;
  private TextField iyField;
  private Label iyUnitsLabel;
  private Panel izPanel;
  private Label izLabel;
  private TextField izField;
  private Label izUnitsLabel;
  private List materialList;
  private Panel elasticityPanel;
  private Label elasticityLabel;
  private TextField elasticityField;
  private Label elasticityUnitsLabel;
  private Panel shearPanel;
  private Label shearLabel;
  private TextField shearField;
  private Label shearUnitsLabel;
  private Panel rollPanel;
  private Label rollLabel;
  private TextField rollField;
  private Label rollUnitsLabel;
  private CheckboxGroup selectionWholeG;
  private Panel wholeP;
  private Checkbox wholeStructureX;
  private Panel selectionP;
  private Checkbox selectionOnlyX;
  Panel buttonP;
  Button applyB,closeB,compareButton;
  private MenuBar optionBar;
  private Menu unitMenu;
  private ihbmCompare inFrame;
  /**
   * Length unit code: 0 m, 1 cm, 8 mm, 2 ft, 3 in, matching the Units menu and the labels in
   * update; it starts at metres.
   */
  private int lengthUnits = 0;
  /**
   * Force unit code read by update: 4 N, 5 kN, 6 lbs, 7 K; only setForceUnits changes it.
   */
  private int forceUnits = 4;
  zeList list;
  zeTextArea textArea;
  zeCanvas canvas;
  zeDataBuffer DataBuffer;
  String A;
  String J;
  String Iy;
  String Iz;
  /**
   * Filled in the same order as materialList, so the list's selected index indexes this vector
   * directly in update.
   */
  private Vector materials = new Vector(0);
  /**
   * Receives the edited properties on Apply and a cancel on Close.
   */
  DrawPanel drawPanel;

  /**
   * These accessors hand out the shared catalogue widgets, so another object holding this window
   * can work on the same list, buffer, text area and canvas.
   */
  public zeList getzeList(){
    return list;
  }
  public zeDataBuffer getzeDataBuffer(){
    return DataBuffer;
  }
  public zeTextArea getzeTextArea(){
    return textArea;
  }
  public zeCanvas getzeCanvas(){
    return canvas;
  }
  /**
   * Expose the A, J, Iy and Iz fields so their text can be read or replaced from outside this
   * class.
   */
  public TextField getaT(){
    return areaField;
  }
  public TextField getjT(){
    return torsionField;
  }
  public TextField getiyT(){
    return iyField;
  }
  public TextField getizT(){
    return izField;
  }
  public MemberPropertiesPanel(DrawPanel drawPanel) {
    this.drawPanel = drawPanel;
    // Closing the window only hides it, so the instance and its field contents survive for the
    // next showing; unlike the Close button it does not call drawPanel.cancel().
    addWindowListener(new WindowAdapter()
    {public void windowClosing(WindowEvent e){setVisible(false);}}
  );
  setTitle("FrameWorks - Member Properties");   //title of popup window
  setSize(600,600);      //size of popup window
  areaPanel = new Panel();
  areaPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  areaLabel = new Label("Cross-Sectional Area, A:");
  areaField = new TextField("",7);
  areaUnitsLabel = new Label("units?");
  areaPanel.add(areaLabel);
  areaPanel.add(areaField);
  areaPanel.add(areaUnitsLabel);
  torsionPanel = new Panel();
  torsionPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  torsionLabel = new Label("Saint-Venant's torsion constant, J:");
  torsionField = new TextField("",7);
  torsionUnitsLabel = new Label("units?");
  torsionPanel.add(torsionLabel);
  torsionPanel.add(torsionField);
  torsionPanel.add(torsionUnitsLabel);
  iyPanel = new Panel();
  iyPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  iyLabel = new Label("Moment of inertia about local y axis, Iy:");
  iyField = new TextField("",7);
  iyUnitsLabel = new Label("units?");
  iyPanel.add(iyLabel);
  iyPanel.add(iyField);
  iyPanel.add(iyUnitsLabel);
  izPanel = new Panel();
  izPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  izLabel = new Label("Moment of inertia about local z axis, Iz:");
  izField = new TextField("",7);
  izUnitsLabel = new Label("units?");
  izPanel.add(izLabel);
  izPanel.add(izField);
  izPanel.add(izUnitsLabel);
  elasticityPanel = new Panel();
  elasticityPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  elasticityLabel = new Label("Modulus of elasticity, E:");
  elasticityField = new TextField("",7);
  elasticityUnitsLabel = new Label("units?");
  elasticityPanel.add(elasticityLabel);
  elasticityPanel.add(elasticityField);
  elasticityPanel.add(elasticityUnitsLabel);
  shearPanel = new Panel();
  shearPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  shearLabel = new Label("Shear Modulus, G:");
  shearField = new TextField("",7);
  shearUnitsLabel = new Label("units?");
  shearPanel.add(shearLabel);
  shearPanel.add(shearField);
  shearPanel.add(shearUnitsLabel);
  rollPanel = new Panel();
  rollPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
  rollLabel = new Label("Angle of roll, B:");
  rollField = new TextField("0",7);
  rollUnitsLabel = new Label("degrees");
  rollPanel.add(rollLabel);
  rollPanel.add(rollField);
  rollPanel.add(rollUnitsLabel);
  selectionWholeG = new CheckboxGroup();
  wholeP = new Panel();
  wholeP.setLayout(new FlowLayout(FlowLayout.RIGHT));
  wholeStructureX = new Checkbox("Apply to all members",selectionWholeG,true);
  wholeP.add(wholeStructureX);
  selectionP = new Panel();
  selectionP.setLayout(new FlowLayout(FlowLayout.RIGHT));
  selectionOnlyX = new Checkbox("Apply to selected members",selectionWholeG,false);
  selectionP.add(selectionOnlyX);
  buttonP = new Panel();
  buttonP.setLayout(new FlowLayout(FlowLayout.RIGHT));
  applyB = new Button("    Apply    ");
  applyB.addActionListener(MemberPropertiesPanel.this);
  closeB = new Button("   Close   ");
  closeB.addActionListener(MemberPropertiesPanel.this);

  compareButton = new Button("    Find a Section    ");
  compareButton.addActionListener(MemberPropertiesPanel.this);

  buttonP.add(applyB);
  buttonP.add(closeB);
  buttonP.add(compareButton);
  String strChoice[] = { "W", "S", "M", "HP", "WWF", "C", "MC", "L", "WT", "WWT", "2L short legs", "2L long legs", "2L equal legs", "WRF", "HSS square", "HSS rect.", "HSS round", "SLB"};
    /** Create new object */
    DataBuffer = new zeDataBuffer();
    /** Menu for optional units */
    optionBar = new MenuBar();
    unitMenu = new Menu("Units");
    unitMenu.add(new MenuItem("m"));
    unitMenu.add(new MenuItem("cm"));
    unitMenu.add(new MenuItem("mm"));
    unitMenu.add(new MenuItem("feet"));
    unitMenu.add(new MenuItem("inches"));
    optionBar.add(unitMenu);
    setMenuBar(optionBar);
    // Registers this window on exactly the five items added above; actionPerformed maps items 0 to
    // 4 to length codes 0, 1, 8, 2 and 3.
    for(int i=0;i<5;i++)unitMenu.getItem(i).addActionListener(this);
      /** Declaration of variables */
      Choice choice = new Choice();
      for(int i=0; i<= strChoice.length -1 ;i++)
        choice.add(strChoice[i]);


      Container clientPanel;
      clientPanel = new Panel();
      // Ten rows, one per panel added below, so each row gets the same height.
      clientPanel.setLayout(new GridLayout(10,1));

      clientPanel.add(areaPanel);
      clientPanel.add(torsionPanel);
      clientPanel.add(iyPanel);
      clientPanel.add(izPanel);
      clientPanel.add(elasticityPanel);
      clientPanel.add(shearPanel);
      clientPanel.add(rollPanel);
      clientPanel.add(wholeP);
      clientPanel.add(selectionP);
      clientPanel.add(buttonP);


      list = new zeList();
      textArea = new zeTextArea();
      canvas = new zeCanvas();
      materialList = new List(5,false);
      // Needs materialList to exist already, since it adds each material name to it.
      getMaterialPropertiesData();
      materialList.addItemListener(this);

      Panel component = new Panel();
      component.setBackground(new Color(0xfefacc));
      // Null layout: every child below is placed with explicit setBounds, stacked down a column
      // 200 pixels wide.
      component.setLayout(null);
      Panel choicePanel = new Panel();
      choicePanel.add(choice);
      component.add(choicePanel);
      choicePanel.setBounds(10, 5, 200, 30);

      Panel listPanel=new Panel();
      listPanel.add(list);
      component.add(listPanel);
      listPanel.setBounds(10, 40, 200, 100);


      component.add(canvas);
      canvas.setBounds(10,150,200, 270);

      Panel materialPanel = new Panel();
      materialPanel.add(materialList);
      component.add(materialPanel);
      materialPanel.setBounds(10, 440, 200, 100);

      /** Add the input panel to the left and the section panel to the center */
      setLayout(new BorderLayout(5, 5));
      this.add(clientPanel, BorderLayout.WEST);
      this.add(component,BorderLayout.CENTER);
      // Both adapters receive the same DataBuffer, canvas, text area, list and fields as this
      // window, so whatever they change is the state that setLengthUnits later reads.
      choice.addItemListener(new adaptateurMenuChoice(areaUnitsLabel,elasticityUnitsLabel,shearUnitsLabel,torsionUnitsLabel,iyUnitsLabel,izUnitsLabel,choice,this,DataBuffer,canvas,areaField,torsionField,iyField,izField,textArea,list));
      list.addItemListener(new adaptateurChoice(DataBuffer,areaField,torsionField,iyField,izField,canvas,textArea,list));
          // start with the list of W section shapes
          update();
          // Load the first catalogue file into DataBuffer and mark the list as section type 1
          // before the list is filled from the buffer vector.
          DataBuffer.setFileName("SST01.DAT");
      list.setTypeOfSection(1);
      DataBuffer.putInBuffer();
      textArea.setDetailGeneral(2);
      canvas.setDetailGeneral(textArea.getDetailGeneral());

      // lengthUnits is still 0 here, so construction takes the metre branch; the other branches
      // repeat what setLengthUnits does for codes 2, 3, 8 and 1.
      if(getLengthUnits()==2||getLengthUnits()==3){ // si on demarre en english
        list.afficherZeChoice(DataBuffer.getDataBufferVector());
        list.remplirZeChoice2(0);
        if(getLengthUnits()==2){ // si ft
          list.setUnit(5);
          textArea.setAreaFactor(0.0010780277777777778);
          textArea.setInertiaFactor(1.162143889660494e-06);
        }
        else if(getLengthUnits()==3){ // si inches
          list.setUnit(2);
          textArea.setAreaFactor(0.155236);
          textArea.setInertiaFactor(0.024098215696000007);
        }
      }
      else{
        list.afficherZeChoice(DataBuffer.getDataBufferVector());
        list.remplirZeChoice(0);
        if(getLengthUnits()==8){ // si mm
          list.setUnit(1);
          textArea.setAreaFactor(100.00);
          textArea.setInertiaFactor(10000.00);
        }
        else if(getLengthUnits()==1){ // si cm
          list.setUnit(3);
          textArea.setAreaFactor(1.00);
          textArea.setInertiaFactor(1.00);
        }
        else {													 // si metres
          list.setUnit(4);
          textArea.setAreaFactor(1.00/10000);
          textArea.setInertiaFactor(1.00/100000000);
        }
      }
      /** Variable sections */
      textArea.setchoiceItem(list.getSelectedItem());
      textArea.setUnit(list.getUnit());
      textArea.zeCoef();
      textArea.zeUnit();
      textArea.selectionVariable(DataBuffer.getDataBufferVector());
      /** Variable dimensions of the canvas */
      canvas.setParameters(textArea.getT1(),textArea.getT2(),textArea.getD(),textArea.getT(),textArea.getB(),textArea.getB1(), textArea.getW(), textArea.getR(), textArea.getB2());
      canvas.setTypeOfSection(list.getTypeOfSection());
      canvas.setUnit(list.getUnit());
      canvas.zeUnit();
      canvas.zeCoef();
      canvas.setDetailGeneral(textArea.getDetailGeneral());
      canvas.repaint();
      // Shown values are the text area's values times the unit factor, with area also divided by
      // 100; with the metre factor 1/10000, an A of 5000 shows as 5000/10000/100 = 0.005.
      areaField.setText(new ExpValue(textArea.getAreaFactor()*textArea.getA()/100).DoubleExpValue());
      torsionField.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getJ()).DoubleExpValue());
      if(textArea.getIy()==0)
        textArea.setIy(textArea.getI());
      iyField.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getIy()).DoubleExpValue());
      izField.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getI()).DoubleExpValue());
  }
  /**
   * Dispatches on the event source: Apply, Close, one of the five unit menu items, or Find a
   * Section; errdbox records whether any Apply field failed to parse.
   */
  public void actionPerformed(ActionEvent e)
  {
    int errdbox = 0;
    if(e.getSource()==applyB){
      double A = 0.0;
      double E = 0.0;
      double G = 0.0;
      double J = 0.0;
      double Iy = 0.0;
      double Iz = 0.0;
      double B = 0.0;
      // Each field is parsed in its own try, so every bad field gets its own dialog and stays at
      // 0.0; any single failure stops the whole apply.
      try {
        A = Double.valueOf(areaField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for A");
        errdbox = 1;
      }
      try {
        E = Double.valueOf(elasticityField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for E");
        errdbox = 1;
      }
      try {
        G = Double.valueOf(shearField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for G");
        errdbox = 1;
      }
      try {
        J = Double.valueOf(torsionField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for J");
        errdbox = 1;
      }
      try {
        Iy = Double.valueOf(iyField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for Iy");
        errdbox = 1;
      }
      try {
        Iz = Double.valueOf(izField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for Iz");
        errdbox = 1;
      }
      try {
        B = Double.valueOf(rollField.getText()).doubleValue();
      }
      catch (Exception ex) {
        new DialogBox("Error entering value for B");
        errdbox = 1;
      }
      if(errdbox == 0){
        // the fields are in this window's length units, the members in the structure's
        double r = Compute.lengthRatio(lengthUnits, drawPanel.getLengthUnits());
        A = A*r*r;
        E = E/(r*r);
        G = G/(r*r);
        J = J*r*r*r*r;
        Iy = Iy*r*r*r*r;
        Iz = Iz*r*r*r*r;
        // Applying to selected members keeps the window open for more edits; applying to the whole
        // structure hides it.
        if(selectionOnlyX.getState())
          drawPanel.editPropertiesOfSelectedMembers(A,E,G,J,Iy,Iz,B);
        else {
          drawPanel.editPropertiesOfAllMembers(A,E,G,J,Iy,Iz,B);
          setVisible(false);
        }
      }
    }
    else if(e.getSource()==closeB){
      setVisible(false);
      // Close also tells the draw panel to cancel, then falls through to the clearing step below.
      drawPanel.cancel();
      errdbox = 0;
    }
    else if(e.getSource()== unitMenu.getItem(0))// menu m
    {
      setLengthUnits(0);
    }
    else if(e.getSource()== unitMenu.getItem(1))// menu cm
    {
      setLengthUnits(1);
    }
    else if(e.getSource()== unitMenu.getItem(2))// menu mm
    {
      setLengthUnits(8);
    }
    else if(e.getSource()== unitMenu.getItem(3))// menu feet
    {
      setLengthUnits(2);
    }
    else if(e.getSource()== unitMenu.getItem(4))// menu inches
    {
      setLengthUnits(3);
    }
    else if(e.getSource()==compareButton){
      // Each click opens a new comparison window tied to this panel; the return skips the clearing
      // step so the current field values stay.
      inFrame = new ihbmCompare(this);
      inFrame.setVisible(true);
      return;
    }
    // A successful Apply or a Close empties the fields and resets roll to 0, a failed Apply keeps
    // the user's text for correction, and unit menu items keep the rescaled values.
    if(errdbox==0 && !(e.getSource() instanceof MenuItem)) {
      areaField.setText("");
      elasticityField.setText("");
      shearField.setText("");
      torsionField.setText("");
      iyField.setText("");
      izField.setText("");
      rollField.setText("0");
    }
  }
  /**
   * Registered only on materialList, so picking a material refills E and G through update.
   */
  public void itemStateChanged(ItemEvent ev){
    update();
  }
  /**
   * Refills the section list in metric form (remplirZeChoice) or ft/in form (remplirZeChoice2) at
   * the current index, sets the list's own unit code, which is numbered differently (4 m, 3 cm, 1
   * mm, 5 ft, 2 in), and loads matching area and inertia factors. A code outside the five leaves
   * the list unit and factors unchanged but is still stored and relabelled through update.
   */
  public void setLengthUnits(int units)
  {
    lengthUnits = units;
    // Resets the detail level to 2 on both text area and canvas, as the constructor does.
    textArea.setDetailGeneral(2);
    canvas.setDetailGeneral(textArea.getDetailGeneral());
    if(units==0){ // si metres
      if(list.getMetricVector()!=null&&list.getMetricVector()!=null){
        list.remplirZeChoice(list.getSelectedIndex());
      }
      list.setUnit(4);
      textArea.setAreaFactor(1.00/10000);
      textArea.setInertiaFactor(1.00/100000000);
    }
    else if(units==1){ // si cm
      if(list.getMetricVector()!=null&&list.getMetricVector()!=null){
        list.remplirZeChoice(list.getSelectedIndex());
      }
      list.setUnit(3);
      textArea.setAreaFactor(1.00);
      textArea.setInertiaFactor(1.00);
    }
    else if(units==8){ // si mm
      if(list.getMetricVector()!=null&&list.getMetricVector()!=null){
        list.remplirZeChoice(list.getSelectedIndex());
      }
      list.setUnit(1);
      textArea.setAreaFactor(100.00);
      textArea.setInertiaFactor(10000.00);
    }
    else if(units==2){ // si ft
      if(list.getMetricVector()!=null&&list.getMetricVector()!=null){
        list.remplirZeChoice2(list.getSelectedIndex());
      }
      list.setUnit(5);
      textArea.setAreaFactor(0.0010780277777777778);
      textArea.setInertiaFactor(1.162143889660494e-06);
    }
    else if(units==3){ // si inches
      if(list.getMetricVector()!=null&&list.getMetricVector()!=null){
        list.remplirZeChoice2(list.getSelectedIndex());
      }
      list.setUnit(2);
      textArea.setAreaFactor(0.155236);
      textArea.setInertiaFactor(0.024098215696000007);
    }
    // Only a list of section type 0 takes its canvas type from the text area; otherwise the canvas
    // keeps its current type.
    if(list.getTypeOfSection()==0)
        canvas.setTypeOfSection((int)textArea.getTypeOfSection());
      canvas.setUnit(list.getUnit());
      canvas.zeUnit();
      canvas.zeCoef();
      canvas.repaint();
      // Recompute the four section fields with the new factors, so a unit change rescales the
      // section on show; any hand-typed A, J, Iy or Iz is overwritten.
      areaField.setText(new ExpValue(textArea.getAreaFactor()*textArea.getA()/100).DoubleExpValue());
      torsionField.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getJ()).DoubleExpValue());
      if(textArea.getIy()==0)
        textArea.setIy(textArea.getI());
      iyField.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getIy()).DoubleExpValue());
      izField.setText(new ExpValue(textArea.getInertiaFactor()*textArea.getI()).DoubleExpValue());
    // Relabels the units and, if a material is selected, overwrites E and G in the new units.
    update();
  }
  public int getLengthUnits()
  {
    return lengthUnits;
  }
  /**
   * Only labels and the material-derived E and G change through update; the A, J, Iy and Iz fields
   * are not rescaled.
   */
  public void setForceUnits(int units)
  {
    forceUnits = units;
    update();
  }
  /**
   * Reads the material table from a local file when Connection reports an application run,
   * otherwise from a URL, and adds each entry to both materials and materialList in the same
   * order.
   */
  public void getMaterialPropertiesData() {
    try {
      BufferedReader inn;
      if(Connection.getApplicationB())
      {
        FileInputStream fin =  new FileInputStream(Connection.getMaterialPropertiesFile());
        InputStreamReader isfin =  new InputStreamReader(fin);
        inn = new BufferedReader(isfin);
      }


      else
      {

        URL thefile = new URL(Connection.getMaterialPropertiesURL());
        inn = new BufferedReader(new InputStreamReader(thefile.openStream()));
      }

      StringTokenizer st;
      // skip the two header lines
      String s = inn.readLine();
      String line = inn.readLine() + s;
      while((line = inn.readLine()) != null) {
        // Each row is split on whitespace into name, modulus, Poisson's ratio and a fourth token
        // that is read and ignored, so a name cannot contain spaces.
        st = new StringTokenizer(line);
        String name = st.nextToken();
        double modulus = Double.valueOf(st.nextToken()).doubleValue();
        double poissonRatio = Double.valueOf(st.nextToken()).doubleValue();
        st.nextToken();
        materials.addElement(new materialData(name,modulus,poissonRatio));
      }
      // Names go into materialList only after all rows are parsed, which keeps both collections in
      // the same order.
      for(int j = 0; j < materials.size(); j++) {
        materialData material = (materialData)materials.elementAt(j);
        materialList.add(material.getName());
      }
      inn.close();
    }
    catch (IOException e) {
      System.out.println(e);
    }
  }

  /**
   * One row of the material table: its name, the modulus as read from the file (converted later in
   * update) and Poisson's ratio, which getN returns.
   */
  class materialData {
    private String name;
    private double modulus;
    private double poissonRatio;
    public materialData(String name, double modulus, double poissonRatio)
    {
      this.name = name;
      this.modulus = modulus;
      this.poissonRatio = poissonRatio;
    }
    public String getName(){return name;}
    public double getE(){return modulus;}
    public double getN(){return poissonRatio;}
  }

  /**
   * Builds every unit label from the current length and force codes; for example cm and kN give
   * cm^2, cm^4 and kN/cm^2, and an unknown code leaves its part of the label empty.
   */
  public void update() {
    String unitS = "";
    String forceS = "";
    switch(lengthUnits) {
      case 0 : unitS = "m";
        break;
      case 1 : unitS = "cm";
        break;
      case 2 : unitS = "ft";
        break;
      case 3 : unitS = "in";
        break;
      case 8 : unitS = "mm";
        break;
    }
    switch(forceUnits) {
      case 4 : forceS = "N";
        break;
      case 5 : forceS = "kN";
        break;
      case 6 : forceS = "lbs";
        break;
      case 7 : forceS = "K";
        break;
    }
    areaUnitsLabel.setText(unitS + "^2");
    torsionUnitsLabel.setText(unitS + "^4");
    iyUnitsLabel.setText(unitS + "^4");
    izUnitsLabel.setText(unitS + "^4");
    elasticityUnitsLabel.setText(forceS + "/" + unitS + "^2");
    shearUnitsLabel.setText(forceS + "/" + unitS + "^2");
    // With a material selected, E is converted from the file value into the current units and G is
    // derived as E / (2(1 + v)); for E = 200 and v = 0.25, G = 200 / 2.5 = 80. Any typed E or G is
    // overwritten.
    int sIndex = materialList.getSelectedIndex();
    if (sIndex >= 0) {
      double E = ((materialData)materials.elementAt(sIndex)).getE();
      double elasticity = Compute.ModulusElasticity(E,lengthUnits,forceUnits);
      elasticityField.setText(df.format4(elasticity));
        double v =  ((materialData)materials.elementAt(sIndex)).getN();
        shearField.setText(df.format4(elasticity/(2.0 * (1+v))));
      }
    }
  }
