package com.garvirio.engglossary_module.core.misc

import android.content.res.Resources

/**
 * Resolves a string resource, formatted with [supplementStr] as its argument.
 */
fun getDynamicString(resources : Resources, idString : Int, supplementStr : String?): String {
        // A null supplementStr is formatted as the text "null" wherever the resource has a %s
        // placeholder.
        return resources.getString(idString, supplementStr)
}
