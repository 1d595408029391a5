/*
 * Bundles one chapter entity with the sections, outline entries and glossary items that belong to
 * it, forming the top of a nested tree: sections hold paragraphs and items, and paragraphs hold
 * contents. Each member is a plain getter or setter that stores and returns the same list
 * reference, with no sorting or copying. The class does not implement Serializable.
 */
package com.garvirio.database.relations;

import com.garvirio.database.ChapterRoomEntity;
import com.garvirio.database.OutlineRoomEntity;

import java.util.List;

public class CompleteChapter  {

    private ChapterRoomEntity chapter;
    private List<CompleteSection> completeSectionList;
    private List<OutlineRoomEntity> outlineList;
    private List<CompleteGlossaryItem> completeGlossaryItemList;

    public ChapterRoomEntity getChapter() {
        return chapter;
    }

    public void setChapter(ChapterRoomEntity chapter) {
        this.chapter = chapter;
    }

    public List<CompleteGlossaryItem> getCompleteGlossaryItemList() {
        return completeGlossaryItemList;
    }

    public void setCompleteGlossaryItemList(List<CompleteGlossaryItem> completeGlossaryItemList) {
        this.completeGlossaryItemList = completeGlossaryItemList;
    }

    public List<CompleteSection> getCompleteSectionList() {
        return completeSectionList;
    }

    public void setCompleteSectionList(List<CompleteSection> completeSectionList) {
        this.completeSectionList = completeSectionList;
    }

    public List<OutlineRoomEntity> getOutlineList() {
        return outlineList;
    }

    public void setOutlineList(List<OutlineRoomEntity> outlineList) {
        this.outlineList = outlineList;
    }
}
