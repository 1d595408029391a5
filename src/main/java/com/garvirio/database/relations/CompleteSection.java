/*
 * Groups one section entity with its paragraphs and with the items the section holds directly,
 * which are kept apart from the items nested inside those paragraphs. CompleteChapter lists
 * sections at this level. The accessors store and return list references unchanged, without
 * sorting.
 */
package com.garvirio.database.relations;

import com.garvirio.database.SectionRoomEntity;

import java.util.List;

public class CompleteSection {

    private SectionRoomEntity section;
    private List<CompleteParagraphe> completeParagrapheList;
    private List<CompleteItem> completeItemList;

    public SectionRoomEntity getSection() {
        return section;
    }

    public void setSection(SectionRoomEntity section) {
        this.section = section;
    }

    public List<CompleteParagraphe> getCompleteParagrapheList() {
        return completeParagrapheList;
    }

    public void setCompleteParagrapheList(List<CompleteParagraphe> completeParagrapheList) {
        this.completeParagrapheList = completeParagrapheList;
    }

    public List<CompleteItem> getCompleteItemList() {
        return completeItemList;
    }

    public void setCompleteItemList(List<CompleteItem> completeItemList) {
        this.completeItemList = completeItemList;
    }

}
