/*
 * Holds the module-wide lateinit state and the SearchModule entry, which runs the given block
 * against a new AdaptersFactoryProvider.
 */
package com.garvirio.searchmodule

import android.content.Context
import androidx.annotation.NonNull
import com.garvirio.searchmodule.utils.NavigationPort

internal lateinit var appContext: Context
internal lateinit var navigationPort: NavigationPort

@SearchIntegration
fun SearchModule(@NonNull integrate: AdaptersFactoryProvider.() -> Unit) =
    AdaptersFactoryProvider().integrate()
