/*
 * Link kinds that a value can carry, where NONE marks the absence of a link.
 */
package com.garvirio.articlesmodule.data.enums;

public enum LinkType {
    PHONE,
    WEB_URL,
    EMAIL_ADDRESS,
    NONE
}
