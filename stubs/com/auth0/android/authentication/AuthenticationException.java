/*
 * Stand-in for Auth0's Android SDK (v2 API): an error of the Authentication API or of the web
 * sign-in. The code "a0.authentication_canceled" means the user closed the sign-in page
 * (isCanceled()); "access_denied" means the tenant refused the sign-in.
 */
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

public class AuthenticationException extends Auth0Exception {

    public static final String CANCELED_CODE = "a0.authentication_canceled";

    private final String code;
    private final String description;
    private final int statusCode;

    public AuthenticationException(String code, String description) {
        this(code, description, 0);
    }

    public AuthenticationException(String code, String description, int statusCode) {
        super(description);
        this.code = code;
        this.description = description;
        this.statusCode = statusCode;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isCanceled() {
        return CANCELED_CODE.equals(code);
    }
}
