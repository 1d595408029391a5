/*
 * Gives a glossary row pressed feedback: a GestureDetector tints glossaryParentLayout light orange
 * on touch-down, and the tint goes back to transparent on a confirmed single tap, a double-tap
 * event, ACTION_UP or ACTION_CANCEL. One touch listener feeds every event to the detector and is
 * attached to both the optional text view and the parent layout, so touching either one tints the
 * parent.
 */
package com.garvirio.engglossary_module.ui.glossary

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garvirio.engglossary_module.R

fun handleClickEffects(
    context: Context,
    glossaryParentLayout: ConstraintLayout,
    mTextContentItem: TextView?,
) {
    //Highlight the glossary while the user presses it
    val gDetector =
        GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                // Runs on every ACTION_DOWN fed to the detector, so the tint appears before any
                // tap is classified.
                override fun onDown(e: MotionEvent): Boolean {
                    glossaryParentLayout.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.super_light_orange_glossary)
                    )
                    return super.onDown(e)
                }
            }
        )

    gDetector.setOnDoubleTapListener(
        object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                glossaryParentLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparent)
                )
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                glossaryParentLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparent)
                )
                return false
            }
        }
    )

    val onTouchListener =
        View.OnTouchListener { view, motionEvent ->
            gDetector.onTouchEvent(motionEvent)

            // A cancel, for example when a parent intercepts the gesture, would otherwise leave
            // the row tinted.
            if (motionEvent.action == MotionEvent.ACTION_CANCEL) {
                glossaryParentLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparent)
                )
            }

            if (motionEvent.action == MotionEvent.ACTION_UP) {
                glossaryParentLayout.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.transparent)
                )
            }

            view.invalidate()
            // Returning false leaves the event unconsumed, so the view's own click and long-click
            // handling still runs.
            false
        }

    // Listen for touch event to apply visual effect on user action
    mTextContentItem?.setOnTouchListener(onTouchListener)
    glossaryParentLayout.setOnTouchListener(onTouchListener)
}
