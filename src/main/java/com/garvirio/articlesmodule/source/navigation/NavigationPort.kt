/*
 * Declares the one callback reached through navigationPort, which takes a Bundle, the item type
 * and a title.
 */
package com.garvirio.articlesmodule.source.navigation

import android.os.Bundle
import com.garvirio.articlesmodule.util.constants.ItemHomeType

interface NavigationPort {
    fun articleClicked(bundle: Bundle, type: ItemHomeType, title: String)
}
