package com.garvirio.emee.util.utilities;

/**
 * Addresses of the publisher's web pages that the app links to. This build ships placeholders
 * (the reserved .invalid domain), like the other account settings in VariableUtility.
 */
public class AppLinks {
    private static final AppLinks ourInstance = new AppLinks();

    private static final String PRIVACY_POLICY_URL = "https://www.example.invalid/privacidad";

    public static AppLinks getInstance() {
        return ourInstance;
    }

    private AppLinks() {
    }

    public String getPrivacyPolicyUrl() {
        return PRIVACY_POLICY_URL;
    }
}
