/*
 * Two login screen kinds: email verification and a no-content screen.
 */
package com.garvirio.core.enums;

public enum  UniversalLoginScreenType {
    VERIFY_EMAIL_UL,
    NO_CONTENT_UL
}
