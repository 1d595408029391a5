package com.garvirio.emee.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.elsevier.enfermeria.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvirio.core.entities.UserInformation;
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository;
import com.garvirio.emee.ui.authentification.LoginSignUpActivity;
import com.garvirio.emee.ui.misc.BaseFragment;
import com.garvirio.emee.ui.welcome.WelcomeActivity;
import com.garvirio.emee.util.utilities.AlertsUtility;
import com.garvirio.emee.util.utilities.AnalyticsUtility;
import com.garvirio.emee.util.utilities.AppInfo;
import com.garvirio.emee.util.utilities.AppLinks;
import com.garvirio.labvaluesmodule.utility.BrowserLauncher;
import com.garvirio.emee.util.utilities.ViewUtility;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import androidx.navigation.Navigation;

import com.auth0.android.authentication.AuthenticationException;

import com.auth0.android.callback.Callback;

import com.garvirio.emee.usecases.PendoUseCases;
import auth.AuthViewModel;
import auth.AuthViewModelFactory;
import com.garvirio.emee.util.helpers.ResourceHelper;
import com.garvirio.core.util.StringUtility;
import repository.TrackingManager;

public class SettingsFragment extends BaseFragment implements Callback<Void, AuthenticationException> {

    /**
     * Passed as the value of each settings-category analytics event; this class never reassigns
     * it.
     */
    private String eventValue = "";

    /**
     * Set only in onAttach; used for navigation, dialogs, analytics, intents and the logout
     * callbacks.
     */
    private FragmentActivity hostActivity;
    private ConstraintLayout deleteLayout;
    private TextView emailText;
    private TextView userTitleText;
    private ImageView logoutIcon;
    private View registerLayout;
    /**
     * Factory singleton for AuthViewModel, fetched in onViewCreated.
     */
    private AuthViewModelFactory appComponent;
    private AuthViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if ( context instanceof Activity){
            // The cast assumes an Activity host is a FragmentActivity; a non-Activity context
            // leaves hostActivity null.
            hostActivity = (FragmentActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_settings,viewGroup,false);

        ViewUtility.getInstance().hideKeyboard(hostActivity,view);

        TextView copyrightText = view.findViewById(R.id.text_copyright);
        TextView versionText = view.findViewById(R.id.text_version);
        ConstraintLayout creditLayout = view.findViewById(R.id.layout_credits);
        ConstraintLayout privacyPolicyLayout = view.findViewById(R.id.layout_privacy_policy);
        ConstraintLayout termsLayout = view.findViewById(R.id.layout_terms_conditions);
        ConstraintLayout impressumLayout = view.findViewById(R.id.layout_other_legal);
        ConstraintLayout aboutUsLayout = view.findViewById(R.id.layout_about_elsevier);
        ConstraintLayout supportLayout = view.findViewById(R.id.layout_support);
        ImageView facebookIcon = view.findViewById(R.id.facebookIcon);
        ImageView instagramIcon = view.findViewById(R.id.instagramIcon);
        ImageView twitterIcon = view.findViewById(R.id.twitterIcon);
        deleteLayout = view.findViewById(R.id.layout_delete);
        logoutIcon = view.findViewById(R.id.icon_logout);
        emailText = view.findViewById(R.id.text_email);
        userTitleText = view.findViewById(R.id.title_user);
        registerLayout = view.findViewById(R.id.register_layout);
        ConstraintLayout registerButton = view.findViewById(R.id.register_button);

        versionText.setText(ResourceHelper.getInstance(getResources()).getDynamicString(R.string.text_v_dot, AppInfo.getInstance().getVersionName(getContext())));
        copyrightText.setText(ResourceHelper.getInstance(getResources()).getDynamicString(R.string.text_copyright, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) ) );

