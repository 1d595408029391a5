/*
 * Hosts the personalisation flow's fragments in main_frame. It serves both as the NavigationPort
 * for the personalization-module screens and as the PersonalisationNavigator for
 * CongratulationFragment. On first creation, the starting screen comes from intent extras: terms
 * and conditions, or the opt-in screen with the onboarding flag reset. Later screens are pushed by
 * the navigateTo methods, each replacing the current fragment and passing the caller's bundle.
 * Back presses are handled per screen. onDestroy removes four metadata entries from the
 * "personalization Preference" store while holding a lock shared by all instances.
 */
package com.garvirio.emee.ui.personalisation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elsevier.enfermeria.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.garvirio.emee.data.source.local.shared.SharedPreferenceRepository;
import com.garvirio.emee.ui.authentification.TermsConditionsFragment;
import com.garvirio.emee.ui.main.MainActivity;
import com.garvirio.emee.ui.misc.BaseActivity;
import com.garvirio.emee.util.utilities.AnalyticsUtility;
import com.garvirio.emee.util.utilities.FragmentNavigationKt;
import com.garvirio.emee.util.utilities.NavigationHelper;
import com.garvirio.labvaluesmodule.utility.TransactionUtilities;
import com.garvirio.personalizationmodule.source.navigation.NavigationPort;
import com.garvirio.personalizationmodule.ui.CompleteProfileFragment;
import com.garvirio.personalizationmodule.ui.OptinFragment;
import com.garvirio.personalizationmodule.ui.PersonalizationContentFragment;
import com.garvirio.personalizationmodule.ui.PersonalizationFragment;
import com.garvirio.personalizationmodule.utility.OnClearFromRecentService;
import com.melvirex.activity.PushFragmentActivity;

import com.garvirio.core.enums.NextScreenType;
import com.garvirio.core.enums.PreviousScreenType;
import navigator.PersonalisationNavigator;

public class PersonalisationActivity extends BaseActivity implements NavigationPort, PersonalisationNavigator {

    /**
     * Stays null when the intent has no extras, in which case neither start branch adds a
     * fragment.
     */
    private NextScreenType personalisationStep;
    /**
     * Boxed Boolean. getBoolean yields false when the bundle exists but lacks the key; the field
     * stays null only when there are no extras at all.
     */
    private Boolean isFromLogin;

    /**
     * Static, so edits made by the onDestroy of different instances run one at a time.
     */
    private static final Object preferencesLock = new Object();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personalisation;
    }

    @Override
    public void onBindingReady(Bundle savedInstanceState, ViewDataBinding binding) {
        // Extras are read on every binding, including after recreation, so the fields are set even
        // when no fragment is added.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            personalisationStep = (NextScreenType) bundle.getSerializable("Argument intent personalisation");
            isFromLogin = bundle.getBoolean("Argument intent personalisation from login");
        }
        if (savedInstanceState != null) {
            // A restored activity keeps the screen its fragment manager brings back.
        } else if (personalisationStep == NextScreenType.TO_TERMS_CONDITIONS) {
            // The terms screen is told it comes from the terms-condition step and is given
            // frame_welcome as a container id.
            TransactionUtilities.getInstance().replaceFragment(
                    getSupportFragmentManager(), R.id.main_frame,
                    TermsConditionsFragment.newInstance(PreviousScreenType.FROM_TERMS_CONDITION, R.id.frame_welcome));
        } else if (personalisationStep == NextScreenType.TO_COMPLETE_PROFILE_INFO) {
            // The onboarding-opened flag is reset to false before the opt-in screen is shown.
            SharedPreferenceRepository.getInstance(getApplicationContext()).saveIsOpenedOnBoarding(false);
            TransactionUtilities.getInstance().replaceFragment(getSupportFragmentManager(),
                    R.id.main_frame, new OptinFragment());
        }
        // Registration happens on every binding, including restored ones, so the module's screens
        // always reach this activity instance.
        NavigationHelper.INSTANCE.registerPersonalizationNavigation(this);
    }

    @Override
    public void navigateToOptin(Bundle bundle) {
        // Each navigateTo method builds a new fragment and passes it to replaceFragment together
        // with the caller's bundle.
        FragmentNavigationKt.replaceFragment(getSupportFragmentManager(), new OptinFragment(), true, bundle);
    }

    @Override
    public void navigateToCompleteProfile(Bundle bundle) {
        FragmentNavigationKt.replaceFragment(getSupportFragmentManager(), new CompleteProfileFragment(), true, bundle);
    }

    @Override
    public void navigateToPersonalization(Bundle bundle) {
        FragmentNavigationKt.replaceFragment(getSupportFragmentManager(), new PersonalizationFragment(), true, bundle);
    }

    @Override
    public void navigateToPersonalizationContent(Bundle bundle) {
        FragmentNavigationKt.replaceFragment(getSupportFragmentManager(), new PersonalizationContentFragment(), true, bundle);
    }

    @Override
    public void navigateToCongratulation(Bundle bundle) {
        // Passing this as the navigator gives CongratulationFragment openMainScreen without
        // relying on its onAttach fallback.
        FragmentNavigationKt.replaceFragment(getSupportFragmentManager(), new CongratulationFragment(this), true, bundle);
    }

    @Override
    public void navigateToMainActivity() {
        // Started from PushFragmentActivity.currentActivity rather than this. NEW_TASK together
        // with CLEAR_TASK empties the existing task, so MainActivity becomes its only activity.
        Intent mainActivityIntent = new Intent(PushFragmentActivity.currentActivity, MainActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivityIntent);
    }

    @Override
    public void openMainScreen() {
        Intent openMain = new Intent(this, MainActivity.class);
        // Unlike navigateToMainActivity, this marks the launch as not from splash, fades, and
        // finishes only this activity.
        openMain.putExtra("is from splash", false);
        startActivity(openMain);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The decision rests on whichever fragment currently sits in main_frame.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.main_frame);
        if (currentFragment instanceof CongratulationFragment) {
            // back press is disabled on the congratulation screen
            return;
        } else if (currentFragment instanceof CompleteProfileFragment) {
            // Leaving the complete-profile screen logs a register-abandoned event, then falls
            // through to the normal back handling.
            AnalyticsUtility.getInstance()
                    .sendEventToFirebase(FirebaseAnalytics.getInstance(this),
                            getResources().getString(R.string.txt_events_category_register),
                            getResources().getString(R.string.txt_events_action_register_abandoned), "register_abandoned_value");
        } else if (currentFragment instanceof OptinFragment) {
            // When the flow began from login, back on the opt-in screen finishes the activity;
            // super.onBackPressed still runs afterwards.
            if (isFromLogin) {
                finish();
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is started on each creation of this activity.
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (preferencesLock) {
            // apply() writes the removals asynchronously; the lock only serialises building and
            // submitting these edits.
            SharedPreferences pref = getSharedPreferences("personalization Preference", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.remove("metadata shared preference");
            editor.remove("auth metadata shared preference");
            editor.remove("analytics metadata shared preference");
            editor.remove("pendo metadata shared preference");
            editor.apply();
        }
    }
}
