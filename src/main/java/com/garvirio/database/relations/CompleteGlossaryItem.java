/*
 * Pairs one glossary item entity with its list of CompleteGlossaryText entries, each of which
 * carries its own text, assets, references and styles. The accessors only store and return the
 * list reference.
 */
package com.garvirio.database.relations;

import com.garvirio.database.GlossaryItemRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteGlossaryItem implements Serializable {

    private GlossaryItemRoomEntity glossaryItem;
    private List<CompleteGlossaryText> completeGlossaryTextList;

    public GlossaryItemRoomEntity getGlossaryItem() {
        return glossaryItem;
    }

    public void setGlossaryItem(GlossaryItemRoomEntity glossaryItem) {
        this.glossaryItem = glossaryItem;
    }

    public List<CompleteGlossaryText> getCompleteGlossaryTextList() {
        return completeGlossaryTextList;
    }

    public void setCompleteGlossaryTextList(List<CompleteGlossaryText> completeGlossaryTextList) {
        this.completeGlossaryTextList = completeGlossaryTextList;
    }

}
