/*
 * Host-implemented callback that shows the favorite bottom sheet for a Bundle.
 */
package com.garvirio.engglossary_module.core.source.navigation

import android.os.Bundle

interface NavigationPort {
    fun showFavoriteBottomSheet(bundle: Bundle)
}
