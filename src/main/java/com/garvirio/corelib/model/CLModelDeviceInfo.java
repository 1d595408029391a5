package com.garvirio.corelib.model;

import java.util.HashMap;
import java.util.Map;

/**
 * What the M+ services know of the device: system, model, app version, language and the push
 * registration (token and environment), when there is one.
 */
public class CLModelDeviceInfo {

    private final String osVersion;
    private final String deviceModel;
    private final String appVersion;
    private final String language;
    private final String pushToken;
    private final String pushEnvironment;

    public CLModelDeviceInfo(String osVersion, String deviceModel, String appVersion, String language,
                             String pushToken, String pushEnvironment) {
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.language = language;
        this.pushToken = pushToken;
        this.pushEnvironment = pushEnvironment;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * The fields as the web services take them; no push fields without a push registration.
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("os", "android");
        map.put("os_version", osVersion);
        map.put("device_model", deviceModel);
        map.put("app_version", appVersion);
        map.put("language", language);
        if (pushToken != null) {
            map.put("push_token", pushToken);
            map.put("push_env", pushEnvironment);
        }
        return map;
    }
}
