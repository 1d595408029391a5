/*
 * Lazily created singleton with view helpers. It looks up drawable and string resources by name,
 * shows HTML in a TextView and converts dp to pixels. It also has a private pair of methods that
 * collapse a TextView to a line limit with a clickable label. makeTextViewResizable sets the full
 * text, waits for a layout pass, cuts the text at the last allowed line and appends the label.
 * addClickablePartTextViewResizable then makes that label a span whose click restores the full
 * text kept in the view's tag and calls makeTextViewResizable again with the opposite state.
 */
package com.garvirio.articlesmodule.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.garvirio.articlesmodule.ui.misc.CustomClickableSpan;
import com.garvirio.articlesmodule.util.interfaces.OnShowMoreDetailListener;

public class ViewUtility {

    private static ViewUtility ourInstance;

    public static ViewUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new ViewUtility();
        }
        return ourInstance;
    }

    /**
     * To get drawable resource ID by name
     *
     */
    public int getDrawableResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no drawable has that name, and ArticleAdapter checks for
        // this 0.
        return context.getResources().getIdentifier(aString, "drawable", packageName);
    }
    
    /**
     * to make expandable TextView with show more, show less
     *
     */
    private void makeTextViewResizable(final String principalText, final TextView tv, final int maxLine, final String
            expandText, final boolean viewMore, final OnShowMoreDetailListener detailShowMoreListener) {
        tv.setText("");
        tv.setText(principalText);
        // The tag keeps the first text set on the view and is never replaced afterwards, so every
        // later toggle restores the full text from it.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }

        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                try {
                    ViewTreeObserver obs = tv.getViewTreeObserver();
                    // The listener removes itself on its first call, so truncation runs once after
                    // this setup and not on every later layout.
                    obs.removeGlobalOnLayoutListener(this);

                    // A maxLine of -1, used for the expanded state, skips truncation and leaves
                    // the full text showing.
                    if (maxLine > 0 && tv.getLineCount() > maxLine) {
                        int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                        String text = tv.getText().subSequence(0, lineEndIndex - (expandText.length() + 5)) + " " + expandText;
                        tv.setText(text);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The cut text is parsed as HTML again before the label span is added. The
                        // label responds to clicks through the LinkMovementMethod set just above.
                        tv.setText(addClickablePartTextViewResizable(principalText, Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText, viewMore, detailShowMoreListener), TextView.BufferType.SPANNABLE);
                    }

                } catch (Exception e) {
                    // Any exception here is logged, and the view keeps whatever text it had at
                    // that point.
                    Log.e("debug", "I got an error", e);
                }
            }
        });

    }

    /**
     * to create expandable TextView with make a part of text is clickable and it has action to show more - show less
     *
     */
    private SpannableStringBuilder addClickablePartTextViewResizable(final String principalText, final Spanned strSpanned, final TextView tv, final int maxLine, final String spanableText, final boolean viewMore, final OnShowMoreDetailListener detailShowMoreListener) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);
        // The span covers only the first occurrence of the label, and no span is added when the
        // label is absent.
        if (str.contains(spanableText)) {
            ssb.setSpan(new CustomClickableSpan(false) {
                @Override
                public void onClick(View widget) {
                    detailShowMoreListener.onDetailShowed(viewMore);
                    // viewMore true means this was the expand label, so the click shows the full
                    // text and re-runs with maxLine -1 and an empty label. Otherwise the click
                    // collapses the text again with the original limit and label and sets viewMore
                    // to true.
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(principalText, tv, -1, "", false, detailShowMoreListener);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(principalText, tv, maxLine, spanableText, true, detailShowMoreListener);
                    }
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    /**
     * Display Html Text inside text view
     *
     */
    public void setHtmlTextView(TextView txtViewHtml, String htmlStr) {
        // FROM_HTML_MODE_LEGACY gives the two-argument form the same parsing as the one-argument
        // fromHtml, which is deprecated from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            txtViewHtml.setText(Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY)); // for 24 api and more
        } else {
            txtViewHtml.setText(Html.fromHtml(htmlStr));// or for older api
        }
    }

    /**
     * To get resource value by String ID
     *
     */
    public String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        // An unknown name yields id 0, and getString then throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);
        return context.getResources().getString(resId);
    }

    public float convertDpToPixel(float dp) {
        // The value is scaled by densityDpi / 160 and rounded: 8dp on a 480dpi screen is 8 × 3 =
        // 24px. The system display metrics are used, not a context's.
        return (float) Math.round((dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT)));
    }
}
