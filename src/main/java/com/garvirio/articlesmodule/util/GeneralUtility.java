/*
 * Lazily created singleton with text helpers. It finds the clickable span under a touch point in a
 * TextView and packs that span's URL, visible text and a link type into a ClickedLinkInfo. It
 * classifies a string as a phone number, web URL or email address using Android's Patterns. It
 * also picks the longest first-content text from a list of complete items. The touch lookup is
 * what CustomTextViewClickMovement calls on a confirmed tap.
 */
package com.garvirio.articlesmodule.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Patterns;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garvirio.core.enums.LinkType;
import com.garvirio.core.entities.ClickedLinkInfo;
import com.garvirio.articlesmodule.data.model.CompleteItem;

import java.util.List;

public class GeneralUtility {

    private static GeneralUtility ourInstance;


    public static GeneralUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new GeneralUtility();
        }
        return ourInstance;
    }

    public ClickedLinkInfo getLinkText(TextView textView, Spannable widgetSpannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        // Touch coordinates are relative to the view. Subtracting padding and adding scroll turns
        // them into layout text coordinates: a tap at x=50 with 16px left padding and no scroll
        // lands at layout x=34.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        // The layout maps the vertical position to a line, then the horizontal position on that
        // line to a character offset.
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // The zero-length range off..off returns the spans that cover that character offset.
        ClickableSpan[] link = widgetSpannable.getSpans(off, off, ClickableSpan.class);

        if (link.length != 0) {
            // The first span found is taken as the link. Its URL and the text between its start
            // and end go into the result.
            URLSpan urlSpan = (URLSpan) link[0];
            String text = widgetSpannable.subSequence(widgetSpannable.getSpanStart(link[0]), widgetSpannable.getSpanEnd(link[0])).toString();

            return (new ClickedLinkInfo(urlSpan.getURL(), text, getLinkTypeFromText(text)));

        } else {
            return (null);
        }
    }

    public LinkType getLinkTypeFromText(String text) {

        // Checks run in the order phone, web URL, email, and the first full match wins. Text that
        // matches none stays NONE.
        LinkType linkType = LinkType.NONE;

        if (Patterns.PHONE.matcher(text).matches()) {
            linkType = LinkType.PHONE;
        } else if (Patterns.WEB_URL.matcher(text).matches()) {
            linkType = LinkType.WEB_URL;
        } else if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            linkType = LinkType.EMAIL_ADDRESS;
        }

        return linkType;
    }


    /**
     * to get maximum text of big text in complete item
     *
     */
    public String getMaxTextInCompleteItem(List<CompleteItem> listCompleteItem) {
        String LongestText = "";
        if (listCompleteItem != null && !listCompleteItem.isEmpty()) {
            for (CompleteItem itemComplete : listCompleteItem) {
                // Only a strictly longer text replaces the current one, so the first of
                // equal-length texts is kept: lengths 5, 8, 8 give the first 8-character text.
                // Null items, empty content lists and null content or text are skipped, and a null
                // or empty list returns an empty string.
                if (itemComplete != null
                        && itemComplete.getCompleteContentList() != null
                        && !itemComplete.getCompleteContentList().isEmpty()
                        && itemComplete.getCompleteContentList().get(0).getContent() != null
                        && itemComplete.getCompleteContentList().get(0).getContent().getText() != null
                        && LongestText.length() < itemComplete.getCompleteContentList().get(0).getContent().getText().length()) {
                    LongestText = itemComplete.getCompleteContentList().get(0).getContent().getText();
                }
            }
        }
        return LongestText;
    }
}
