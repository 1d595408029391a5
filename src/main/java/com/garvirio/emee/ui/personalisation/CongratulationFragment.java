/*
 * Shows the last personalisation screen, whose one button sends the collected profile through
 * AuthViewModel and then moves the user on based on the result. On success, the returned
 * UserProfile is mapped to UserInformation and stored, the user is marked logged in through
 * TrackingManager, and analytics and Pendo metadata are sent. proceedAfterLogin then either
 * finishes the host activity or asks the navigator to open the main screen. On a
 * credentials-storage failure, the previously saved user is reused if its name and personalisation
 * are complete; otherwise that user is cleared and the welcome screen opens. A failure caused by a
 * network error shows an alert instead.
 */
package com.garvirio.emee.ui.personalisation;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import auth.AuthViewModel;
import auth.AuthViewModelFactory;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.callback.Callback;
import com.auth0.android.result.UserProfile;
import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.UserInformation;
import com.garvirio.emee.ui.misc.BaseFragment;
import com.garvirio.emee.ui.welcome.WelcomeActivity;
import com.garvirio.emee.usecases.PendoUseCases;
import com.garvirio.emee.util.PersonalizationGoogleAnalyticsKt;
import com.garvirio.emee.util.utilities.AlertsUtility;
import com.garvirio.emee.util.utilities.UserProfileMapper;
import com.garvirio.core.scenarios.personalization.PersonalizationUseCasesKt;

import navigator.PersonalisationNavigator;
import repository.TrackingManager;

public class CongratulationFragment extends BaseFragment {

    /**
     * Receives the openMainScreen call. It is set by the one-argument constructor, or in onAttach
     * when the system used the no-argument constructor.
     */
    private PersonalisationNavigator navigator;

    /**
     * Cached across onCreateView calls, so the layout is inflated and the button wired only once
     * per fragment instance.
     */
    private View rootView;
    private ConstraintLayout nextButton;

    public CongratulationFragment(PersonalisationNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Used when the system restores the fragment; the navigator is then its host activity.
     */
    public CongratulationFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to the host only when no navigator was passed in. The cast throws
        // ClassCastException if the host activity does not implement PersonalisationNavigator.
        if (navigator == null) {
            navigator = (PersonalisationNavigator) context;
        }
    }

    private void proceedAfterLogin(UserInformation userInformation) {
        // Only an explicit false finishes the activity; a null flag is treated like true. For
        // example, false leads to finish(), while null or true leads to openMainScreen.
        if (userInformation.getEmailVerified() != null && !userInformation.getEmailVerified()) {
            getActivity().finish();
        } else {
            navigator.openMainScreen();
        }
    }

    private void submitProfile(AuthViewModel authViewModel, View view) {
        authViewModel.submitData(requireContext(), new Callback<UserProfile, Auth0Exception>() {

            @Override
            public void onSuccess(UserProfile userProfile) {
                UserInformation userInformation = UserProfileMapper.getInstance().toUserInformation(userProfile);
                // The user, its id and the logged-in flag are written and the session refreshed
                // before analytics and navigation, so the next screen sees the stored state.
                TrackingManager.getInstance().saveUser(userInformation);
                TrackingManager.getInstance().saveUserId(userInformation.getId());
                TrackingManager.getInstance().markLoggedIn();
                TrackingManager.getInstance().refreshSession();
                PersonalizationGoogleAnalyticsKt.sendDataToFirebase(requireContext(), authViewModel.getMetadataMapAnalytics(requireContext()));
                PendoUseCases.INSTANCE.updatePendo(authViewModel.getPendoMetadataMap(requireContext()));
                proceedAfterLogin(userInformation);
            }

            @Override
            public void onFailure(Auth0Exception apiError) {
                // A credentials-storage error does not end the flow: the locally saved user stands
                // in for the profile the server would have returned.
                if (apiError instanceof CredentialsManagerException) {
                    UserInformation userInformation = TrackingManager.getInstance().getSavedUser();
                    // Both checks must pass. If either part is incomplete, the saved user is
                    // dropped and the flow restarts from the welcome screen.
                    if (PersonalizationUseCasesKt.isNameUserComplete(userInformation)
                            && PersonalizationUseCasesKt.isPersonalisationUserComplete(userInformation)) {
                        TrackingManager.getInstance().refreshSession();
                        PersonalizationGoogleAnalyticsKt.sendDataToFirebase(requireContext(), authViewModel.getMetadataMapAnalytics(requireContext()));
                        PendoUseCases.INSTANCE.updatePendo(authViewModel.getPendoMetadataMap(requireContext()));
                        proceedAfterLogin(userInformation);
                    } else {
                        // The user is cleared before WelcomeActivity starts, so the new screen
                        // never sees the stale user.
                        TrackingManager.getInstance().clearUser();
                        Intent openLauncher = new Intent(getActivity(), WelcomeActivity.class);
                        startActivity(openLauncher);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        getActivity().finish();
                    }
                } else if (apiError.getCause() instanceof NetworkErrorException) {
                    // Posting through runOnUiThread shows the alert on the main thread, whichever
                    // thread delivers the callback.
                    getActivity().runOnUiThread(() ->
                            showConnectionDelayError());
                }
            }

            private void showConnectionDelayError() {
                // Shown with an empty title and a single OK button.
                AlertsUtility.getInstance().showNeutralAlert(getActivity(),
                        "", CongratulationFragment.this.getResources().getString(R.string.text_due_to_connection_delay_try_later),
                        CongratulationFragment.this.getResources().getString(R.string.text_ok), null);
            }
        });
    }

    private void setBottomButtonState(boolean isEnabled) {
        // Enabled and clickable are kept in step so a disabled button ignores taps.
        nextButton.setEnabled(isEnabled);
        nextButton.setClickable(isEnabled);
        if (isEnabled) {
            nextButton.setBackground(getResources().getDrawable(R.drawable.selector_general_botton));
        } else {
            // The disabled state replaces the selector drawable with a flat colour, which is why
            // the enabled branch sets the drawable again.
            nextButton.setBackgroundColor(getResources().getColor(R.color.color_disabled_btn));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AuthViewModel authViewModel =
                ViewModelProviders.of(this, AuthViewModelFactory.getInstance(requireContext()))
                        .get(AuthViewModel.class);
        // Only the first call inflates; later calls return the same view with its listener still
        // attached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_congratulation, container, false);
            nextButton =
                    rootView.findViewById(R.id.layout_next_personalisation);
            setBottomButtonState(true);
            // The listener keeps the AuthViewModel obtained in the first onCreateView and uses it
            // for every submit.
            nextButton.setOnClickListener(v -> submitProfile(authViewModel, v));
        }
        return rootView;
    }

}
