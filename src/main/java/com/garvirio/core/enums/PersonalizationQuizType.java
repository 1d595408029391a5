/*
 * Quiz kinds parsed by StringUtility.fromStringToPersoQuiz; unrecognized strings become UNKNOWN.
 */
package com.garvirio.core.enums;

public enum PersonalizationQuizType {
    SINGLE_CHOICE,
    PICKER,
    UNKNOWN
}
