package com.garvirio.engglossary_module.ui.glossary.ui_utils

import android.content.res.Resources
import com.garvirio.engglossary_module.R
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.core.misc.getDynamicString

/**
 * Function to generate the title showing the number of glossary results
 * @param resources -> we require resources to generate the proper string that will show on UI
 * @param listItem -> glossary result items list
 * @return the title string, or an empty string when there is no list
 */
fun getTitleGlossaryResult(
    resources: Resources?,
    listItem: List<CompleteGlossaryItem>?
): String {
    // A null list returns "" before resources is touched. Any non-null list needs non-null
    // resources.
    if (listItem == null) {
        return ""
    }
    var title = getDynamicString(
        resources!!,
        R.string.title_result_glossary,
        listItem.size.toString()
    )
    // Counts of 0 and 1 keep the singular string. For example, 3 items switch to
    // title_results_glossary with "3".
    if (listItem.isNotEmpty() && listItem.size > 1) {
        title =
            getDynamicString(
                resources,
                R.string.title_results_glossary,
                listItem.size.toString()
            )
    }
    return title
}
