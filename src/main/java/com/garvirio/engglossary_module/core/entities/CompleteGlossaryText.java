package com.garvirio.engglossary_module.core.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder grouping one glossary text with the assets, cross references, intra
 * references and styles attached to it. Fields are set through the five-argument constructor or
 * the setters, and nothing is copied or checked, so any list may be null or shared with the
 * caller.
 */
public class CompleteGlossaryText implements Serializable {

    private GlossaryText glossaryText;
    /**
     * Writing this object with Java serialization throws NotSerializableException unless each
     * non-null list and every element in it are serializable.
     */
    private List<Asset> assetList;
    private List<CrossRef> crossRefList;
    private List<IntraRef> intraRefList;
    private List<Style> styleList;

    /**
     * Every field stays null here until set, so readers must treat a null list apart from an empty
     * one.
     */
    public CompleteGlossaryText() {
    }

    /**
     * Arguments go in declaration order: text, assets, cross references, intra references, styles;
     * swapping two same-typed lists would compile only where the element types match.
     */
    public CompleteGlossaryText(GlossaryText glossaryText, List<Asset> assetList,
                                List<CrossRef> crossRefList, List<IntraRef> intraRefList, List<Style> styleList) {
        this.glossaryText = glossaryText;
        this.assetList = assetList;
        this.crossRefList = crossRefList;
        this.intraRefList = intraRefList;
        this.styleList = styleList;
    }

    public GlossaryText getGlossaryText() {
        return glossaryText;
    }

    public void setGlossaryText(GlossaryText glossaryText) {
        this.glossaryText = glossaryText;
    }

    public List<Asset> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Asset> assetList) {
        this.assetList = assetList;
    }

    public List<CrossRef> getCrossRefList() {
        return crossRefList;
    }

    public void setCrossRefList(List<CrossRef> crossRefList) {
        this.crossRefList = crossRefList;
    }

    public List<IntraRef> getIntraRefList() {
        return intraRefList;
    }

    public void setIntraRefList(List<IntraRef> intraRefList) {
        this.intraRefList = intraRefList;
    }

    public List<Style> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<Style> styleList) {
        this.styleList = styleList;
    }
}
