/*
 * Sends each entry of a string map to Firebase Analytics through AnalyticsUtility, all under the
 * fixed label "Personalization".
 */
package com.garvirio.emee.util

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.emee.util.utilities.AnalyticsUtility

fun sendDataToFirebase(context: Context, metadataMapAnalytics: Map<String, String>) {
    metadataMapAnalytics.forEach { (param, value) ->

        if (metadataMapAnalytics[param] == null) return@forEach

        // One call per map entry, so a map of three pairs sends three events.
        AnalyticsUtility.getInstance().sendEventToFirebase(
            FirebaseAnalytics.getInstance(context),
            "Personalization",
            param,
            value
        )
    }
}
