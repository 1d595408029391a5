/*
 * Shows the universal-login sign-in screen inside a host activity and hands off to
 * LoginSignUpActivity. The screen type given to newInstance is read back in onCreate. When the
 * view is first built, that type decides whether the login activity starts at once (NO_CONTENT_UL)
 * and whether the sign-in panel is shown (only for VERIFY_EMAIL_UL).
 */
package com.garvirio.emee.ui.authentification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsevier.enfermeria.R;
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository;
import com.garvirio.emee.ui.misc.BaseFragment;

import com.garvirio.emee.databinding.FragmentSignInUlBinding;

import com.garvirio.core.enums.UniversalLoginScreenType;

public class SignInULFragment extends BaseFragment {

  private UniversalLoginScreenType contentScreenType;
  private View rootView;

  private void onSignInClick(View view) {
    openLoginActivity(false);
  }

  /**
   * Saves the skipped-registration flag before finishing the host activity, so the flag is already
   * stored when later screens read it.
   */
  private void onFinishLaterClick(View view) {
    SharedPreferenceRepository.getInstance(getContext()).saveHasSkippedRegistration(true);
    getActivity().finish();
  }

  private void goBack() {
    getActivity().onBackPressed();
  }

  public static SignInULFragment newInstance(UniversalLoginScreenType contentScreenType) {
    SignInULFragment signInULFragment = new SignInULFragment();
    Bundle args = new Bundle();
    args.putSerializable("Content screen type", contentScreenType);
    signInULFragment.setArguments(args);
    return signInULFragment;
  }

  /**
   * Starts LoginSignUpActivity right away and posts a back press to the host activity 400 ms later
   * on the calling thread's looper. This pops this screen after the new activity has been
   * launched.
   */
  private void openLoginActivity(boolean fromWelcomeScreen) {
    new Handler().postDelayed(this::goBack, 400L);
    Intent intent = new Intent(getActivity(), LoginSignUpActivity.class);
    intent.putExtra("from_welcome_screen", fromWelcomeScreen);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      this.contentScreenType =
          (UniversalLoginScreenType) getArguments().getSerializable("Content screen type");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflation, wiring and the automatic login launch run only once per fragment instance, and
    // later calls reuse the cached view. The panel visibility below is set on every call, and it
    // is hidden for any type other than VERIFY_EMAIL_UL, including null when no arguments were
    // given.
    if (rootView == null) {
      FragmentSignInUlBinding binding =
          androidx.databinding.DataBindingUtil.inflate(
              inflater, R.layout.fragment_sign_in_ul, container, false);
      rootView = binding.getRoot();
      if (contentScreenType == UniversalLoginScreenType.NO_CONTENT_UL) {
        openLoginActivity(true);
      }
      rootView
          .findViewById(R.id.layout_btn_signin_ul)
          .setOnClickListener(
              (view) -> {
                onSignInClick(view);
              });
      ((TextView) rootView.findViewById(R.id.txt_finish_later))
          .setOnClickListener(
              (view) -> {
                onFinishLaterClick(view);
              });
    }
    (rootView.findViewById(R.id.parent_sign_in_ul))
        .setVisibility(
            this.contentScreenType == UniversalLoginScreenType.VERIFY_EMAIL_UL
                ? View.VISIBLE
                : View.GONE);

    return rootView;
  }
}
