/*
 * Four navigation targets: terms, profile completion, data capture, or unknown.
 */
package com.garvirio.core.enums;

public enum  NextScreenType {
    TO_TERMS_CONDITIONS,
    TO_COMPLETE_PROFILE_INFO,
    TO_DATA_CAPTURE,
    TO_UNKNOWN
}
