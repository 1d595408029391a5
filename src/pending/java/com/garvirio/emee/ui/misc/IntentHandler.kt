/*
 * Routes broadcast actions to activity behaviour. Each of the four actions in intentsFilter opens
 * sign-in, shows the favorites dialog with the intent's extras, or logs a wheel-scroll analytics
 * event. Other actions match no branch and are ignored. getFacebookIntent builds a view intent
 * that uses the Facebook app scheme when that package is installed, and a plain URL otherwise.
 */
package com.garvirio.emee.ui.misc

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri

import androidx.navigation.Navigation

import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.emee.R
import com.garvirio.emee.ui.authentification.LoginSignUpActivity
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.emee.util.utilities.AnalyticsUtility

/**
 * These strings must match the branches in onHandleIntent; an action added on only one side is
 * either never received or silently dropped.
 */
fun intentsFilter(): IntentFilter = IntentFilter().apply {
    addAction("com.garvirio.core.ACTION_AUTHENTICATE")
    addAction("com.garvirio.checkList.ACTION_ADD_FAVORITE")
    addAction("com.garvirio.nestedList.ACTION_ADD_FAVORITE")
    addAction("com.wheel.WHEEL_SCROLL")
}

fun MainActivity.onHandleIntent(intent: Intent) {
    when (intent.action) {
        "com.garvirio.core.ACTION_AUTHENTICATE" -> startActivity(Intent(applicationContext, LoginSignUpActivity::class.java))
        "com.garvirio.checkList.ACTION_ADD_FAVORITE" -> addCheckListItemFavorite(intent)
        "com.garvirio.nestedList.ACTION_ADD_FAVORITE" -> addNestedListItemFavorite(intent)
        "com.wheel.WHEEL_SCROLL" -> sendAnalyticsEventsOnWheelScrolled(intent)
    }
}

/**
 * Both favorite actions open the same dialog destination with the broadcast extras as arguments;
 * findNavController throws if main_frag has no NavController.
 */
fun MainActivity.addCheckListItemFavorite(intent: Intent) {
    Navigation.findNavController(this, R.id.main_frag)
        .navigate(
            R.id.favoriteBottomDialogFragment,
            intent.extras
        )
}

fun MainActivity.addNestedListItemFavorite(intent: Intent) {
    Navigation.findNavController(this, R.id.main_frag)
        .navigate(R.id.favoriteBottomDialogFragment, intent.extras)
}

/**
 * getPackageInfo throws when the package is absent, which selects the catch branch. For a url u,
 * the result is facebookSchema followed by u if the app is installed, else u alone.
 */
fun getFacebookIntent(context: Context, url: String): Intent {
    return try {
        context.packageManager.getPackageInfo(
            facebookPackageName,
            0
        )
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(facebookSchema + url)
        )
    } catch (e: Exception) {
        // No facebook app. Revert to browser.
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
    }
}

/**
 * The category comes from resources; action and label come from the browse_checklist and character
 * extras, and either is null if the sender omitted it.
 */
fun MainActivity.sendAnalyticsEventsOnWheelScrolled(intent: Intent) {

    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@sendAnalyticsEventsOnWheelScrolled)

    val categoryId = resources.getString(R.string.txt_events_wheel_category_checklist)

    val browseType = intent.getStringExtra("browse_checklist")

    val title = intent.getStringExtra("character")

    AnalyticsUtility.getInstance().sendEventToFirebase(
        mFirebaseAnalytics, categoryId,
        browseType, title
    )
}

const val facebookPackageName = "com.facebook.katana"
const val facebookSchema = "fb://facewebmodal/f?href="
