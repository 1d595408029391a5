/*
 * Wraps one content record with the assets, styles, intra-references and cross-references attached
 * to it. Besides plain getters and setters over the stored lists, it offers single-value accessors
 * that read only the first element of a list. When that list is null or empty they fall back to
 * null, or to TextStyles.UNKNOWN for the style, and they ignore any later elements.
 */
package com.garvirio.articlesmodule.data.model;

import com.garvirio.articlesmodule.data.enums.TextStyles;
import com.garvirio.articlesmodule.util.StringUtilityKt;

import java.io.Serializable;
import java.util.List;

public class CompleteContent implements Serializable {
    private Content content;
    private List<Asset> assetList;
    private List<Style> styleList;
    private List<IntraRef> intraRefList;
    private List<CrossRef> crossRefList;

    public CompleteContent() {
    }

    public CompleteContent(Content content,
                           List<Asset> assetList,
                           List<Style> styleList,
                           List<IntraRef> intraRefList,
                           List<CrossRef> crossRefList) {
        this.content = content;
        this.assetList = assetList;
        this.styleList = styleList;
        this.intraRefList = intraRefList;
        this.crossRefList = crossRefList;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public List<Asset> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Asset> assetList) {
        this.assetList = assetList;
    }

    /**
     * Returns the first asset or null; with an assetList of [a, b] the result is a, and b is never
     * read here.
     */
    public Asset getAsset() {
        if (assetList != null && !assetList.isEmpty()) {
            return assetList.get(0);
        } else {
            return null;
        }
    }

    public List<Style> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<Style> styleList) {
        this.styleList = styleList;
    }

    /**
     * Converts only the first Style through StringUtilityKt.fromStringToTextStyle; a null or empty
     * styleList yields UNKNOWN without calling the converter.
     */
    public TextStyles getStyle() {
        if (styleList != null && !styleList.isEmpty()) {
            return StringUtilityKt.fromStringToTextStyle(styleList.get(0));
        } else {
            return TextStyles.UNKNOWN;
        }
    }

    /**
     * Same first-element-or-null rule as getAsset, applied to intraRefList.
     */
    public IntraRef getIntraRef() {
        if (intraRefList != null && !intraRefList.isEmpty()) {
            return intraRefList.get(0);
        } else {
            return null;
        }
    }

    public List<IntraRef> getIntraRefList() {
        return intraRefList;
    }

    public void setIntraRefList(List<IntraRef> intraRefList) {
        this.intraRefList = intraRefList;
    }

    public List<CrossRef> getCrossRefList() {
        return crossRefList;
    }

    public void setCrossRefList(List<CrossRef> crossRefList) {
        this.crossRefList = crossRefList;
    }

    /**
     * Returns the first cross-reference, or null when crossRefList is null or empty.
     */
    public CrossRef getCrossRef() {
        if (crossRefList != null && !crossRefList.isEmpty()) {
            return crossRefList.get(0);
        } else {
            return null;
        }
    }
}
