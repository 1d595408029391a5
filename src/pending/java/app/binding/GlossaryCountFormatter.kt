/*
 * Produces the term-count label for a list of items by formatting the list size into a singular or
 * plural string resource.
 */
package app.binding

import android.content.res.Resources
import app.glossary.model.ItemModel
import app.glossary.res.StringIds
import app.glossary.util.GlossaryStrings

object GlossaryCountFormatter {

    fun getTermCountText(resources: Resources?, glossaryStringList: List<ItemModel>?): String {
        // Stays empty when the list is null; an empty list still gets the singular form with "0".
        var text = ""
        if (glossaryStringList != null) {
            text = GlossaryStrings.format(
                resources!!,
                StringIds.term_count_singular,
                glossaryStringList.size.toString()
            )
            // With three items, the singular text is overwritten with the plural form of "3".
            if (glossaryStringList.isNotEmpty() && glossaryStringList.size > 1) {
                text = GlossaryStrings.format(
                    resources,
                    StringIds.term_count_plural,
                    glossaryStringList.size.toString()
                )
            }
        }
        return text
    }
}
