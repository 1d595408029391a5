/*
 * Ends personalisation by opening the opt-in screen; both metadata maps are ignored.
 */
package com.garvirio.emee.ui.personalisation

fun onPersonalisationCompleted(
    activity: PersonalisationActivity,
    metadataMapAnalytics: Map<String, Any>,
    metaDataAuth0: Map<String, Any>
) {

    goToLastPersonalisationScreen(activity)
}
