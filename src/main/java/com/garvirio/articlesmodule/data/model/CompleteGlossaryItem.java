/*
 * Pairs one glossary entry with the list of its text blocks, each of which carries its own assets
 * and references. Because the class is Serializable, serialising an instance also serialises the
 * held GlossaryItem and list, which must themselves be serializable.
 */
package com.garvirio.articlesmodule.data.model;

import java.io.Serializable;
import java.util.List;

public class CompleteGlossaryItem implements Serializable {

    private GlossaryItem glossaryItem;

    private List<CompleteGlossaryText> completeGlossaryTextList;

    public CompleteGlossaryItem() {
    }

    /**
     * Both references are kept as given, with no copying and no null checks.
     */
    public CompleteGlossaryItem(GlossaryItem glossaryItem, List<CompleteGlossaryText> completeGlossaryTextList) {
        this.glossaryItem = glossaryItem;
        this.completeGlossaryTextList = completeGlossaryTextList;
    }

    public GlossaryItem getGlossaryItem() {
        return glossaryItem;
    }

    public void setGlossaryItem(GlossaryItem glossaryItem) {
        this.glossaryItem = glossaryItem;
    }

    public List<CompleteGlossaryText> getCompleteGlossaryTextList() {
        return completeGlossaryTextList;
    }

    public void setCompleteGlossaryTextList(List<CompleteGlossaryText> completeGlossaryTextList) {
        this.completeGlossaryTextList = completeGlossaryTextList;
    }
}
