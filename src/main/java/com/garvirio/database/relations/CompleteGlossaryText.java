/*
 * Holds one glossary text entity with four attached lists (assets, cross-references,
 * intra-references and styles), each reachable two ways: as a whole list, or as a single value.
 * The single-value getters return the first element, or null when the list is null or empty. The
 * single-value setters discard the current list and install a new one-element ArrayList, so
 * setting a single value and then reading the list yields exactly that one element.
 */
package com.garvirio.database.relations;

import com.garvirio.database.AssetRoomEntity;
import com.garvirio.database.CrossRefRoomEntity;
import com.garvirio.database.GlossaryTextRoomEntity;
import com.garvirio.database.IntraRefRoomEntity;
import com.garvirio.database.StyleRoomEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompleteGlossaryText implements Serializable {

    private GlossaryTextRoomEntity glossaryText;
    private List<AssetRoomEntity> assetList;
    private List<CrossRefRoomEntity> crossRefList;
    private List<IntraRefRoomEntity> intraRefList;
    private List<StyleRoomEntity> styleList;

    public GlossaryTextRoomEntity getGlossaryText() {
        return glossaryText;
    }

    public void setGlossaryText(GlossaryTextRoomEntity glossaryText) {
        this.glossaryText = glossaryText;
    }

    public List<AssetRoomEntity> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<AssetRoomEntity> assetList) {
        this.assetList = assetList;
    }


    public AssetRoomEntity getAsset() {
        return assetList != null && !assetList.isEmpty() ? assetList.get(0) : null;
    }

    /**
     * Replaces rather than appends, so any earlier assets are dropped. Passing null stores a list
     * holding null, so getAsset returns null while getAssetList is non-empty.
     */
    public void setAssets(AssetRoomEntity asset) {
        List<AssetRoomEntity> assetList = new ArrayList<>();
        assetList.add(asset);
        this.assetList = assetList;
    }

    public List<CrossRefRoomEntity> getCrossRefList() {
        return crossRefList;
    }

    public void setCrossRefList(List<CrossRefRoomEntity> crossRefList) {
        this.crossRefList = crossRefList;
    }


    public CrossRefRoomEntity getCrossRef() {
        return crossRefList != null && !crossRefList.isEmpty() ? crossRefList.get(0) : null;
    }

    public void setCrossRefs(CrossRefRoomEntity crossRef) {
        List<CrossRefRoomEntity> crossRefList = new ArrayList<>();
        crossRefList.add(crossRef);
        this.crossRefList = crossRefList;
    }

    public List<IntraRefRoomEntity> getIntraRefList() {
        return intraRefList;
    }

    public void setIntraRefList(List<IntraRefRoomEntity> intraRefList) {
        this.intraRefList = intraRefList;
    }

    /**
     * Returns only the first intra-reference, or null when the list is null or empty.
     */
    public IntraRefRoomEntity getIntraRefs() {
        return intraRefList != null && !intraRefList.isEmpty() ? intraRefList.get(0) : null;
    }

    public void setIntraRefs(IntraRefRoomEntity intraRef) {
        List<IntraRefRoomEntity> intraRefList = new ArrayList<>();
        intraRefList.add(intraRef);
        this.intraRefList = intraRefList;
    }


    public List<StyleRoomEntity> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<StyleRoomEntity> styleList) {
        this.styleList = styleList;
    }

    /**
     * Returns the first style entity itself, without converting it to a text style the way
     * CompleteContent.getStyle does.
     */
    public StyleRoomEntity getStyles() {
        return styleList != null && !styleList.isEmpty() ? styleList.get(0) : null;
    }

    /**
     * Uses the same one-element replacement as setAssets, so one style passed here overwrites any
     * list set through setStyleList.
     */
    public void setStyles(StyleRoomEntity styles) {
        List<StyleRoomEntity> styleList = new ArrayList<>();
        styleList.add(styles);
        this.styleList = styleList;
    }
}
