/*
 * Personalization item kinds, parsed by StringUtility.fromStringToPersoItemType with UNKNOWN
 * otherwise.
 */
package com.garvirio.core.enums;

public enum PersonalizationItemType {
    SCHOOL,
    USER_ROLE,
    COUNTRY,
    YEAR_OF_STUDY,
    MONTH_OF_STUDY,
    UNKNOWN
}
