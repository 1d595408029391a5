/*
 * Holds one chapter together with its glossary items and its sections. It is filled either through
 * the three-argument constructor or through setters after the no-argument one. Getters return the
 * stored lists themselves, so changes made through them show in this object. Unlike most other
 * wrappers here, it is not Serializable.
 */
package com.garvirio.articlesmodule.data.model;

import java.util.List;

public class CompleteChapter {
    private Chapter chapter;
    private List<CompleteGlossaryItem> completeGlossaryItemList;
    private List<CompleteSection> completeSectionList;

    public CompleteChapter() {
    }

    /**
     * Arguments are stored as passed, without copying or null checks, so a null list stays null
     * until a setter replaces it.
     */
    public CompleteChapter(Chapter chapter, List<CompleteGlossaryItem> completeGlossaryItemList, List<CompleteSection> completeSectionList) {
        this.chapter = chapter;
        this.completeGlossaryItemList = completeGlossaryItemList;
        this.completeSectionList = completeSectionList;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public void setChapter(Chapter chapter) {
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
}
