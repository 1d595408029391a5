/*
 * Movement method for a TextView that passes touches to a gesture detector. A long press becomes a
 * callback with the whole text, and a confirmed single tap on a link becomes a callback with that
 * link's details. onTouchEvent stores the widget and text buffer in fields that the nested
 * listener reads when the detector fires, so each callback sees the view of the most recent touch.
 * The parent LinkMovementMethod touch handling is not called, so links act only through the
 * listener.
 */
package com.garvirio.articlesmodule.ui.misc;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garvirio.core.entities.ClickedLinkInfo;
import com.garvirio.articlesmodule.util.GeneralUtility;
import com.garvirio.articlesmodule.util.interfaces.OnTextViewClickMovementListener;

public class CustomTextViewClickMovement extends LinkMovementMethod {
    private final String tagLogger = CustomTextViewClickMovement.class.getSimpleName();
    private final OnTextViewClickMovementListener mListener;
    private final GestureDetector mGestureDetector;
    private TextView mWidget;
    private Spannable mBuffer;

    /**
     * Constructor
     */
    public CustomTextViewClickMovement(OnTextViewClickMovementListener eventListener, Context context) {
        this.mListener = eventListener;
        // The listener is an inner class, so it reads the widget and buffer fields and the
        // listener field of this instance.
        mGestureDetector = new GestureDetector(context, new CustomSimpleOnGestureListener());
    }

    @Override
    public boolean onTouchEvent(TextView mWidget, Spannable mBuffer, MotionEvent event) {
        // These fields are saved before the detector runs because onLongPress and
        // onSingleTapConfirmed fire later and read them rather than taking the view as an
        // argument.
        this.mWidget = mWidget;
        this.mBuffer = mBuffer;




        mGestureDetector.onTouchEvent(event);
        // Returning false reports the touch as not handled, and super is never called, so
        // LinkMovementMethod's own link clicking does not run.
        return false;
    }


    //---------------------------------------------------------------------------
    // Nested Classes
    //---------------------------------------------------------------------------
    class CustomSimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets GestureDetector keep tracking this gesture and later
            // report the long press or confirmed tap.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The whole buffer text is reported, not just the part under the finger.
            String text = mBuffer.toString();

            if (mListener != null) {
                Log.d(tagLogger, "----> Long Click Occurs on TextView with ID: "
                        + mWidget.getId()
                        + "\nText: "
                        + text
                        + "\n<----");

                mListener.onLongClick(text);
            }
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // getLinkText returns null when no clickable span lies under the tap, and then no
            // callback is made.
            ClickedLinkInfo clickedLinkInfo = GeneralUtility.getInstance().getLinkText(mWidget,mBuffer,e);

            if (mListener != null && clickedLinkInfo != null) {
                Log.d(tagLogger, "----> Tap Occurs on TextView with ID: "
                        + mWidget.getId()
                        + "\nLink Text: "
                        + clickedLinkInfo.getText()
                        + "\nLink Type: "
                        + clickedLinkInfo.getLinkType()
                        + "\n<----");

                mListener.onLinkClicked(clickedLinkInfo);
            }

            return false;
        }
    }
}
