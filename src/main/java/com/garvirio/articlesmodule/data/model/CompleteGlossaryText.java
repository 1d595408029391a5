/*
 * Bundles one glossary text with the assets, cross-references, intra-references and styles
 * attached to it. Each list has a whole-list getter and setter plus a singular pair. The singular
 * getter returns the first element or null, and the singular setter replaces the whole list with a
 * new one-element ArrayList. Calling a singular setter therefore discards every element stored
 * before, and the matching singular getter then returns the new element.
 */
package com.garvirio.articlesmodule.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompleteGlossaryText implements Serializable {
    private GlossaryText glossaryText;
    private List<Asset> assetList;
    private List<CrossRef> crossRefList;
    private List<IntraRef> intraRefList;
    private List<Style> styleList;

    public CompleteGlossaryText() {
    }

    public CompleteGlossaryText(GlossaryText glossaryText, List<Asset> assetList, List<CrossRef> crossRefList, List<IntraRef> intraRefList, List<Style> styleList) {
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

    public Asset getAsset() {
        if (assetList != null && !assetList.isEmpty()) {
            return assetList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Replaces rather than appends: after setAssets(x) on a list of three assets, assetList holds
     * only x. A null argument gives a one-element list holding null, so getAsset returns null
     * while the list is not empty.
     */
    public void setAssets(Asset asset) {
        List<Asset> assets = new ArrayList<>();
        assets.add(asset);
        assetList = assets;
    }

    public List<CrossRef> getCrossRefList() {
        return crossRefList;
    }

    public void setCrossRefList(List<CrossRef> crossRefList) {
        this.crossRefList = crossRefList;
    }

    public CrossRef getCrossRef() {
        if (crossRefList != null && !crossRefList.isEmpty()) {
            return crossRefList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Same replace-with-one-element rule as setAssets, applied to crossRefList.
     */
    public void setCrossRefs(CrossRef crossRef) {
        List<CrossRef> crossRefs = new ArrayList<>();
        crossRefs.add(crossRef);
        crossRefList = crossRefs;
    }

    public List<IntraRef> getIntraRefList() {
        return intraRefList;
    }

    public void setIntraRefList(List<IntraRef> intraRefList) {
        this.intraRefList = intraRefList;
    }

    /**
     * Despite the plural name, this returns only the first intra-reference, or null.
     */
    public IntraRef getIntraRefs() {
        if (intraRefList != null && !intraRefList.isEmpty()) {
            return intraRefList.get(0);
        } else {
            return null;
        }
    }

    public void setIntraRefs(IntraRef intraRef) {
        List<IntraRef> intraRefs = new ArrayList<>();
        intraRefs.add(intraRef);
        intraRefList = intraRefs;
    }

    public List<Style> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<Style> styleList) {
        this.styleList = styleList;
    }

    /**
     * Returns the raw first Style, unlike CompleteContent.getStyle, which converts it to a
     * TextStyles value.
     */
    public Style getStyles() {
        if (styleList != null && !styleList.isEmpty()) {
            return styleList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Overwrites styleList with a fresh mutable list that holds just this style.
     */
    public void setStyles(Style style) {
        List<Style> styles = new ArrayList<>();
        styles.add(style);
        styleList = styles;
    }
}
