/*
 * Stand-in for Auth0's Android SDK (v2 API): an error of the Management API (user profile and
 * metadata).
 */
package com.auth0.android.management;

import com.auth0.android.Auth0Exception;

public class ManagementException extends Auth0Exception {

    private final String code;
    private final String description;
    private final int statusCode;

    public ManagementException(String code, String description, int statusCode) {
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
}
