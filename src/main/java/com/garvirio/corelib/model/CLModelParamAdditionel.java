package com.garvirio.corelib.model;

/**
 * An extra key and value the app sends with the device's information.
 */
public class CLModelParamAdditionel {

    private final String key_param;
    private final String value_param;

    public CLModelParamAdditionel(String key, String value) {
        key_param = key;
        value_param = value;
    }

    public String getKey_param() {
        return key_param;
    }

    public String getValue_param() {
        return value_param;
    }
}
