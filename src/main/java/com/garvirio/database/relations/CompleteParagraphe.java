/*
 * Groups one paragraph entity with two separate child lists: contents attached directly to the
 * paragraph, and items that each carry their own content list through CompleteItem. It sits
 * between CompleteSection and CompleteContent in the nesting. All accessors store and return list
 * references unchanged, and the class does not implement Serializable.
 */
package com.garvirio.database.relations;

import com.garvirio.database.ParagraphRoomEntity;

import java.util.List;

public class CompleteParagraphe {

    private ParagraphRoomEntity paragraphe;
    private List<CompleteContent> completeContentList;
    private List<CompleteItem> completeItemList;

    public ParagraphRoomEntity getParagraphe() {
        return paragraphe;
    }

    public void setParagraphe(ParagraphRoomEntity paragraphe) {
        this.paragraphe = paragraphe;
    }

    public List<CompleteContent> getCompleteContentList() {
        return completeContentList;
    }

    public void setCompleteContentList(List<CompleteContent> completeContentList) {
        this.completeContentList = completeContentList;
    }


    public List<CompleteItem> getCompleteItemList() {
        return completeItemList;
    }

    public void setCompleteItemList(List<CompleteItem> completeItemList) {
        this.completeItemList = completeItemList;
    }
    
}
