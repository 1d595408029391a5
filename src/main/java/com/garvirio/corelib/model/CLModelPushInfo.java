package com.garvirio.corelib.model;

/**
 * The device's push registration: its Firebase token and the push environment ("1" production,
 * "0" development).
 */
public class CLModelPushInfo {

    private final String token;
    private final String environment;

    public CLModelPushInfo(String token, String environment) {
        this.token = token;
        this.environment = environment;
    }

    public String getToken() {
        return token;
    }

    public String getEnvironment() {
        return environment;
    }
}
