/*
 * Pairs one item entity with its list of CompleteContent entries.
 */
package com.garvirio.database.relations;

import com.garvirio.database.ItemRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteItem implements Serializable {

    private ItemRoomEntity item;
    private List<CompleteContent> completeContentList;

    public ItemRoomEntity getItem() {
        return item;
    }

    public void setItem(ItemRoomEntity item) {
        this.item = item;
    }

    public List<CompleteContent> getCompleteContentList() {
        return completeContentList;
    }

    public void setCompleteContentList(List<CompleteContent> completeContentList) {
        this.completeContentList = completeContentList;
    }

    /**
     * Returns the first content, or null when the list is null or empty, so a caller needs no
     * bounds check of its own. With the list [a, b], it returns a.
     */
    public CompleteContent getFirstCompleteContent() {
        return completeContentList != null && !completeContentList.isEmpty() ? completeContentList.get(0) : null;
    }
}
