package com.garvirio.core.entities.fromrelations

import com.garvirio.core.entities.Asset
import com.garvirio.core.entities.CrossRef
import com.garvirio.core.entities.GlossaryText
import com.garvirio.core.entities.IntraRef
import com.garvirio.core.entities.Style

/**
 * Glossary counterpart of CompleteContent; each text keeps its own asset, reference and style
 * lists.
 */
data class CompleteGlossaryText(
    val glossaryText: GlossaryText,
    val assetList: List<Asset>,
    val crossRefList: List<CrossRef?>,
    val intraRefList: List<IntraRef?>,
    val styleList: List<Style>
) {
    /**
     * The raw first Style, or null when there is none.
     */
    val styles: Style?
        get() = styleList.firstOrNull()
}
