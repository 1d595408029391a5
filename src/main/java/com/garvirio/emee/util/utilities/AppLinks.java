package com.garvirio.emee.util.utilities;

import android.content.Context;

import com.elsevier.enfermeria.R;

/**
 * The web addresses the settings and sign-up screens open: legal pages, support, the publisher,
 * account deletion and the social networks. They are string resources, read through the
 * application context that init receives when the app starts.
 */
public class AppLinks {
    private static AppLinks ourInstance = new AppLinks();
    private Context appContext;

    public static AppLinks getInstance() {
        return ourInstance;
    }

    private AppLinks() {
    }

    /**
     * Keeps the application context of the given one; the app calls it once at start-up.
     */
    public static void init(Context context) {
        ourInstance.appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public String getPrivacyPolicyUrl() {
        return url(R.string.url_privacy_policy);
    }

    public String getTermsUrl() {
        return url(R.string.url_terms_conditions);
    }

    public String getImpressumUrl() {
        return url(R.string.url_impressum);
    }

    public String getSupportUrl() {
        return url(R.string.url_support);
    }

    public String getAboutPublisherUrl() {
        return url(R.string.url_about_publisher);
    }

    public String getDeleteAccountUrl() {
        return url(R.string.url_delete_account);
    }

    public String getFacebookUrl() {
        return url(R.string.url_facebook);
    }

    public String getInstagramUrl() {
        return url(R.string.url_instagram);
    }

    public String getTwitterUrl() {
        return url(R.string.url_twitter);
    }

    private String url(int id) {
        if (appContext == null) {
            throw new IllegalStateException("AppLinks.init(context) has not run");
        }
        return appContext.getString(id);
    }
}
