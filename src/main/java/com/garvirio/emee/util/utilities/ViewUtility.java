package com.garvirio.emee.util.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvirio.core.entities.QuestionsItems;
import com.garvirio.emee.R;
import com.garvirio.emee.ui.misc.views.customtextview.method.CustomClickableSpan;
import com.garvirio.emee.util.interfaces.OnShowMoreDetailListener;

import java.util.List;

public class ViewUtility {

    private static ViewUtility ourInstance;
    private static final int radioButtonTextSize = 17;

    /**
     * Created on first call and reused. The class keeps no per-call state, so every caller shares
     * this one object.
     */
    public static ViewUtility getInstance() {
        if(ourInstance == null){
            ourInstance = new ViewUtility();
        }
        return ourInstance;

    }

    /**
     * return the drawable resource id by passing the context and
     * the name of drawable resource
     */
    public int getDrawableResourceByName(Context context,String aString) {
        String packageName = context.getPackageName();
        // Returns 0 when no drawable has this name.
        int resId = context.getResources().getIdentifier(aString, "drawable", packageName);
        return resId;
    }

    /**
     * slide to bottom the view
     * @param view: the view that we want to slide
     * @param visibility: set the visibility to View.GONE or View.VISIBLE
     * @param start: the setFromYDelta value
     * @param end: the setToYDelta value
     */
    public void slideToBottom(View view, int visibility, float start, float end){
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                start,
                end);
        // Visibility is applied right after the 500 ms animation starts, not when it ends.
        // setFillAfter keeps the view at the end offset.
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(visibility);
    }

    /**
     * slide to top the view
     * @param view: the view that we want to slide
     * @param visibility: set the visibility to View.GONE or View.VISIBLE
     * @param start: the setFromYDelta value
     * @param end: the setToYDelta value
     */
    public void slideToTop(View view, int visibility, float start, float end){
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                start,
                end);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(visibility);
    }

    /**
     * this method take one Textview and make it resizable (add see more)
     * @param text: the principal text that we want to set
     * @param tv: the Textview that we going to resized
     * @param maxLine: the maximum number of line that we want to show
     * @param expandText: the text that indicate if we want see more
     * @param viewMore: show less text after click see more
     * @param listener: OnShowMoreDetailListener
     */
    public void makeTextViewResizable(final String text, final TextView tv, final int maxLine, final String expandText, final boolean viewMore, final OnShowMoreDetailListener listener) {
        tv.setText("");
        tv.setText(text);
        // The tag is set only once per view, so a click always restores the text from the first
        // call on that view, even if later calls pass different text.
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        // The line count exists only after layout, so truncation runs in a layout listener. It
        // removes itself first, so the setText calls inside do not trigger it again.
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                try {
                    tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // A maxLine of 0 or less never truncates. The expand branch relies on this by
                    // passing -1, so the full text is shown with no link.
                    if (maxLine > 0 && tv.getLineCount() > maxLine) {
                        int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                        // The cut point is the end of line maxLine, minus the link text's length
                        // plus 5, to leave room for " " + expandText. Example: line end 120 and
                        // "See more" (8 chars) keep 107 chars. A negative cut makes subSequence
                        // throw; the catch below logs it and leaves the full text set.
                        String newText = tv.getText().subSequence(0, lineEndIndex - (expandText.length() + 5)) + "";
                        newText = newText + " "+ expandText+"";

                        tv.setText(newText);
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                        // The truncated text goes through Html.fromHtml, so any markup in it is
                        // interpreted. The link movement method set above is what lets the span
                        // receive clicks.
                        tv.setText(
                                addClickablePartTextViewResizable(text,Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                        viewMore,listener), TextView.BufferType.SPANNABLE);
                    }
                } catch (Exception e) {
                    Log.e("release", "I got an error", e);
                }

            }
        });

    }

    /**
     * this method add click event on clickable text
     * @param strSpanned: text source
     */
    public SpannableStringBuilder addClickablePartTextViewResizable(final String principalText, final Spanned strSpanned, final TextView tv,
                                                                    final int maxLine, final String spanableText, final boolean viewMore, final OnShowMoreDetailListener listener) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // The span covers only the first occurrence of the link text. If the body already contains
        // those words earlier, the link lands there.
        if (str.contains(spanableText)) {
            ssb.setSpan(new CustomClickableSpan(false) {
                @Override
                public void onClick(View widget) {
                    // The listener is told which direction was clicked before the text is rebuilt.
                    listener.onDetailShowed(viewMore);
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(principalText, tv, -1, "", false,listener);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(principalText, tv, maxLine, spanableText, true,listener);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    public float convertDpToPixel(float dp){
        Resources resources = Resources.getSystem();
        // dp times densityDpi/160, rounded. Example: 16 dp at 480 dpi gives 48 px. It uses the
        // system display metrics, so no context is needed.
        float px = Math.round(dp  * ((float)resources.getDisplayMetrics().densityDpi / (float)DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    public void setRadioGroupChildView(Context context, RadioGroup group, List<QuestionsItems> itemData){
        if(itemData != null && !itemData.isEmpty()) {
            for (QuestionsItems obj : itemData) {
                View radioView = LayoutInflater.from(context).inflate(R.layout.layout_radio_button, null, false);
                RadioButton radioButton = radioView.findViewById(R.id.radio_button);
                // getItemName must name a string resource. An unknown name resolves to id 0, and
                // getString then throws.
                radioButton.setText(ViewUtility.getInstance().getStringResourceByName(context, obj.getItemName()));
                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, radioButtonTextSize);
                radioButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                // The id is the item's list position. indexOf returns the first equal item, so
                // equal items share an id.
                radioButton.setId(itemData.indexOf(obj));
                group.addView(radioButton);
            }
        }
    }

    public void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * this function to hide keyboard from context;
     */
    public void hideKeyboard(Context context, View view){
        // Unlike the Activity overload, this one does nothing when context or view is null.
        if(context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Touching any view of the tree other than a text field hides the keyboard.
     */
    public void setupView(Activity activity, View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard(activity, v);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setupView(activity, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public void setHtmlTextView(TextView textView, String text){
        // FROM_HTML_MODE_LEGACY keeps the same rendering as the single-argument call used below N.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(text,  Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(text));
        }
    }

    public String getStringResourceByName(Context context, String text){
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(text, "string", packageName);
        return context.getResources().getString(resId);
    }
}
