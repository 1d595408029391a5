/*
 * Four link kinds: phone number, web URL, email address, or none.
 */
package com.garvirio.core.enums;

public enum LinkType {
    PHONE,
    WEB_URL,
    EMAIL_ADDRESS,
    NONE
}
