/*
 * Checks that StringUtility turns content pieces into HTML and maps style strings and ints to
 * their enums. The content helper builds a Content with one style and an optional cross-ref
 * target. The tests compare exact strings, so every space in the expected output matters.
 */
package com.garvirio.core.util

import com.garvirio.core.entities.Asset
import com.garvirio.core.entities.Content
import com.garvirio.core.entities.CrossRef
import com.garvirio.core.entities.GlossaryText
import com.garvirio.core.entities.IntraRef
import com.garvirio.core.entities.Style
import com.garvirio.core.entities.fromrelations.CompleteContent
import com.garvirio.core.entities.fromrelations.CompleteGlossaryText
import com.garvirio.core.enums.TextStyles
import com.garvirio.core.util.constants.ItemHomeType
import com.garvirio.core.util.constants.SubItemTypes
import org.junit.Assert.assertEquals
import org.junit.Test

class StringUtilityTest {

    private val utility = StringUtility.getInstance()

    private fun content(text: String, style: String?, ref: String? = null) =
        Content(1, 1, text, ref?.let { CrossRef(1, it) }, null, style = style?.let { Style(1, null, it) })

    @Test
    fun paragraphIsBuiltFromEachContentsStyle() {
        val html = utility.generateStyledParagraph(
            listOf(
                content("Dosis", "bold"), content("oral", "italic"), content("x", null),
                content("2", "sup"), content("3", "inf"), content("ver", "cross-ref", "s12"),
                content("fig", "cross-ref", "f1"), content("aquí", "intra-ref"), content("lista", "bold_italic")
            )
        )
        // Bold, italic, link and bold_italic pieces each get a trailing space, while the unstyled
        // x, sup and sub get none. The cross-ref to f1 yields nothing at all. bold_italic nests b
        // inside i, with its space inside the i.
        assertEquals(
            "<b>Dosis</b> <i>oral</i> x<sup>2</sup><sub>3</sub><a href=''>ver</a> <a href=''>aquí</a> <i><b>lista</b> </i> ",
            html
        )
    }

    @Test
    fun styleStringsAndIdsMapToTheirEnums() {
        // Style names match exactly and by case: null, empty and Bold all give UNKNOWN, and item
        // type 16 maps to UNKNOWN.
        assertEquals(TextStyles.UNKNOWN, utility.fromStringToTextStyle(null))
        assertEquals(TextStyles.UNKNOWN, utility.fromStringToTextStyle(Style(1, null, "")))
        assertEquals(TextStyles.UNKNOWN, utility.fromStringToTextStyle(Style(1, null, "Bold")))
        assertEquals(TextStyles.FIGURE, utility.fromStringToTextStyle(Style(1, null, "figure")))
        assertEquals(ItemHomeType.CHECKLIST, utility.fromIntToItemType(10))
        assertEquals(ItemHomeType.LABVALUES, utility.fromIntToItemType(18))
        assertEquals(ItemHomeType.UNKNOWN, utility.fromIntToItemType(16))
        assertEquals(SubItemTypes.SIMPLE_SURVIVING, utility.fromIntToSubItemType(31))
        assertEquals(SubItemTypes.ANATOMY_GLOSSARY, utility.fromIntToSubItemType(10))
    }

    @Test
    fun completeContentLinksTakeTheAssetOrIntraRef() {
        val text = Content(1, 1, "Corazón", null, null)
        val crossRef = Style(1, null, "cross-ref")
        // A cross-ref link takes the first asset's URL and falls back to an empty href without
        // one. An intra-ref link takes the IntraRef's target. Unstyled text gets a trailing space,
        // except text ending in a period, which gets none.
        val withAsset = CompleteContent(text, listOf(Asset(1, 0, 1, "a1", null, null, null, "https://example.org/x")), listOf(crossRef), listOf(), listOf())
        assertEquals("<a href='https://example.org/x'>Corazón</a> ", utility.getContentWithStyle(withAsset))
        assertEquals("<a href=''>Corazón</a> ", utility.getContentWithStyle(CompleteContent(text, listOf(), listOf(crossRef), listOf(), listOf())))
        val intra = CompleteContent(text, listOf(), listOf(Style(1, null, "intra-ref")), listOf(IntraRef(1, null, "p4", null)), listOf())
        assertEquals("<a href='p4'>Corazón</a> ", utility.getContentWithStyle(intra))
        assertEquals("Corazón ", utility.getContentWithStyle(CompleteContent(text, listOf(), listOf(), listOf(), listOf())))
        val sentence = Content(1, 1, "Fin.", null, null)
        assertEquals("Fin.", utility.getContentWithStyle(CompleteContent(sentence, listOf(), listOf(), listOf(), listOf())))
    }

    @Test
    fun glossaryTextIsNeverALink() {
        val text = GlossaryText(1, 1, "pulso", 1)
        // Glossary text drops cross-ref styling entirely but keeps sub.
        assertEquals("pulso", utility.getGlossaryTextWithoutRefStyle(CompleteGlossaryText(text, listOf(), listOf(), listOf(), listOf(Style(1, null, "cross-ref")))))
        assertEquals("<sub>pulso</sub>", utility.getGlossaryTextWithoutRefStyle(CompleteGlossaryText(text, listOf(), listOf(), listOf(), listOf(Style(1, null, "sub")))))
    }
}
