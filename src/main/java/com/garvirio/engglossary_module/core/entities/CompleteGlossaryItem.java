/*
 * Serializable bundle pairing one glossary item with its list of complete glossary texts, with
 * getters, setters and a no-argument constructor. Both fields hold plain references, so a list
 * passed in stays shared with the caller.
 */
package com.garvirio.engglossary_module.core.entities;

import java.io.Serializable;
import java.util.List;

public class CompleteGlossaryItem implements Serializable {

    private GlossaryItem glossaryItem;
    /**
     * Serialization succeeds only when the list object passed in is itself serializable.
     */
    private List<CompleteGlossaryText> completeGlossaryTextList;


    /**
     * Leaves both fields null until the setters run, so readers must handle null.
     */
    public CompleteGlossaryItem() {
    }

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