        // Navigation rows go to the nav host R.id.settings_frag, web pages open through
        // BrowserLauncher, and social icons start ACTION_VIEW intents.
        creditLayout.setOnClickListener(this::openCredits);
        privacyPolicyLayout.setOnClickListener(this::openPrivacyPolicy);
        aboutUsLayout.setOnClickListener(this::openAboutPublisher);
        impressumLayout.setOnClickListener(this::openImpressum);
        termsLayout.setOnClickListener(this::openTermsAndConditions);
        supportLayout.setOnClickListener(this::openSupport);
        deleteLayout.setOnClickListener(this::openAccount);
        logoutIcon.setOnClickListener(this::showLogoutDialog);
        registerButton.setOnClickListener(this::openLogin);
        facebookIcon.setOnClickListener(this::openFacebook);
        instagramIcon.setOnClickListener(this::openInstagram);
        twitterIcon.setOnClickListener(this::openTwitter);

        return view;
    }

    private void openCredits(View view){
        // Finds the NavController of the settings_frag host in the activity; navigate throws if
        // that action id is not in the current destination's graph.
        Navigation.findNavController(hostActivity,R.id.settings_frag).navigate(R.id.action_settingsFragment_to_creditFragment);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity );
        // Arguments are category, action and value; settings rows pass eventValue as the value,
        // while the social handlers pass a label string in that slot.
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,getResources().getString(R.string.txt_events_category_settings),
                getResources().getString(R.string.txt_events_action_further_reading_credits),
                eventValue);
    }

    private void openPrivacyPolicy(View view){
        // The page opens with the fragment's context before the analytics event is sent.
        BrowserLauncher.getInstance().openUrl(getContext(), AppLinks.getInstance().getPrivacyPolicyUrl());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_settings),
                getResources().getString(R.string.txt_events_action_access_privacy_policy),
                eventValue);
    }

    private void openFacebook(View view){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_menu_selection),
                getResources().getString(R.string.txt_events_action_social_media),getResources()
                        .getString(R.string.txt_events_label_facebook));

        // Analytics is sent first; startActivity throws ActivityNotFoundException if no installed
        // app handles ACTION_VIEW for this URL.
        Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.getInstance().getFacebookUrl()));
        startActivity(openURL);
    }

    private void openInstagram(View view){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_menu_selection),
                getResources().getString(R.string.txt_events_action_social_media),
                getResources().getString(R.string.txt_events_label_instagram));

        Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.getInstance().getInstagramUrl()));
        startActivity(openURL);
    }

    private void openTwitter(View view){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_menu_selection),
                getResources().getString(R.string.txt_events_action_social_media),
                getResources().getString(R.string.txt_events_label_twitter));

        Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.getInstance().getTwitterUrl()));
        startActivity(openURL);
    }

    private void openAboutPublisher(View view){
        BrowserLauncher.getInstance().openUrl(getContext(), AppLinks.getInstance().getAboutPublisherUrl());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_settings),
                getResources().getString(R.string.txt_events_action_access_about_elsevier),
                eventValue);
    }

    private void openImpressum(View view){
        BrowserLauncher.getInstance().openUrl(getContext(), AppLinks.getInstance().getImpressumUrl());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_settings),
                getResources().getString(R.string.txt_events_action_impressum),
                eventValue);
    }

    private void openTermsAndConditions(View view){
        BrowserLauncher.getInstance().openUrl(getContext(), AppLinks.getInstance().getTermsUrl());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_settings),
                getResources().getString(R.string.txt_events_action_access_terms_and_conditions),
                eventValue);
    }

    private void openSupport(View view){
        BrowserLauncher.getInstance().openUrl(getContext(), AppLinks.getInstance().getSupportUrl());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(hostActivity);
        AnalyticsUtility.getInstance().sendEventToFirebase(
                firebaseAnalytics,
                getResources().getString(R.string.txt_events_category_settings),
                getResources().getString(R.string.txt_events_action_access_support),
                eventValue);
    }

    private void openAccount(View view){
        // Opens the account screen; this row sends no analytics event.
        Navigation.findNavController(getActivity(),R.id.settings_frag).navigate(R.id.action_settingsFragment_to_accountFragment);
    }

    private void showLogoutDialog(View view){

        // Empty title; only the yes button carries an action, which hands the dialog to
        // confirmLogout.
        AlertsUtility.getInstance().showPositiveAlert(
                hostActivity,
                "",
                getResources().getString(R.string.text_logout_message),
                getResources().getString(R.string.text_yes),
                this::confirmLogout,
                getResources().getString(R.string.text_no)
        );
    }

    private void confirmLogout(AlertDialog dialog) {
        dialog.dismiss();
        // This fragment is passed as the Auth0 Callback, so the result arrives in onSuccess or
        // onFailure.
        viewModel.logoutUser(hostActivity, this);
    }

    private void openLogin(View view){
        Intent intent = new Intent(hostActivity, LoginSignUpActivity.class);
        startActivity(intent);
    }


    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE; registerLayout exists
     * only after onCreateView.
     */
    public void setRegisterVisibility(int visible){
        registerLayout.setVisibility(visible);
    }

    /**
     * The logout icon, email, name title and delete row are shown or hidden together.
     */
    public void setUserInfoVisibility(int visible){
        logoutIcon.setVisibility(visible);
        emailText.setVisibility(visible);
        userTitleText.setVisibility(visible);
        deleteLayout.setVisibility(visible);
    }

    @Override
    public void onFailure(AuthenticationException error) {
        // runOnUiThread shows the alert on the main thread whichever thread delivers the failure.
        hostActivity.runOnUiThread(this::showConnectionError);
    }

    @Override
    public void onSuccess(Void object) {

        // Visitor state is cleared synchronously, before the local data clear starts.
        PendoUseCases.INSTANCE.clearVisitorPendo();

        // subscribeOn puts clearUserData on an io thread, and observeOn moves the empty completion
        // and the error log to the main thread; the welcome screen starts without waiting for the
        // clear to finish.
        Completable.fromAction(this::clearUserData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> Log.e("SettingsFragment", "Clearing user data failed", throwable));

        Intent intent = new Intent(hostActivity,WelcomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so back cannot return to
        // the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    private void showUserInfo(UserInformation user){

        // A null user means no one is signed in: the user rows hide and the register prompt shows;
        // otherwise the reverse.
        if ( user != null) {

            userTitleText.setText(StringUtility.getInstance().getNameFromUserInformation(user));
            emailText.setText(user.getEmail());

            setUserInfoVisibility(View.VISIBLE);
            setRegisterVisibility(View.GONE);
        }else {
            setUserInfoVisibility(View.GONE);
            setRegisterVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appComponent = AuthViewModelFactory.getInstance(requireContext());
        // Keyed to this fragment, so the same AuthViewModel is returned while the fragment's
        // ViewModelStore lives.
        viewModel = new ViewModelProvider(this,appComponent).get(AuthViewModel.class);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // the view fields are not touched afterwards.
        viewModel.getUserInformationLiveData().observe(getViewLifecycleOwner(),user->{
            showUserInfo(user);
        });
    }

    private void showConnectionError() {
        String tryAgainString = getResources().getString(R.string.text_due_to_connection_delay_try_later);
        String ok = getResources().getString(R.string.text_ok);
        // Neutral alert with an empty title, the connection-delay message and an OK button with no
        // action.
        AlertsUtility.getInstance().showNeutralAlert(hostActivity,"",tryAgainString,ok,null);
    }

    private void clearUserData() throws Exception {
        // Runs on the io thread from onSuccess; the current user's email selects which tracked
        // data is cleared.
        UserInformation userInformation = TrackingManager.getInstance().getCurrentUser();

        TrackingManager.getInstance().clearDataForUser(userInformation.getEmail());
        // reset the user previous indication

        SharedPreferenceRepository.getInstance(getContext()).saveHasSkippedRegistration(false);
    }
}
