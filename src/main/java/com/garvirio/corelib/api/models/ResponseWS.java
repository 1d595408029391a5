package com.garvirio.corelib.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the M+ device web services: a response code ("200" done, "401" unknown device or
 * bad signature) and, for a registration, the device's M+ identifier and signing key; for a
 * forward-address lookup, the address.
 */
public class ResponseWS {

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("authorization_key")
    private String authorizationKey;

    @SerializedName("url")
    private String url;

    public String getResponseCode() {
        return responseCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAuthorizationKey() {
        return authorizationKey;
    }

    public String getUrl() {
        return url;
    }
}
