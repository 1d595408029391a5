/*
 * Screens a flow may start from, including registration, sign-in and an unknown origin.
 */
package com.garvirio.core.enums;

public enum  PreviousScreenType {
    FROM_REGISTRATION,
    FROM_SIGNIN,
    FROM_SIGNIN_AND_REGISTER,
    FROM_TERMS_CONDITION,
    FROM_SKIP_REGISTER,
    FROM_UNKNOWN
}
