/*
 * Turns touches on a TextView into link taps and long presses for a listener. onTouchEvent keeps
 * the touched view and its text in fields and passes each event to a GestureDetector. A confirmed
 * single tap finds the ClickableSpan under the touch with linkAt and sorts it with linkTypeOf. A
 * long press hands over the whole text.
 */
package com.garvirio.engglossary_module.ui.glossary.ui_utils

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that reports a confirmed tap on a link (its text and kind) and a long press on the
 * text to the listener; the touch itself is left unconsumed.
 */
class TextViewClickMovement(
    private val listener: OnTextViewClickMovementListener?,
    context: Context
) : LinkMovementMethod() {

    interface OnTextViewClickMovementListener {
        fun onLinkClicked(linkText: String?, linkType: LinkType)
        fun onLongClick(text: String?)
    }

    enum class LinkType { TEXT, WEB_URL, EMAIL_ADDRESS, PHONE }

    private var widget: TextView? = null
    private var buffer: Spannable? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            listener?.onLongClick(buffer?.toString())
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val text = buffer ?: return false
            val span = linkAt(widget ?: return false, text, e) ?: return false
            val linkText = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString()
            listener?.onLinkClicked(linkText, linkTypeOf(span))
            return false
        }
    })

    /**
     * The fields are stored so that the gesture callbacks, which receive only the MotionEvent, can
     * reach the view. super is never called, so LinkMovementMethod's own link handling does not
     * run.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        this.widget = widget
        this.buffer = buffer
        gestureDetector.onTouchEvent(event)
        return false
    }

    private fun linkAt(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        val layout = widget.layout ?: return null
        // Moves the touch into layout coordinates. For example, x 120 with left padding 20 and
        // scrollX 0 gives 100.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        return buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }

    private fun linkTypeOf(span: ClickableSpan): LinkType {
        val url = (span as? URLSpan)?.url ?: return LinkType.TEXT
        return when {
            // Any scheme that starts with "http", https included, counts as a web address.
            url.startsWith("http") -> LinkType.WEB_URL
            url.startsWith("mailto:") -> LinkType.EMAIL_ADDRESS
            url.startsWith("tel:") -> LinkType.PHONE
            else -> LinkType.TEXT
        }
    }
}
