/*
 * Stand-in for Auth0's Android SDK (v2 API): the Authentication API client. userInfo answers
 * from the stand-in's local account (request/internal/LocalAccount.java) when the access token is
 * that of its open session.
 */
package com.auth0.android.authentication;

import com.auth0.android.Auth0;
import com.auth0.android.request.Request;
import com.auth0.android.request.internal.LocalAccount;
import com.auth0.android.request.internal.LocalRequest;
import com.auth0.android.result.UserProfile;

public class AuthenticationAPIClient {

    private final Auth0 auth0;

    public AuthenticationAPIClient(Auth0 auth0) {
        this.auth0 = auth0;
    }

    public Request<UserProfile, AuthenticationException> userInfo(final String accessToken) {
        return new LocalRequest<>(AuthenticationException.class, () -> {
            if (!LocalAccount.acceptsToken(accessToken)) {
                throw new AuthenticationException("invalid_token",
                        "The access token is not valid or has expired.", 401);
            }
            return LocalAccount.profile();
        });
    }
}
