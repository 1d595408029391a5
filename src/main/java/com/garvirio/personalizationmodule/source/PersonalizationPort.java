/*
 * Declares what the personalization module needs from its host app. It covers reading and saving
 * the welcome, onboarding, first-time and opt-in flags through a Context, supplying the step list
 * and the connected user, and reacting to logout success or failure. It also forwards metadata
 * maps to Google Analytics, Auth0, Pendo and the analytics layer, and exposes Auth0 domain and
 * client id values.
 */
package com.garvirio.personalizationmodule.source;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvirio.personalizationmodule.data.model.PersonalizationStep;
import com.garvirio.personalizationmodule.data.model.UserInformation;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Port Interface
 */

public interface PersonalizationPort {
    /**
     * Welcome data comes back as a Pair of two Boolean values.
     */
    Pair<Boolean, Boolean> getWelcomeData(@NonNull Context context);

    void savehasSkippedOptin(@NonNull Context context, boolean hasSkipped);

    void saveDateOptin(@NonNull Context context, String dateFormat);

    void saveOpenedOnBoarding(@NonNull Context context, boolean hasOpenedOnBoarding);

    void saveFirstTime(@NonNull Context context, boolean isFirstTime);

    boolean checkIsFromSplash(@NonNull Context context);

    boolean hasSkippedOptin(@NonNull Context context);

    List<PersonalizationStep> getPersonalizationSteps();

    /**
     * Annotated nullable, so callers must handle a null result before reading the user.
     */
    @Nullable
    UserInformation getConnectedUser();

    void onSuccessLogout();

    void personalizationGoogleAnalytics(@NonNull Context context, Map<String, String> personalisationGA4);

    /**
     * The wildcard value type accepts maps with any value type, such as strings mixed with
     * booleans or numbers.
     */
    void setAuth0MetaData(@NonNull Context context, Map<String, ? extends Object> auth0Metadata);

    void sendFirebaseEvent(@NonNull String category, @NonNull String label);

    void setAnalyticsMetaData(Context context, Map<String, String> personalisationAnalyticsData);

    void onFailureLogout();

    String getAuth0Domain(Context context);

    String getAuth0ClientId();

    void setPendoMetaData(@NonNull Context context, Map<String, String> personalisationData);

}
