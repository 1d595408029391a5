package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.Asset
import com.garvirio.core.entities.Content
import com.garvirio.core.entities.CrossRef
import com.garvirio.core.entities.IntraRef
import com.garvirio.core.entities.Style
import com.garvirio.core.enums.TextStyles
import com.garvirio.core.util.StringUtility
import java.io.Serializable

/**
 * One content with its assets, styles and references. The single-value getters read only the
 * first list entry.
 */
data class CompleteContent(
    val content: Content,
    val assetList: List<Asset>,
    val styleList: List<Style>,
    val intraRefList: List<IntraRef?>,
    val crossRefList: List<CrossRef?>
) : Serializable {
    /**
     * First asset, or null when there is none.
     */
    val asset: Asset?
        get() = assetList.firstOrNull()

    /**
     * Style of the first entry; TextStyles.UNKNOWN when there is no style, so never null.
     */
    val style: TextStyles
        get() = if (styleList.isNotEmpty()) StringUtility.getInstance().fromStringToTextStyle(styleList[0]) else TextStyles.UNKNOWN

    /**
     * First intra-ref, or null when there is none.
     */
    val intraRef: IntraRef?
        get() = intraRefList.firstOrNull()
}
