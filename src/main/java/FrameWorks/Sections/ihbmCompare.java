/*
 * Builds an AWT window that shows two structural section entries side by side and offers either a
 * match button or a property search form below them. Each half has a list, a text area and a
 * canvas, and each half is tied to its own data buffer. Every action is handled by the adapter
 * classes, and this class only builds the widget tree and hands them shared widget and buffer
 * instances. The hidden areas are CardLayout containers whose first card is an empty panel, and
 * the hide/show adapter receives those containers. The constructor that takes a
 * MemberPropertiesPanel builds the same window plus three "Select this Section" buttons that pass
 * a buffer, a list and the frame to that panel's adapter.
 */
package FrameWorks.Sections;

import FrameWorks.Sections.GUI.zeCanvas;
import FrameWorks.Sections.GUI.zeDataBuffer;
import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeSearchDataBuffer;
import FrameWorks.Sections.GUI.zeTextArea;
import FrameWorks.Sections.adapters.adaptateurActionRemove;
import FrameWorks.Sections.adapters.adaptateurCheckboxDetailGeneral;
import FrameWorks.Sections.adapters.adaptateurCheckboxUnit;
import FrameWorks.Sections.adapters.adaptateurGoButton;
import FrameWorks.Sections.adapters.adaptateurHideShowPanel;
import FrameWorks.Sections.adapters.adaptateurList;
import FrameWorks.Sections.adapters.adaptateurMatchButton;
import FrameWorks.Sections.adapters.adaptateurMenuUnique;
import FrameWorks.Sections.adapters.adaptateurResetButton;
import FrameWorks.Sections.adapters.adaptateurSelectButton;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Most widgets are constructor locals, so after construction only the adapters hold them; the
 * fields below are mainly the panels and text fields of the search form.
 */
public class ihbmCompare extends Frame{
  MenuBar optionBar;

  Menu sectionMenu, optionMenu;
  /**
   * Left-hand buffer; the list, menu, unit and detail adapters for the left side all receive this
   * same instance.
   */
  zeDataBuffer DataBuffer;
  /**
   * Right-hand buffer; the Search and Match adapters also receive it, so their results go to the
   * right side.
   */
  zeDataBuffer DataBuffer2;
  /**
   * Passed only to the Search button's adapter.
   */
  zeSearchDataBuffer SearchDataBuffer;
  /**
   * Holds 18 entries, one submenu item each; the wiring loops in both constructors use the literal
   * bound 17, so adding or removing entries also needs those bounds changed.
   */
  final String section[]={"W","S","M","HP","WWF","C","MC","L","WT","WWT","2L short legs","2L long legs","2L equal legs","WRF","HSS square","HSS rect.","HSS round","SLB"};

  /**
   * Card names for the bottom-right area; the text equals the submenu title and the search item
   * label.
   */
  final String COMPAREPANEL="Choose Sections";
  final String SEARCHPANEL="Search Sections";



  Panel northPanel, listPanel,listPanel2, southPanel, undersouthPanel,GUIPanel, northPanel2, southPanel2, undersouthPanel2,GUIPanel2,ComparePanel,SearchPanel, selectionUnitPanel, selectionUnitEnglishPanel;
  /**
   * Layout of the cards panel, whose three cards are the empty panel, the compare panel and the
   * search panel, added in that order.
   */
  CardLayout cardManager;
  Panel
  mP,aP,iP,sP,iyP,syP,jP;
  Label 
  mL,aL,iL,sL,iyL,syL,jL;
  TextField
  mT,aT,iT,sT,iyT,syT,jT;
  Label
  mUnitsL, aUnitsL, iUnitsL, sUnitsL, iyUnitsL, syUnitsL, jUnitsL;
  CheckboxGroup selectionUnits;
  Panel selectionU;
  Checkbox MetricCheckbox, EnglishCheckbox;

  Panel buttonP;
  Button reset, go ;

  Panel
  m2P,a2P,i2P,s2P, j2P;
  Label 
  m2L, a2L, i2L,s2L, j2L;

  Panel cards;

  /**
   * Set only by the second constructor and null otherwise; the select button adapters receive it.
   */
  MemberPropertiesPanel mpp;

  /**
   * Created only by the second constructor and null in a window built by the no-arg one.
   */
  Button selectButton, selectButton2,selectButton3;
  Panel selectButtonPanel,selectButtonPanel2,selectButtonPanel3,SearchPanelunder;


