/*
 * Stand-in for Auth0's Android SDK (v2 API): keeps the credentials of the last sign-in in its
 * storage (unencrypted here) and hands them out while they have not expired.
 */
package com.auth0.android.authentication.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.callback.Callback;
import com.auth0.android.request.internal.LocalAccount;
import com.auth0.android.result.Credentials;

import java.util.Date;

/**
 * Keeps credentials as plain SharedPreferences entries. Unlike the SDK's SecureCredentialsManager,
 * getCredentials never renews anything: expired credentials fail even when a refresh token is
 * stored, and the API client passed in goes unused, where the SDK uses it to refresh the tokens.
 */
public class SecureCredentialsManager {

    private final AuthenticationAPIClient apiClient;
    private final SharedPreferencesStorage storage;

    public SecureCredentialsManager(Context context, AuthenticationAPIClient apiClient,
                                    SharedPreferencesStorage storage) {
        LocalAccount.attach(context);
        this.apiClient = apiClient;
        this.storage = storage;
    }

    public synchronized void saveCredentials(Credentials credentials) {
        if (credentials.getAccessToken() == null || credentials.getExpiresAt() == null) {
            throw new CredentialsManagerException("Credentials must have an access token and an expiry date.");
        }
        storage.preferences().edit()
                .putString("id_token", credentials.getIdToken())
                .putString("access_token", credentials.getAccessToken())
                .putString("token_type", credentials.getType())
                .putString("refresh_token", credentials.getRefreshToken())
                .putLong("expires_at", credentials.getExpiresAt().getTime())
                .putString("scope", credentials.getScope())
                .commit();
    }

    public void getCredentials(final Callback<Credentials, CredentialsManagerException> callback) {
        final Credentials credentials;
        final CredentialsManagerException error;
        synchronized (this) {
            SharedPreferences prefs = storage.preferences();
            String accessToken = prefs.getString("access_token", null);
            long expiresAt = prefs.getLong("expires_at", 0L);
            if (accessToken == null) {
                credentials = null;
                error = new CredentialsManagerException("No Credentials were previously set.");
            } else if (expiresAt <= System.currentTimeMillis()) {
                credentials = null;
                error = new CredentialsManagerException(
                        "Credentials need to be renewed but no Refresh Token is available to renew them.");
            } else {
                credentials = new Credentials(prefs.getString("id_token", null), accessToken,
                        prefs.getString("token_type", null), prefs.getString("refresh_token", null),
                        new Date(expiresAt), prefs.getString("scope", null));
                error = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onFailure(error);
            } else {
                callback.onSuccess(credentials);
            }
        });
    }
}
