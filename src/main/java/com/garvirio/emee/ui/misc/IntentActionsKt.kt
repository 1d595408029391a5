/*
 * Lists the four broadcast actions the main activity listens for, and maps each to its handler.
 * Authentication opens the login screen, both add-favorite actions open the favorite bottom dialog
 * with the intent's extras, and wheel scroll sends an analytics event. createIntentFilter and
 * dispatchIntent must use identical action strings, or matched broadcasts will be received but
 * ignored.
 */
package com.garvirio.emee.ui.misc

import android.content.Intent
import android.content.IntentFilter
import com.elsevier.enfermeria.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.emee.ui.authentification.LoginSignUpActivity
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.util.utilities.AnalyticsUtility
import androidx.navigation.Navigation

/**
 * The intent's extras become the dialog destination's arguments; the nested-list variant below
 * follows the same route.
 */
fun MainActivity.navigateFavoriteFromCheckList(intent: Intent) {
    Navigation.findNavController(this, R.id.main_frag)
        .navigate(R.id.favoriteBottomDialogFragment, intent.extras)
}

fun MainActivity.navigateFavoriteFromNestedList(intent: Intent) {
    Navigation.findNavController(this, R.id.main_frag)
        .navigate(R.id.favoriteBottomDialogFragment, intent.extras)
}

fun createIntentFilter(): IntentFilter {
    return IntentFilter().apply {
        addAction("com.garvirio.core.ACTION_AUTHENTICATE")
        addAction("com.garvirio.checkList.ACTION_ADD_FAVORITE")
        addAction("com.garvirio.nestedList.ACTION_ADD_FAVORITE")
        addAction("com.wheel.WHEEL_SCROLL")
    }
}

/**
 * An action with no matching branch does nothing.
 */
fun MainActivity.dispatchIntent(intent: Intent) {
    when (intent.action) {
        "com.garvirio.core.ACTION_AUTHENTICATE" -> {
            // applicationContext only supplies the package for this explicit component intent.
            val loginIntent = Intent(applicationContext, LoginSignUpActivity::class.java)
            startActivity(loginIntent)
        }

        "com.garvirio.checkList.ACTION_ADD_FAVORITE" -> {
            navigateFavoriteFromCheckList(intent)
        }

        "com.garvirio.nestedList.ACTION_ADD_FAVORITE" -> {
            navigateFavoriteFromNestedList(intent)
        }

        "com.wheel.WHEEL_SCROLL" -> {
            trackWheelScroll(intent)
        }
    }
}

fun MainActivity.trackWheelScroll(intent: Intent) {
    // Either extra may be null, and both are passed to the event unchanged.
    val wheelName: String? = intent.getStringExtra("browse_checklist")
    AnalyticsUtility.getInstance().sendEventToFirebase(
        FirebaseAnalytics.getInstance(this),
        resources.getString(R.string.txt_events_wheel_category_checklist),
        wheelName,
        intent.getStringExtra("character")
    )
}
