/*
 * Fills the module-wide appContext and navigationPort; both must be set before any code that reads
 * them runs, such as the lazy database.
 */
package com.garvirio.searchmodule

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.NonNull
import com.garvirio.searchmodule.utils.NavigationPort

@SuppressLint("StaticFieldLeak")
class AdaptersFactory {
    
    @SearchIntegration
    fun setContext(context: Context) {
        appContext = context
    }
    
    @SearchIntegration
    fun setNavigation(@NonNull port: NavigationPort) {
        navigationPort = port
    }
    
}
