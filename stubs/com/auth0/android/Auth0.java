/*
 * Stand-in for Auth0's Android SDK (com.auth0.android:auth0, v2 API), which this project does not
 * use: the sign-in service is not rebuilt here. Auth0 holds the account settings (client id and
 * tenant domain); the stand-in never contacts the tenant. See request/internal/LocalAccount.java
 * for how sign-in works on this machine.
 */
package com.auth0.android;

public class Auth0 {

    private final String clientId;
    private final String domain;

    public Auth0(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDomain() {
        return domain;
    }
}
