/*
 * Pairs one item with its list of complete contents; the list is stored and returned as given.
 */
package com.garvirio.articlesmodule.data.model;

import java.io.Serializable;
import java.util.List;

public class CompleteItem implements Serializable {

    private Item item;

    private List<CompleteContent> completeContentList;

    public CompleteItem() {
    }

    public CompleteItem(Item item, List<CompleteContent> completeContentList) {
        this.item = item;
        this.completeContentList = completeContentList;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public List<CompleteContent> getCompleteContentList() {
        return completeContentList;
    }

    public void setCompleteContentList(List<CompleteContent> completeContentList) {
        this.completeContentList = completeContentList;
    }

    /**
     * Returns the first content, or null when the list is null or empty, so callers need not guard
     * the list first; for a list [c1, c2] it returns c1.
     */
    public CompleteContent getFirstCompleteContent() {
        if (completeContentList != null && !completeContentList.isEmpty()) {
            return completeContentList.get(0);
        } else {
            return null;
        }
    }
}
