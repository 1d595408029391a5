/*
 * Holds one paragraph with two separate child lists: content entries directly under it, and items,
 * each of which carries its own content list. It is built either by the three-argument constructor
 * or by setters, and it keeps the references passed in without checking anything for null. Unlike
 * the item and content wrappers, it is not Serializable.
 */
package com.garvirio.articlesmodule.data.model;

import java.util.List;

public class CompleteParagraphe {
    private Paragraphe paragraphe;
    private List<CompleteContent> completeContentList;
    private List<CompleteItem> completeItemList;

    public CompleteParagraphe() {
    }

    public CompleteParagraphe(Paragraphe paragraphe, List<CompleteContent> completeContentList, List<CompleteItem> completeItemList) {
        this.paragraphe = paragraphe;
        this.completeContentList = completeContentList;
        this.completeItemList = completeItemList;
    }

    public Paragraphe getParagraphe() {
        return paragraphe;
    }

    public void setParagraphe(Paragraphe paragraphe) {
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
