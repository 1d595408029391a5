/*
 * Joins one content entity with its style, asset, intra-reference and cross-reference lists, and
 * offers single-value shortcuts over them. Each shortcut reads only the first element of its list
 * and falls back when the list is null or empty: null for the asset and the references,
 * TextStyles.UNKNOWN for the style. The lists themselves are stored and returned by reference,
 * without copying.
 */
package com.garvirio.database.relations;

import com.garvirio.core.enums.TextStyles;
import com.garvirio.database.AssetRoomEntity;
import com.garvirio.database.ContentRoomEntity;
import com.garvirio.database.CrossRefRoomEntity;
import com.garvirio.database.IntraRefRoomEntity;
import com.garvirio.database.StringsUtilityKt;
import com.garvirio.database.StyleRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteContent implements Serializable {

    private ContentRoomEntity content;
    private List<StyleRoomEntity> styleList;
    private List<AssetRoomEntity> assetList;
    private List<IntraRefRoomEntity> intraRefList;
    private List<CrossRefRoomEntity> crossRefList;

    public ContentRoomEntity getContent() {
        return content;
    }

    public void setContent(ContentRoomEntity content) {
        this.content = content;
    }

    public List<AssetRoomEntity> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<AssetRoomEntity> assetList) {
        this.assetList = assetList;
    }

    /**
     * A two-element list yields only its first asset; the second one cannot be reached through
     * this shortcut.
     */
    public AssetRoomEntity getAsset() {
        return assetList != null && !assetList.isEmpty() ? assetList.get(0) : null;
    }

    public List<StyleRoomEntity> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<StyleRoomEntity> styleList) {
        this.styleList = styleList;
    }

    /**
     * Converts only the first style entity through StringsUtilityKt.fromStringToTextStyle, so a
     * content never reports more than one style. Callers can test for UNKNOWN here instead of
     * checking for null.
     */
    public TextStyles getStyle() {
        return styleList != null && !styleList.isEmpty() ? StringsUtilityKt.fromStringToTextStyle(styleList.get(0)) : TextStyles.UNKNOWN;
    }

    public IntraRefRoomEntity getIntraRef() {
        return intraRefList != null && !intraRefList.isEmpty() ? intraRefList.get(0) : null;
    }

    public List<IntraRefRoomEntity> getIntraRefList() {
        return intraRefList;
    }

    public void setIntraRefList(List<IntraRefRoomEntity> intraRefList) {
        this.intraRefList = intraRefList;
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
}
