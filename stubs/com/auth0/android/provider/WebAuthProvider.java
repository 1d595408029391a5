/*
 * Stand-in for Auth0's Android SDK (v2 API): sign-in and logout through the tenant's web page.
 * No page opens: login signs in the stand-in's local account (request/internal/LocalAccount.java)
 * and answers with fresh credentials, or, with no account set, fails as if the user had closed the
 * page (AuthenticationException.isCanceled()). logout ends the session. Callbacks run on the main
 * thread, after start returns.
 */
package com.auth0.android.provider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.callback.Callback;
import com.auth0.android.request.internal.LocalAccount;
import com.auth0.android.result.Credentials;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder options other than the scope change nothing here: the scheme, audience, connection and
 * extra parameters are stored but never read, whereas the SDK uses them to build the sign-in and
 * logout requests. The scope only decides whether the session gets a refresh token, which happens
 * when it contains offline_access.
 */
public final class WebAuthProvider {

    private WebAuthProvider() {
    }

    public static Builder login(Auth0 account) {
        return new Builder(account);
    }

    public static LogoutBuilder logout(Auth0 account) {
        return new LogoutBuilder(account);
    }

    public static final class Builder {
        private final Auth0 account;
        private final Map<String, Object> parameters = new HashMap<>();
        private String scheme = "https";
        private String scope = "openid profile email";

        Builder(Auth0 account) {
            this.account = account;
        }

        public Builder withScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder withAudience(String audience) {
            parameters.put("audience", audience);
            return this;
        }

        public Builder withScope(String scope) {
            this.scope = scope;
            return this;
        }

        public Builder withConnection(String connectionName) {
            parameters.put("connection", connectionName);
            return this;
        }

        public Builder withParameters(Map<String, ?> parameters) {
            this.parameters.putAll(parameters);
            return this;
        }

        public void start(Context context, final Callback<Credentials, AuthenticationException> callback) {
            LocalAccount.attach(context);
            final boolean signedIn = LocalAccount.isSet();
            final Credentials credentials = signedIn ? LocalAccount.startSession(scope) : null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (signedIn) {
                    callback.onSuccess(credentials);
                } else {
                    callback.onFailure(new AuthenticationException(AuthenticationException.CANCELED_CODE,
                            "The user closed the browser app and the authentication was canceled."));
                }
            });
        }
    }

    public static final class LogoutBuilder {
        private final Auth0 account;
        private String scheme = "https";

        LogoutBuilder(Auth0 account) {
            this.account = account;
        }

        public LogoutBuilder withScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public void start(Context context, final Callback<Void, AuthenticationException> callback) {
            LocalAccount.attach(context);
            LocalAccount.endSession();
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
        }
    }
}
