/*
 * Holds app-wide values as implicitly public static final interface fields, including both
 * database file names.
 */
package com.garvirio.emee.util.utilities;

public interface ConstantInfo {
    int PERSONALIZATION_SCREEN_COUNT = 6;
    String LANGUAGE_AUTH0_UL = "es";
    String FIRST_PERSONALIZATION_QUESTIONS_NAME = "countryQuiz";
    String EMEE_USER_DATABASE_NAME = "medicalEngAppUserDB.db";
    String EMEE_CONTENT_DATABASE_NAME = "medicalEngApp.db";

}
