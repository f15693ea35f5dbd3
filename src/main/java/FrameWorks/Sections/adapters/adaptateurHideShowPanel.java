/*
 * Switches CardLayout panels in response to menu items, deciding which lists, south panels and
 * checkbox panel are visible. Choosing any of the first eighteen items of the section menu shows
 * either the left list and its south panel or, when the right text area reports the right side
 * active, the right list, its south panel and the section chooser card. The New item clears the
 * right flag and swaps each panel to its empty card. The search item brings up the search card
 * with the right-hand list. Every show call names a card by string, so those names must match the
 * ones the panels were built with.
 */
package FrameWorks.Sections.adapters;

import FrameWorks.Sections.GUI.zeList;
import FrameWorks.Sections.GUI.zeTextArea;

import java.awt.CardLayout;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class adaptateurHideShowPanel implements ActionListener {

    private int unit;//unité sélectionnée (1=metric unit; 2=english unit)
    private String[] section;
    private String FileName;
    private zeList list;
    private boolean ChoiceFull;
    private boolean presse = false;

    /**
     * Each of these panels must use a CardLayout, or the casts in actionPerformed throw
     * ClassCastException.
     */
    private Panel cards;
    private Panel listCardPanel;
    private Panel listCardPanel2;
    private Panel Section1CardsouthPanel;
    private Panel Section2CardsouthPanel;
    private Panel CardundersouthPanel;

    /**
     * Items 0 to 17 are the section choices; getItem on a menu with fewer items throws.
     */
    Menu ChooseSectionMenu;
    Menu RightSectionMenu;
    MenuItem New;
    MenuItem SearchPanelMenu;
    zeTextArea textArea2;

    /**
     * Only stores references; no panel is switched until an event arrives.
     */
    public adaptateurHideShowPanel(zeTextArea textArea2, Panel cards, Panel listCardPanel,
                              Panel listCardPanel2, Panel Section1CardsouthPanel, Panel Section2CardsouthPanel,
                              Panel CardundersouthPanel,
                              Menu ChooseSectionMenu, MenuItem newMenu, MenuItem searchPanelMenu) {
        this.cards = cards;
        this.listCardPanel = listCardPanel;
        this.listCardPanel2 = listCardPanel2;
        this.Section1CardsouthPanel = Section1CardsouthPanel;
        this.Section2CardsouthPanel = Section2CardsouthPanel;
        this.CardundersouthPanel = CardundersouthPanel;
        this.ChooseSectionMenu = ChooseSectionMenu;
        this.RightSectionMenu = RightSectionMenu;
        this.New = newMenu;
        this.SearchPanelMenu = searchPanelMenu;
        this.textArea2 = textArea2;
    }

    /**
     * Sources are compared by reference, so this listener must be registered on these exact
     * MenuItem objects.
     */
    public void actionPerformed(ActionEvent ae) {
        // All eighteen section items are handled alike. Which item was picked does not change the
        // cards shown; only the right flag does.
        if (ae.getSource() == this.ChooseSectionMenu.getItem(0) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(1) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(2) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(3) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(4) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(5) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(6) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(7) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(8) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(9) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(10) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(11) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(12) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(13) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(14) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(15) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(16) ||
            ae.getSource() == this.ChooseSectionMenu.getItem(17)) {
            // The right flag picks the side. New clears it, so after New the section choices go to
            // the left side until the flag is set again. Only the right branch also switches the
            // cards panel, to the section chooser.
            if (this.textArea2.getRight() == false) {
                ((CardLayout)this.listCardPanel.getLayout()).show(this.listCardPanel, "listPanel"); //affichage de la liste
                ((CardLayout)this.Section1CardsouthPanel.getLayout()).show(this.Section1CardsouthPanel, "Section1southPanel"); //affichage du panneau sud de la section 1
                ((CardLayout)this.CardundersouthPanel.getLayout()).show(this.CardundersouthPanel, "CheckboxsouthPanel"); //affichage des Checkbox
            } else {
                ((CardLayout)this.listCardPanel2.getLayout()).show(this.listCardPanel2,
                        "listPanel2"); //affichage de la liste du panel droit
                ((CardLayout)this.Section2CardsouthPanel.getLayout()).show(this.Section2CardsouthPanel,
                        "Section2southPanel"); //affichage du panneau sud de la section 2
                ((CardLayout)this.CardundersouthPanel.getLayout()).show(this.CardundersouthPanel, "CheckboxsouthPanel");
                ((CardLayout)this.cards.getLayout()).show(this.cards, "Choose Sections"); //affichage du panel de choix des sections
            }
        } else if (ae.getSource() == this.New) { // panels vides pour
            // recommencer de zéro
            this.textArea2.setRight(false);
            ((CardLayout)this.listCardPanel.getLayout()).show(this.listCardPanel, "listEmptyPanel");
            ((CardLayout)this.Section1CardsouthPanel.getLayout()).show(this.Section1CardsouthPanel,
                    "Section1EmptysouthPanel");
            ((CardLayout)this.CardundersouthPanel.getLayout()).show(this.CardundersouthPanel,
                    "CheckboxEmptysouthPanel");
            ((CardLayout)this.cards.getLayout()).show(this.cards, "EmptyComparePanel");
            ((CardLayout)this.listCardPanel2.getLayout()).show(this.listCardPanel2, "listEmptyPanel2");
            ((CardLayout)this.Section2CardsouthPanel.getLayout()).show(this.Section2CardsouthPanel,
                    "Section2EmptysouthPanel");
            ((CardLayout)this.cards.getLayout()).show(this.cards, "EmptyComparePanel");
        } else if (ae.getSource() == this.SearchPanelMenu) { //Cliquer sur recherche
            ((CardLayout)this.cards.getLayout()).show(this.cards, "Search Sections");
            ((CardLayout)this.listCardPanel2.getLayout()).show(this.listCardPanel2, "listPanel2");
            ((CardLayout)this.Section2CardsouthPanel.getLayout()).show(this.Section2CardsouthPanel,
                    "Section2southPanel");
            ((CardLayout)this.CardundersouthPanel.getLayout()).show(this.CardundersouthPanel, "CheckboxsouthPanel");
        }

    }
}