  /**
   * Standalone form used by main: it builds the north, center and south areas, then wires the
   * listeners, then sizes the frame, with no select buttons.
   */
  public ihbmCompare(){
    optionBar=new MenuBar();
    sectionMenu=new Menu("Section Type #1");
    optionMenu=new Menu("options");
    DataBuffer = new zeDataBuffer();
    DataBuffer2 = new zeDataBuffer();
    SearchDataBuffer = new zeSearchDataBuffer();

    setLayout(new BorderLayout());

    setBackground(Color.white);

    //Menu Bar
     MenuItem newItem=new MenuItem("New");
     // Items are added at fixed positions (0 New, 1 submenu, 2 Search Sections, 3 Close), and the
     // getItem(n) calls below rely on this order.
     optionMenu.add(newItem);
     Menu submenu=new Menu("Choose Sections");
     optionMenu.add(submenu);
     // Adds one item per array entry in array order, so submenu item i corresponds to section[i].
     for(int i=0; i<=section.length-1; i++){
        submenu.add(new MenuItem(section[i]));
     }
     MenuItem searchItem=new MenuItem("Search Sections");
     optionMenu.add(searchItem);
     MenuItem closeItem=new MenuItem("Close");
     optionMenu.add(closeItem);

      optionBar.add(optionMenu);
      setMenuBar(optionBar);

      //NORTH PANEL
      northPanel=new Panel();
      // With the row count fixed at 1, GridLayout ignores the column count, so the two cells added
      // below each take half the width.
      northPanel.setLayout(new GridLayout(1,5));
      Panel northPanelEmpty1=new Panel();
      // The first card added is the one displayed, so the list stays behind the empty panel until
      // the card is switched.
      northPanelEmpty1.setLayout(new CardLayout());
      Panel listEmptyPanel=new Panel();
      listPanel=new Panel();
      listPanel.setLayout(new BorderLayout(20,20));
      zeList SectionList=new zeList();
      listPanel.add(SectionList, BorderLayout.CENTER);
      northPanelEmpty1.add("listEmptyPanel",listEmptyPanel);
      northPanelEmpty1.add("listPanel",listPanel);
      northPanel.add(northPanelEmpty1);

      Panel northPanelEmpty2=new Panel();
      northPanelEmpty2.setLayout(new CardLayout());
      Panel listEmptyPanel2=new Panel();
      listPanel2=new Panel();
      listPanel2.setLayout(new BorderLayout(20,20));
      zeList SectionList2=new zeList();
      listPanel2.add(SectionList2, BorderLayout.CENTER);
      northPanelEmpty2.add("listEmptyPanel2",listEmptyPanel2);
      northPanelEmpty2.add("listPanel2",listPanel2);
      northPanel.add(northPanelEmpty2);

      add(northPanel, BorderLayout.NORTH);

      southPanel=new Panel();
      southPanel.setLayout(new GridLayout(1,2,5,5));

      Panel Section1EmptysouthPanel=new Panel();
      Container Section1southPanel=new Panel();
      // Splits the left half into equal cells, text area on the left and canvas on the right, with
      // 5-pixel gaps.
      Section1southPanel.setLayout(new GridLayout(1,2,5,5));
      Panel Section1TextEmptysouthPanel=new Panel();

      // Same empty-first card pattern as the lists, so the text area and canvas start hidden.
      Section1EmptysouthPanel.setLayout(new CardLayout());
      zeTextArea Section1Text=new zeTextArea();
      Section1Text.setBackground(Color.white);
      Section1southPanel.add(Section1Text);
      zeCanvas Section1Draw=new zeCanvas();
      Section1southPanel.add(Section1Draw);
      Section1EmptysouthPanel.add("Section1EmptysouthPanel", Section1TextEmptysouthPanel);
      Section1EmptysouthPanel.add("Section1southPanel", Section1southPanel);
      southPanel.add(Section1EmptysouthPanel);

      // Mirror of the left side for the second section, with its own text area and canvas.
      Panel Section2EmptysouthPanel=new Panel();
      Container Section2southPanel=new Panel();
      Section2southPanel.setLayout(new GridLayout(1,2,5,5));
      Panel Section2TextEmptysouthPanel=new Panel();
      Section2EmptysouthPanel.setLayout(new CardLayout());
      zeTextArea Section2Text=new zeTextArea();
      Section2Text.setBackground(Color.white);
      Section2southPanel.add(Section2Text);
      zeCanvas Section2Draw=new zeCanvas();
      Section2southPanel.add(Section2Draw);
      Section2EmptysouthPanel.add("Section2EmptysouthPanel", Section2TextEmptysouthPanel);
      Section2EmptysouthPanel.add("Section2southPanel", Section2southPanel);
      southPanel.add(Section2EmptysouthPanel);

      add(southPanel, BorderLayout.CENTER);

      undersouthPanel=new Panel();
      undersouthPanel.setLayout(new GridLayout(1,5));

      Panel CheckboxEmptysouthPanel=new Panel();
      Container CheckboxsouthPanel=new Panel();
      // 2x2 grid holding the General/Detail row and the unit row.
      CheckboxsouthPanel.setLayout(new GridLayout(2,2));
      Panel CheckboxTextEmptysouthPanel=new Panel();
      CheckboxEmptysouthPanel.setLayout(new CardLayout());

      // Radio group: only one of General and Detail is selected at a time, General at start.
      CheckboxGroup detailGeneralGroup=new CheckboxGroup();
      Container detailGeneralCheckbox=new Panel();
      detailGeneralCheckbox.setLayout(new FlowLayout(FlowLayout.LEFT));
      Checkbox dataGeneral=new Checkbox("General", detailGeneralGroup, true);
      Checkbox detail=new Checkbox("Detail", detailGeneralGroup, false);
      detailGeneralCheckbox.add(dataGeneral);
      detailGeneralCheckbox.add(detail);
      CheckboxsouthPanel.add(detailGeneralCheckbox);

      // Kept in fields; Metric starts selected, consistent with the metric unit labels of the
      // search form.
      selectionUnits=new CheckboxGroup();
      selectionUnitPanel = new Panel();
      selectionUnitPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      MetricCheckbox=new Checkbox("Metric units", selectionUnits, true);
      EnglishCheckbox=new Checkbox("English units", selectionUnits, false);
      selectionUnitPanel.add(MetricCheckbox);
      selectionUnitPanel.add(EnglishCheckbox);
      CheckboxsouthPanel.add(selectionUnitPanel);
      CheckboxEmptysouthPanel.add("CheckboxEmptysouthPanel", CheckboxTextEmptysouthPanel);
      CheckboxEmptysouthPanel.add("CheckboxsouthPanel", CheckboxsouthPanel);
      undersouthPanel.add(CheckboxEmptysouthPanel);


      undersouthPanel2=new Panel();
      undersouthPanel2.setLayout(new BorderLayout());
      cards=new Panel();
      cardManager = new CardLayout();
      cards.setLayout(cardManager);

      // Added first, so the bottom-right area starts blank.
      Panel emptyPanel=new Panel();
      ComparePanel=new Panel();

      ComparePanel.setLayout(new FlowLayout());


      // Local button; only its adapter keeps it after construction.
      Button select=new Button("Match Section");
      ComparePanel.add(select);

      mP=new Panel();
      mP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      mL=new Label("M:");
      // Empty field about six columns wide; the Reset and Search adapters read and clear these
      // fields.
      mT=new TextField("",6);
      mUnitsL=new Label("Kg/m");
      mP.add(mL);
      mP.add(mT);
      mP.add(mUnitsL);

      aP=new Panel();
      aP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      aL=new Label("A:");
      aT=new TextField("",6);
      aUnitsL=new Label("mm2 ");
      aP.add(aL);
      aP.add(aT);
      aP.add(aUnitsL);

      iP=new Panel();
      iP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      iL=new Label("Ix:");
      iT=new TextField("",6);
      iUnitsL=new Label("mm4 ");
      iP.add(iL);
      iP.add(iT);
      iP.add(iUnitsL);

      sP=new Panel();
      sP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      sL=new Label("Sx");
      sT=new TextField("",6);
      sUnitsL=new Label("mm3 ");
      sP.add(sL);
      sP.add(sT);
      sP.add(sUnitsL);

      iyP=new Panel();
      iyP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      iyL=new Label("Iy:");
      iyT=new TextField("",6);
      iyUnitsL=new Label("mm4 ");
      iyP.add(iyL);
      iyP.add(iyT);
      iyP.add(iyUnitsL);

      syP=new Panel();
      syP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      syL=new Label("Sy");
      syT=new TextField("",6);
      syUnitsL=new Label("mm3 ");
      syP.add(syL);
      syP.add(syT);
      syP.add(syUnitsL);

      jP=new Panel();
      jP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      jL=new Label("J:");
      jT=new TextField("",6);
      jUnitsL=new Label("mm4 ");
      jP.add(jL);
      jP.add(jT);
      jP.add(jUnitsL);

      buttonP=new Panel();
      buttonP.setLayout(new FlowLayout(FlowLayout.CENTER));
      reset=new Button("   Reset  ");
      go=new Button("   Search  ");
      buttonP.add(reset);
      buttonP.add(go);


      SearchPanel=new Panel();
      // Filled row by row: Ix, Sx / Iy, Sy / M, A / J and the button panel, so eight components
      // fill the 4x2 grid.
      SearchPanel.setLayout(new GridLayout(4,2));

      SearchPanel.add(iP);
      SearchPanel.add(sP);
      SearchPanel.add(iyP);
      SearchPanel.add(syP);
      SearchPanel.add(mP);
      SearchPanel.add(aP);
      SearchPanel.add(jP);
      SearchPanel.add(buttonP);

      cards.add("EmptyComparePanel",emptyPanel);
      cards.add(COMPAREPANEL,ComparePanel);
      cards.add(SEARCHPANEL,SearchPanel);

      undersouthPanel2.add(cards, BorderLayout.CENTER);

      // Two equal cells: the checkbox area on the left and the card area on the right.
      GUIPanel=new Panel();
      GUIPanel.setLayout(new GridLayout(1,2,5,5));
      GUIPanel.add(undersouthPanel);
      GUIPanel.add(undersouthPanel2);

      add(GUIPanel, BorderLayout.SOUTH);


    // Each section item gets a hide/show adapter holding every card container and the three menu
    // items; the literal 17 matches the 18 entries of section.
    for(int i=0; i<=17; i++){
    submenu.getItem(i).addActionListener(new adaptateurHideShowPanel(Section2Text, cards, northPanelEmpty1,
                                                             northPanelEmpty2,
                                                             Section1EmptysouthPanel,
                                                             Section2EmptysouthPanel, CheckboxEmptysouthPanel, submenu, newItem,searchItem));

    }

    // Index 2 is the "Search Sections" item; it also gets an adapter that receives the right-hand
    // canvas, text area and list.
    optionMenu.getItem(2).addActionListener(new adaptateurHideShowPanel(Section2Text, cards, northPanelEmpty1,
                                                             northPanelEmpty2,
                                                             Section1EmptysouthPanel,
                                                             Section2EmptysouthPanel, CheckboxEmptysouthPanel, submenu, newItem, searchItem));
    optionMenu.getItem(2).addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));


    // Index 0 is the "New" item, wired with the same hide/show adapter and right-hand remove
    // adapters.
    optionMenu.getItem(0).addActionListener(new adaptateurHideShowPanel(Section2Text, cards, northPanelEmpty1,
                                                             northPanelEmpty2,
                                                             Section1EmptysouthPanel,
                                                             Section2EmptysouthPanel, CheckboxEmptysouthPanel, submenu, newItem,searchItem));
    optionMenu.getItem(0).addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));
    optionMenu.getItem(0).addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));
    // Index 3 is "Close", which disposes this frame and releases its native resources; window
    // close events go to the adapter added at the end.
    optionMenu.getItem(3).addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){dispose();}});


    // Registered after the hide/show adapters on the same items; each gets both buffers and both
    // sides' canvas, text area and list.
    for(int i=0; i<=17; i++){
      submenu.getItem(i).addActionListener(new adaptateurMenuUnique(DataBuffer,
                                   Section1Draw,
                                   Section1Text,
                                   SectionList,
				                   DataBuffer2,
                                   Section2Draw,
                                   Section2Text,
                                   SectionList2));
      }

    // Each list drives only its own side: its own buffer, canvas and text area.
    SectionList.addItemListener(new adaptateurList(DataBuffer, Section1Draw, Section1Text, SectionList));
    SectionList2.addItemListener(new adaptateurList(DataBuffer2, Section2Draw, Section2Text, SectionList2));

    // Both radio buttons get adapters with identical arguments covering both sides, so a change
    // from either button reaches both halves.
    dataGeneral.addItemListener(new adaptateurCheckboxDetailGeneral(detail, dataGeneral,
                                                           Section1Draw,
                                                           Section1Text,
                                                           SectionList,
                                                           Section2Draw,
                                                           Section2Text,
                                                           SectionList2));
    detail.addItemListener(new adaptateurCheckboxDetailGeneral(detail, dataGeneral,
                                                          Section1Draw,
                                                          Section1Text,
                                                          SectionList,
                                                          Section2Draw,
                                                          Section2Text,
                                                          SectionList2));

    // As with General/Detail, both unit checkboxes get adapters with identical arguments: the
    // seven search unit labels plus both sides' buffer, canvas, text area and list.
    EnglishCheckbox.addItemListener(new adaptateurCheckboxUnit(EnglishCheckbox,MetricCheckbox,
                                            mUnitsL,aUnitsL,iUnitsL,sUnitsL,iyUnitsL,syUnitsL,jUnitsL,
                                            DataBuffer,
                                            Section1Draw,
                                            Section1Text,
                                            SectionList,
                                            DataBuffer2,
                                            Section2Draw,
                                            Section2Text,
                                            SectionList2
                                            ));
    MetricCheckbox.addItemListener(new adaptateurCheckboxUnit(EnglishCheckbox,MetricCheckbox,
                                            mUnitsL,aUnitsL,iUnitsL,sUnitsL,iyUnitsL,syUnitsL,jUnitsL,
                                            DataBuffer,
                                            Section1Draw,
                                            Section1Text,
                                            SectionList,
					    DataBuffer2,
					    Section2Draw,
					    Section2Text,
					    SectionList2
					    ));

    // Receives the left text area but the right buffer, canvas, text area and list, plus the
    // button itself.
    select.addActionListener(new adaptateurMatchButton(DataBuffer2, Section1Text, Section2Draw, Section2Text, SectionList2, select));

    // Two listeners on Reset: one gets the seven text fields, the other the right-hand canvas,
    // text area and list.
    reset.addActionListener(new adaptateurResetButton(mT, aT, iT, sT, iyT, syT, jT));
    reset.addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));
    // Also receives mUnitsL, the same label the unit adapters receive, together with the fields,
    // the search buffer and the right-hand side.
    go.addActionListener(new adaptateurGoButton(mUnitsL, mT, aT, iT, sT, iyT, syT, jT, SearchDataBuffer,DataBuffer2, Section2Draw, Section2Text, SectionList2));


    // pack makes the frame displayable and lays it out; setSize then replaces the packed size with
    // a fixed 800 by 610.
    pack();
    this.setSize(800,610);
    // Receives this frame so the adapter can act on it.
    addWindowListener(new IhbmCompareCloseAdapter(this));
  }

  /**
   * Stores mpp before the select adapters below are built with it; otherwise it builds the same
   * window as the no-arg constructor plus the select buttons.
   */
  public ihbmCompare(MemberPropertiesPanel mpp){
    this.mpp=mpp;
    optionBar=new MenuBar();
    sectionMenu=new Menu("Section Type #1");
    optionMenu=new Menu("options");
    DataBuffer = new zeDataBuffer();
    DataBuffer2 = new zeDataBuffer();
    SearchDataBuffer = new zeSearchDataBuffer();

    setLayout(new BorderLayout());

    setBackground(Color.white);

    //Menu Bar
     MenuItem newItem=new MenuItem("New");
     optionMenu.add(newItem);
     Menu submenu=new Menu("Choose Sections");
     optionMenu.add(submenu);
     for(int i=0; i<=section.length-1; i++){
        submenu.add(new MenuItem(section[i]));
     }
     MenuItem searchItem=new MenuItem("Search Sections");
     optionMenu.add(searchItem);
     MenuItem closeItem=new MenuItem("Close");
     optionMenu.add(closeItem);

      optionBar.add(optionMenu);
      setMenuBar(optionBar);

      //NORTH PANEL
      northPanel=new Panel();
      northPanel.setLayout(new GridLayout(1,5));
      Panel northPanelEmpty1=new Panel();
      northPanelEmpty1.setLayout(new CardLayout());
      Panel listEmptyPanel=new Panel();
      listPanel=new Panel();
      listPanel.setLayout(new BorderLayout(20,20));
      zeList SectionList=new zeList();
      listPanel.add(SectionList, BorderLayout.CENTER);
      northPanelEmpty1.add("listEmptyPanel",listEmptyPanel);
      northPanelEmpty1.add("listPanel",listPanel);
      northPanel.add(northPanelEmpty1);

      Panel northPanelEmpty2=new Panel();
      northPanelEmpty2.setLayout(new CardLayout());
      Panel listEmptyPanel2=new Panel();
      listPanel2=new Panel();
      listPanel2.setLayout(new BorderLayout(20,20));
      zeList SectionList2=new zeList();
      listPanel2.add(SectionList2, BorderLayout.CENTER);
      northPanelEmpty2.add("listEmptyPanel2",listEmptyPanel2);
      northPanelEmpty2.add("listPanel2",listPanel2);
      northPanel.add(northPanelEmpty2);

      add(northPanel, BorderLayout.NORTH);

      southPanel=new Panel();
      southPanel.setLayout(new GridLayout(1,2,5,5));

      Panel Section1EmptysouthPanel=new Panel();
      Container Section1southPanel=new Panel();
      Section1southPanel.setLayout(new GridLayout(1,2,5,5));
      Panel Section1TextEmptysouthPanel=new Panel();
      Section1EmptysouthPanel.setLayout(new CardLayout());
      zeTextArea Section1Text=new zeTextArea();
      Section1Text.setBackground(Color.white);
      Section1southPanel.add(Section1Text);
      zeCanvas Section1Draw=new zeCanvas();
      Section1southPanel.add(Section1Draw);
      Section1EmptysouthPanel.add("Section1EmptysouthPanel", Section1TextEmptysouthPanel);
      Section1EmptysouthPanel.add("Section1southPanel", Section1southPanel);
      southPanel.add(Section1EmptysouthPanel);

      Panel Section2EmptysouthPanel=new Panel();
      Container Section2southPanel=new Panel();
      Section2southPanel.setLayout(new GridLayout(1,2,5,5));
      Panel Section2TextEmptysouthPanel=new Panel();
      Section2EmptysouthPanel.setLayout(new CardLayout());
      zeTextArea Section2Text=new zeTextArea();
      Section2Text.setBackground(Color.white);
      Section2southPanel.add(Section2Text);
      zeCanvas Section2Draw=new zeCanvas();
      Section2southPanel.add(Section2Draw);
      Section2EmptysouthPanel.add("Section2EmptysouthPanel", Section2TextEmptysouthPanel);
      Section2EmptysouthPanel.add("Section2southPanel", Section2southPanel);
      southPanel.add(Section2EmptysouthPanel);

      add(southPanel, BorderLayout.CENTER);

      undersouthPanel=new Panel();
      undersouthPanel.setLayout(new GridLayout(1,5));

      Panel CheckboxEmptysouthPanel=new Panel();
      Container CheckboxsouthPanel=new Panel();
      // Three rows instead of two make room for the select button row above General/Detail and the
      // unit row.
      CheckboxsouthPanel.setLayout(new GridLayout(3,2));
      Panel CheckboxTextEmptysouthPanel=new Panel();
      CheckboxEmptysouthPanel.setLayout(new CardLayout());


      // Left select button, added as the first cell of the checkbox grid; it is later wired to the
      // left buffer and list.
      selectButtonPanel=new Panel();
      selectButtonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      CheckboxsouthPanel.add(selectButtonPanel);
      selectButton=new Button("Select this Section");
      selectButtonPanel.add(selectButton);


      CheckboxGroup detailGeneralGroup=new CheckboxGroup();
      Container detailGeneralCheckbox=new Panel();
      detailGeneralCheckbox.setLayout(new FlowLayout(FlowLayout.LEFT));
      Checkbox dataGeneral=new Checkbox("General", detailGeneralGroup, true);
      Checkbox detail=new Checkbox("Detail", detailGeneralGroup, false);
      detailGeneralCheckbox.add(dataGeneral);
      detailGeneralCheckbox.add(detail);
      CheckboxsouthPanel.add(detailGeneralCheckbox);

      selectionUnits=new CheckboxGroup();
      selectionUnitPanel = new Panel();
      selectionUnitPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      MetricCheckbox=new Checkbox("Metric units", selectionUnits, true);
      EnglishCheckbox=new Checkbox("English units", selectionUnits, false);
      selectionUnitPanel.add(MetricCheckbox);
      selectionUnitPanel.add(EnglishCheckbox);
      CheckboxsouthPanel.add(selectionUnitPanel);
      CheckboxEmptysouthPanel.add("CheckboxEmptysouthPanel", CheckboxTextEmptysouthPanel);
      CheckboxEmptysouthPanel.add("CheckboxsouthPanel", CheckboxsouthPanel);
      undersouthPanel.add(CheckboxEmptysouthPanel);


      undersouthPanel2=new Panel();
      undersouthPanel2.setLayout(new BorderLayout());
      cards=new Panel();
      cardManager = new CardLayout();
      cards.setLayout(cardManager);

      Panel emptyPanel=new Panel();
      ComparePanel=new Panel();

      ComparePanel.setLayout(new FlowLayout());

      // Select button on the compare card, placed before the Match button.
      selectButtonPanel3=new Panel();
      selectButtonPanel3.setLayout(new FlowLayout(FlowLayout.LEFT));
      ComparePanel.add(selectButtonPanel3);
      selectButton3=new Button("Select this Section");
      selectButtonPanel3.add(selectButton3);

      // Replaces the centered FlowLayout set above, so the compare card's buttons are
      // left-aligned.
      ComparePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
      Button select=new Button("Match Section");
      ComparePanel.add(select);


      // Built here but placed on the search card, at the top of SearchPanel further down.
      selectButtonPanel2=new Panel();
      selectButtonPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
      selectButton2=new Button("Select this Section");
      selectButtonPanel2.add(selectButton2);

      mP=new Panel();
      mP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      mL=new Label("M:");
      mT=new TextField("",6);
      mUnitsL=new Label("Kg/m");
      mP.add(mL);
      mP.add(mT);
      mP.add(mUnitsL);

      aP=new Panel();
      aP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      aL=new Label("A:");
      aT=new TextField("",6);
      aUnitsL=new Label("mm2 ");
      aP.add(aL);
      aP.add(aT);
      aP.add(aUnitsL);

      iP=new Panel();
      iP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      iL=new Label("Ix:");
      iT=new TextField("",6);
      iUnitsL=new Label("mm4 ");
      iP.add(iL);
      iP.add(iT);
      iP.add(iUnitsL);

      sP=new Panel();
      sP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      sL=new Label("Sx");
      sT=new TextField("",6);
      sUnitsL=new Label("mm3 ");
      sP.add(sL);
      sP.add(sT);
      sP.add(sUnitsL);

      iyP=new Panel();
      iyP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      iyL=new Label("Iy:");
      iyT=new TextField("",6);
      iyUnitsL=new Label("mm4 ");
      iyP.add(iyL);
      iyP.add(iyT);
      iyP.add(iyUnitsL);

      syP=new Panel();
      syP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      syL=new Label("Sy");
      syT=new TextField("",6);
      syUnitsL=new Label("mm3 ");
      syP.add(syL);
      syP.add(syT);
      syP.add(syUnitsL);

      jP=new Panel();
      jP.setLayout(new FlowLayout(FlowLayout.RIGHT));
      jL=new Label("J:");
      jT=new TextField("",6);
      jUnitsL=new Label("mm4 ");
      jP.add(jL);
      jP.add(jT);
      jP.add(jUnitsL);

      buttonP=new Panel();
      buttonP.setLayout(new FlowLayout(FlowLayout.CENTER));
      reset=new Button("   Reset  ");
      go=new Button("   Search  ");
      buttonP.add(reset);
      buttonP.add(go);


      SearchPanel=new Panel();
      // BorderLayout lets selectButtonPanel2 sit on top while the 4x2 form grid fills the rest.
      SearchPanel.setLayout(new BorderLayout());

      SearchPanelunder=new Panel();
      SearchPanelunder.setLayout(new GridLayout(4,2));
      SearchPanelunder.add(iP);
      SearchPanelunder.add(sP);
      SearchPanelunder.add(iyP);
      SearchPanelunder.add(syP);
      SearchPanelunder.add(mP);
      SearchPanelunder.add(aP);
      SearchPanelunder.add(jP);
      SearchPanelunder.add(buttonP);

      SearchPanel.add(selectButtonPanel2,BorderLayout.NORTH);
      SearchPanel.add(SearchPanelunder,BorderLayout.CENTER);


      cards.add("EmptyComparePanel",emptyPanel);
      cards.add(COMPAREPANEL,ComparePanel);
      cards.add(SEARCHPANEL,SearchPanel);

      undersouthPanel2.add(cards, BorderLayout.CENTER);

      GUIPanel=new Panel();
      GUIPanel.setLayout(new GridLayout(1,2,5,5));
      GUIPanel.add(undersouthPanel);
      GUIPanel.add(undersouthPanel2);

      add(GUIPanel, BorderLayout.SOUTH);


    // Same 17-bound wiring as in the no-arg constructor; section must keep 18 entries.
    for(int i=0; i<=17; i++){
    submenu.getItem(i).addActionListener(new adaptateurHideShowPanel(Section2Text, cards, northPanelEmpty1,
                                                             northPanelEmpty2,
                                                             Section1EmptysouthPanel,
                                                             Section2EmptysouthPanel, CheckboxEmptysouthPanel, submenu, newItem,searchItem));
    }

    optionMenu.getItem(2).addActionListener(new adaptateurHideShowPanel(Section2Text, cards, northPanelEmpty1,
                                                             northPanelEmpty2,
                                                             Section1EmptysouthPanel,
                                                             Section2EmptysouthPanel, CheckboxEmptysouthPanel, submenu, newItem, searchItem));
    optionMenu.getItem(2).addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));


    optionMenu.getItem(0).addActionListener(new adaptateurHideShowPanel(Section2Text, cards, northPanelEmpty1,
                                                             northPanelEmpty2,
                                                             Section1EmptysouthPanel,
                                                             Section2EmptysouthPanel, CheckboxEmptysouthPanel, submenu, newItem,searchItem));
    optionMenu.getItem(0).addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));
    optionMenu.getItem(0).addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));
    optionMenu.getItem(3).addActionListener(new ActionListener(){public void actionPerformed(ActionEvent e){dispose();}});

    // Same per-item wiring for the two sides as in the no-arg constructor, registered after the
    // hide/show adapters.
    for(int i=0; i<=17; i++){
      submenu.getItem(i).addActionListener(new adaptateurMenuUnique(DataBuffer,
                                   Section1Draw,
                                   Section1Text,
                                   SectionList,
				                   DataBuffer2,
                                   Section2Draw,
                                   Section2Text,
                                   SectionList2));
      }

    SectionList.addItemListener(new adaptateurList(DataBuffer, Section1Draw, Section1Text, SectionList));
    SectionList2.addItemListener(new adaptateurList(DataBuffer2, Section2Draw, Section2Text, SectionList2));

    dataGeneral.addItemListener(new adaptateurCheckboxDetailGeneral(detail, dataGeneral,
                                                           Section1Draw,
                                                           Section1Text,
                                                           SectionList,
                                                           Section2Draw,
                                                           Section2Text,
                                                           SectionList2));
    detail.addItemListener(new adaptateurCheckboxDetailGeneral(detail, dataGeneral,
                                                          Section1Draw,
                                                          Section1Text,
                                                          SectionList,
                                                          Section2Draw,
                                                          Section2Text,
                                                          SectionList2));

    EnglishCheckbox.addItemListener(new adaptateurCheckboxUnit(EnglishCheckbox,MetricCheckbox,
                                            mUnitsL,aUnitsL,iUnitsL,sUnitsL,iyUnitsL,syUnitsL,jUnitsL,
                                            DataBuffer,
                                            Section1Draw,
                                            Section1Text,
                                            SectionList,
                                            DataBuffer2,
                                            Section2Draw,
                                            Section2Text,
                                            SectionList2
                                            ));
    MetricCheckbox.addItemListener(new adaptateurCheckboxUnit(EnglishCheckbox,MetricCheckbox,
                                            mUnitsL,aUnitsL,iUnitsL,sUnitsL,iyUnitsL,syUnitsL,jUnitsL,
                                            DataBuffer,
                                            Section1Draw,
                                            Section1Text,
                                            SectionList,
					    DataBuffer2,
					    Section2Draw,
					    Section2Text,
					    SectionList2
					    ));

    // The left button gets the left buffer and list; the buttons on the search and compare cards
    // get the right ones; each also gets mpp and this frame.
    selectButton.addActionListener(new adaptateurSelectButton(mpp,DataBuffer,SectionList,this));
    selectButton2.addActionListener(new adaptateurSelectButton(mpp,DataBuffer2,SectionList2,this));
    selectButton3.addActionListener(new adaptateurSelectButton(mpp,DataBuffer2,SectionList2,this));

    // The Match, Reset and Search wiring is the same as in the no-arg constructor.
    select.addActionListener(new adaptateurMatchButton(DataBuffer2, Section1Text, Section2Draw, Section2Text, SectionList2, select));

    reset.addActionListener(new adaptateurResetButton(mT, aT, iT, sT, iyT, syT, jT));
    reset.addActionListener(new adaptateurActionRemove(Section2Draw, Section2Text, SectionList2));
    go.addActionListener(new adaptateurGoButton(mUnitsL, mT, aT, iT, sT, iyT, syT, jT, SearchDataBuffer,DataBuffer2, Section2Draw, Section2Text, SectionList2));


    // Same sizing as the no-arg constructor: pack first, then a fixed 800 by 610.
    pack();
    this.setSize(800,610);
    addWindowListener(new IhbmCompareCloseAdapter(this));
  }



  /**
   * Uses the no-arg constructor, so the window has no select buttons and mpp stays null.
   */
  public static void main(String[]args){
    Frame Compare=new ihbmCompare();
    Compare.setVisible(true);
    // The constructor already set a white background; this sets it again after the frame is shown.
    Compare.setBackground(Color.white);
  }

}  // fin de ihbmCompare
