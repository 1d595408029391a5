package com.garvirio.searchmodule.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.garvirio.searchmodule.R;

/**
 * Helpers for resource lookup and styling of search results, shared through one lazily created
 * instance.
 */
public class StringUtility {
    private static StringUtility ourInstance;

    public static StringUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new StringUtility();
        }
        return ourInstance;
    }

    /**
     * Function that is used to get the string from the strings file with the string name
     *
     * @param context
     * @param name - string resource name
     * @return - string resource value
     */
    public String getStringResourceByName(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        String packageName = context.getPackageName();
        int resId = context.getResources()
                .getIdentifier(name, "string", packageName);
        return context.getString(resId);
    }

    /**
     * Function that is used to set the bold style for a text from the text view
     *
     * @param context
     * @param textView     - textView where the style will be setted
     * @param completeText - complete text which will be shown in the textView
     * @param text         - text to be bolded
     */
    public void setSearchItemStyle(Context context, TextView textView, String completeText, String text) {
        Typeface roboto_medium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        Typeface roboto_light = ResourcesCompat.getFont(context, R.font.roboto_light);

        // Both spans carry the same family name and differ only in the typeface passed in.
        CustomTypefaceSpan roboto_medium_CTS = new CustomTypefaceSpan("roboto", roboto_medium);
        CustomTypefaceSpan roboto_light_SCT = new CustomTypefaceSpan("roboto", roboto_light);

        //apply the bold style on the text to be highlighted (in this case it is the text parameter )
        Spannable spannable = new SpannableStringBuilder(completeText);
        // The medium span always covers the first text.length() characters, whatever they contain.
        // For example, completeText "paris france" with text "par" gives "par" in medium and "is
        // france" in light. text must not be longer than completeText, or setSpan throws.
        spannable.setSpan(roboto_medium_CTS, 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannable.setSpan(roboto_light_SCT, text.length(), completeText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Collapses each whitespace run to one space and trims the ends, so "  a \t b " becomes "a b".
     * null or empty input gives "".
     */
    public String removeWhiteSpaceFromString(String str) {
        String resultStr = "";

        if(str != null && !str.isEmpty()) {
            resultStr = str.replaceAll("\\s+", " ").trim();
        }

        return resultStr;
    }
}
