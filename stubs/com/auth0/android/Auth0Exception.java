/*
 * Stand-in for Auth0's Android SDK (v2 API): the base of every error the SDK reports.
 */
package com.auth0.android;

public class Auth0Exception extends RuntimeException {

    public Auth0Exception(String message, Throwable cause) {
        super(message, cause);
    }

    public Auth0Exception(String message) {
        super(message);
    }
}
