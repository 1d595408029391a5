package com.garvirio.emee.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.recyclerview.widget.RecyclerView
import com.elsevier.enfermeria.R
import com.garvirio.core.scenarios.userRepository
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository
import com.garvirio.emee.ui.main.MainActivity
import com.garvirio.testing.InlineTaskExecutor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** What the sign-in, settings and personalisation tests share: a clean start and a few steps. */
object Screens {
    val app: Context get() = RuntimeEnvironment.getApplication()

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts an activity; [finish] destroys it, so its observers leave the app-wide user LiveData. */
    fun <T : Activity> start(controller: ActivityController<T>): T {
        started += controller
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** Recreates a started activity, as when the screen is turned, and returns the new one. */
    fun recreate(activity: Activity): Activity {
        val controller = started.first { it.get() === activity }.recreate()
        ShadowLooper.idleMainLooper()
        return controller.get()
    }

    /** Destroys the activities the test started, then signs out. */
    fun finish() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        userRepository.logoutCurrentConnectedUser()
    }

    /** Nobody signed in, registration skipped, no account in the Auth0 stand-in. */
    fun reset() {
        SharedPreferenceRepository.getInstance(app).saveHasSkippedRegistration(true)
        userRepository.logoutCurrentConnectedUser()
        ArchTaskExecutor.getInstance().setDelegate(InlineTaskExecutor)
        account(null)
    }

    /** Sets the stand-in's local account (null: none, the sign-in is cancelled). */
    fun account(metadata: String?, verified: Boolean = true) {
        val edit = app.getSharedPreferences("auth0_stand_in", Context.MODE_PRIVATE).edit().clear()
        if (metadata != null) edit.putString("email", "ana@example.org").putString("user_id", "auth0|ana")
            .putBoolean("email_verified", verified).putString("user_metadata", metadata)
        edit.commit()
    }

    const val COMPLETE = """{"given_name":"Ana","family_name":"Ruiz","user_roles":["professional"]}"""

    fun startMain(): MainActivity = start(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)))

    /** Starts the activity the given one started last, and lets its posted work run. */
    fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return start(Robolectric.buildActivity(type, next))
    }

    /** Opens the settings tab and returns its frame (home and settings share some view ids). */
    fun openSettings(main: MainActivity): View {
        main.findViewById<View>(R.id.setting_nav).performClick()
        ShadowLooper.idleMainLooper()
        return main.findViewById(R.id.settings_frame)
    }

    /** Reads the terms shown in [activity] to the bottom, ticks the given boxes and taps the bottom button. */
    fun acceptTerms(activity: Activity, vararg boxes: Int = intArrayOf(R.id.checkbox_terms_conditions, R.id.checkbox_privacy_policy)) {
        activity.findViewById<WebView>(R.id.web_view_terms_conditions).scrollTo(0, 500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        boxes.forEach { activity.findViewById<View>(it).performClick() }
        activity.findViewById<View>(R.id.layout_scroll_continue).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Lays the window out (tall, so long lists show whole) and touches [view] where it shows, through the window, for
     * [holdMillis] (a tap: 0), at the point [at] gives within the laid-out view (its middle by default).
     */
    fun touch(activity: Activity, view: View, holdMillis: Long = 0, at: (View) -> Pair<Float, Float> = { it.width / 2f to it.height / 2f }) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 8000)
        val origin = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at(view).let { (dx, dy) -> origin[0] + dx to origin[1] + dy }
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // a tap lifts at once: a layout pass in between may move a row out of the smaller window
        if (holdMillis > 0) ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS)
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    fun row(list: RecyclerView, position: Int): View = laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView
}
