/*
 * Shows a disclaimer page from a local HTML asset in a WebView and collects acceptance of the
 * terms and the privacy policy. The continue button first scrolls the page in steps. Once the
 * bottom is reached, onScrollChanged reveals the two checkboxes, and the button is enabled only
 * while both are checked. Accepting navigates according to the PreviousScreenType given to
 * newInstance, then reports acceptance to TrackingManager and Firebase.
 */
package com.garvirio.emee.ui.authentification;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsevier.enfermeria.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository;
import com.garvirio.emee.ui.main.MainActivity;
import com.garvirio.emee.ui.misc.BaseFragment;
import com.garvirio.emee.ui.misc.views.ObservableWebView;
import com.garvirio.emee.util.utilities.AnalyticsUtility;
import com.garvirio.emee.util.utilities.AppLinks;
import com.garvirio.emee.util.utilities.FragmentNavigationKt;
import com.garvirio.emee.util.utilities.ViewUtility;
import com.garvirio.labvaluesmodule.utility.BrowserLauncher;
import com.garvirio.personalizationmodule.ui.PersonalizationFragment;

import com.garvirio.core.enums.PreviousScreenType;

import repository.TrackingManager;

public class TermsConditionsFragment extends BaseFragment
    implements ObservableWebView.OnScrollChangedCallback {

  private TextView continueText;
  private CheckBox termsCheckBox;
  private CheckBox privacyCheckBox;
  private ObservableWebView webView;
  private ConstraintLayout scrollContinueLayout;
  private LinearLayout checkboxLayout;
  /**
   * Scroll offset in pixels that scrollWebView advances from; onScrollChanged resets it to the
   * WebView's actual scrollY on every scroll, so button steps start from where the user really is.
   */
  private int scrollPosition;
  /**
   * Counts the stepped scrolls done by scrollWebView; after two of them, the next press jumps to
   * the end.
   */
  private int scrollStep = 0;
  private PreviousScreenType previousScreen;
  private int frameLayoutId;

  /**
   * Keeps the WebView invisible until onPageFinished and opens any link in the page through
   * BrowserLauncher. Returning true stops the WebView itself from navigating away from the
   * disclaimer.
   */
  private WebViewClient webViewClient =
      new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
          webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
          BrowserLauncher.getInstance().openUrl(getContext(), request.getUrl().toString());
          return true;
        }
      };

  public static TermsConditionsFragment newInstance(
      PreviousScreenType previousScreen, int frameLayoutId) {
    TermsConditionsFragment termsNConditionsFragment = new TermsConditionsFragment();
    Bundle args = new Bundle();
    args.putSerializable("Previous screen", previousScreen);
    // The id is autoboxed to Integer so it can be stored as Serializable, and onCreate casts it
    // back, so both sides must keep the same key and type.
    args.putSerializable("frame_layout_id", frameLayoutId);
    termsNConditionsFragment.setArguments(args);
    return termsNConditionsFragment;
  }

  /**
   * While disabled, the layout is also made non-clickable, so taps do not reach onContinueClick.
   * The enabled look comes from a selector drawable; the disabled look is a flat colour.
   */
  private void setBottomButtonState(boolean enableBottomButton) {
    continueText.setEnabled(enableBottomButton);
    scrollContinueLayout.setEnabled(enableBottomButton);
    scrollContinueLayout.setClickable(enableBottomButton);
    if (enableBottomButton) {
      scrollContinueLayout.setBackground(
          getResources().getDrawable(R.drawable.selector_general_botton));
    } else {
      scrollContinueLayout.setBackgroundColor(
          getResources().getColor(R.color.color_disabled_btn));
    }
  }

  private void onBackClick(View view) {
    getActivity().onBackPressed();
  }

  /**
   * With both boxes checked the press means acceptance; otherwise it works as a scroll-down
   * helper.
   */
  private void onContinueClick(View view) {
    if (termsCheckBox.isChecked() && privacyCheckBox.isChecked()) {
      proceedAfterAccept();
    } else {
      scrollWebView();
    }
  }

  /**
   * Shared by both checkboxes, so each tap recomputes the button state from both boxes rather than
   * from the one that changed.
   */
  private void onCheckChanged(View view) {
    boolean checkBoxesAreChecked = termsCheckBox.isChecked() && privacyCheckBox.isChecked();
    setBottomButtonState(checkBoxesAreChecked);
  }

  /**
   * Any PreviousScreenType not listed skips navigation, yet the tracking call and the terms event
   * after the switch are still sent once a branch has run.
   */
  private void proceedAfterAccept() {
    switch (previousScreen) {
      case FROM_SIGNIN_AND_REGISTER:
        AuthNavigatorKt.goToAuthenticationScreen(this.requireActivity(), frameLayoutId);
        break;
      case FROM_TERMS_CONDITION:
        FragmentNavigationKt.replaceFragment(
            this.requireActivity().getSupportFragmentManager(),
            new PersonalizationFragment(),
            false,
            null);
        break;
      case FROM_SKIP_REGISTER:
        AnalyticsUtility.getInstance()
            .sendEventToFirebase(
                FirebaseAnalytics.getInstance(this.requireActivity()),
                getResources().getString(R.string.txt_events_category_migrated),
                getResources().getString(R.string.txt_events_action_skip_register),
                getResources().getString(R.string.txt_events_label_skipped));
        // Stores the skip flag before opening MainActivity and closing the current activity.
        SharedPreferenceRepository.getInstance(getContext()).saveHasSkippedRegistration(true);
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
        break;
    }
    TrackingManager.getInstance().onTermsAccepted();
    AnalyticsUtility.getInstance()
        .sendEventToFirebase(
            FirebaseAnalytics.getInstance(this.requireActivity()),
            getResources().getString(R.string.txt_events_category_terms),
            getResources().getString(R.string.txt_events_action_accept_the_disclaimer),
            "terms_accepted");
  }

  /**
   * Worked example: with scrollPosition 0 and a 1000 px high WebView, the first press animates to
   * 780 (1000 minus a 220 px overlap) over 400 ms. The second press starts from the updated 780
   * and goes to 1560. From the third press on, each press animates to the converted content height
   * over 800 ms.
   */
  private void scrollWebView() {
    int webViewContentHeight =
        (int) ViewUtility.getInstance().convertDpToPixel(webView.getContentHeight());
    scrollPosition = scrollPosition + webView.getMeasuredHeight() - 220;
    ObjectAnimator objectAnimator;
    if (scrollStep < 2) {
      scrollStep++;
      objectAnimator =
          ObjectAnimator.ofInt(webView, "scrollY", webView.getScrollY(), scrollPosition);
      objectAnimator.setDuration(400L);
    } else {
      objectAnimator =
          ObjectAnimator.ofInt(webView, "scrollY", webView.getScrollY(), webViewContentHeight);
      objectAnimator.setDuration(800L);
    }
    objectAnimator.start();
  }

  @Override
  public void onScrollChanged(int x, int y, int oldX, int oldY) {
    int webViewHeight = webView.getMeasuredHeight();
    int webViewContentHeight =
        (int) ViewUtility.getInstance().convertDpToPixel(webView.getContentHeight());
    scrollPosition = webView.getScrollY();
    // The bottom counts as reached when the view's lower edge is within 10 px of the content end,
    // and y != 0 excludes the top. For example, with a 1000 px view and 3000 px of content, this
    // triggers from y = 1990.
    if (y != 0 && y + webViewHeight + 10 >= webViewContentHeight) {
      // Checking for GONE makes the reveal run only once. The zero-length alpha animation is used
      // for its end callback, which shows the checkboxes, relabels and disables the button until
      // both are checked, and scrolls one view height past the last recorded position.
      if (checkboxLayout.getVisibility() == View.GONE) {
        checkboxLayout
            .animate()
            .alpha(1.0f)
            .setDuration(0L)
            .setListener(
                new AnimatorListenerAdapter() {
                  @Override
                  public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    continueText.setText(getResources().getString(R.string.text_continue));
                    setBottomButtonState(false);
                    checkboxLayout.setVisibility(View.VISIBLE);
                    webView.refreshDrawableState();
                    webView.scrollTo(
                        0, scrollPosition + webView.getMeasuredHeight());
                  }
                });
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      previousScreen =
          (PreviousScreenType) getArguments().getSerializable("Previous screen");
      frameLayoutId =
          (Integer) getArguments().getSerializable("frame_layout_id");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_terms_conditions, container, false);
    termsCheckBox = rootView.findViewById(R.id.checkbox_terms_conditions);
    privacyCheckBox = rootView.findViewById(R.id.checkbox_privacy_policy);
    TextView textView = rootView.findViewById(R.id.text_view_agree_processing);
    ImageView toolbarIcon = rootView.findViewById(R.id.icon_back_toolbar);
    webView = rootView.findViewById(R.id.web_view_terms_conditions);
    scrollContinueLayout = rootView.findViewById(R.id.layout_scroll_continue);
    checkboxLayout = rootView.findViewById(R.id.layout_checkbox_terms_conditions);
    continueText = rootView.findViewById(R.id.text_continue_scroll);
    // The page is loaded while hidden; webViewClient makes it visible once loading finishes.
    webView.loadUrl("file:///android_asset/html_files/disclamer_en.html");
    webView.setVisibility(View.INVISIBLE);
    // Remote WebView debugging is turned on only when the app carries the debuggable flag.
    WebView.setWebContentsDebuggingEnabled(
        (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    webView.setWebViewClient(webViewClient);
    webView.setOnScrollChangedCallback(this::onScrollChanged);
    toolbarIcon.setOnClickListener(this::onBackClick);
    SpannableString spannableString = new SpannableString(textView.getText());
    int startIndex =
        textView
            .getText()
            .toString()
            .indexOf(getActivity().getResources().getString(R.string.link_privacy_policy));
    int endIndex =
        startIndex
            + getActivity()
            .getResources()
            .getString(R.string.link_privacy_policy)
            .length();
    ClickableSpan clickableSpan =
        new ClickableSpan() {
          @Override
          public void onClick(View textView) {
            startActivity(
                new Intent(
                    Intent.ACTION_VIEW, Uri.parse(AppLinks.getInstance().getPrivacyPolicyUrl())));
          }

          // Replaces the default link look, keeping the orange colour and removing the underline.
          @Override
          public void updateDrawState(TextPaint textPaint) {
            textPaint.setColor(getActivity().getResources().getColor(R.color.orange_text_color));
            textPaint.setUnderlineText(false);
          }
        };
    ForegroundColorSpan foregroundColorSpan =
        new ForegroundColorSpan(getActivity().getResources().getColor(R.color.orange_text_color));
    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, 0 /* flags */);
    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    // LinkMovementMethod is what delivers taps on the text to the ClickableSpan.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    scrollContinueLayout.setOnClickListener(this::onContinueClick);
    View.OnClickListener onClickListener = this::onCheckChanged;
    termsCheckBox.setOnClickListener(onClickListener);
    privacyCheckBox.setOnClickListener(onClickListener);

    return rootView;
  }
}
