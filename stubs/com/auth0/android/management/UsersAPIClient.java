/*
 * Stand-in for Auth0's Android SDK (v2 API): the Management API client for users. It answers
 * from the stand-in's local account (request/internal/LocalAccount.java) when the access token is
 * that of its open session: getProfile reads the account, updateMetadata stores the metadata there.
 */
package com.auth0.android.management;

import com.auth0.android.Auth0;
import com.auth0.android.request.Request;
import com.auth0.android.request.internal.LocalAccount;
import com.auth0.android.request.internal.LocalRequest;
import com.auth0.android.result.UserProfile;

import java.util.Map;

public class UsersAPIClient {

    private final Auth0 auth0;
    private final String token;

    public UsersAPIClient(Auth0 auth0, String token) {
        this.auth0 = auth0;
        this.token = token;
    }

    public Request<UserProfile, ManagementException> getProfile(final String userId) {
        return new LocalRequest<>(ManagementException.class, () -> {
            checkAccess(userId);
            return LocalAccount.profile();
        });
    }

    public Request<UserProfile, ManagementException> updateMetadata(final String userId,
                                                                   final Map<String, ?> userMetadata) {
        return new LocalRequest<>(ManagementException.class, () -> {
            checkAccess(userId);
            return LocalAccount.updateMetadata(userMetadata);
        });
    }

    private void checkAccess(String userId) {
        if (!LocalAccount.acceptsToken(token)) {
            throw new ManagementException("invalid_token",
                    "The access token is not valid or has expired.", 401);
        }
        if (userId == null || !userId.equals(LocalAccount.userId())) {
            throw new ManagementException("inexistent_user", "The user does not exist.", 404);
        }
    }
}
