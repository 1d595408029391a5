/*
 * Holds string keys for personalization arguments, plus the actions and labels of analytics events
 * for country and university search and for the sign-in opt-in choice.
 */
package com.garvirio.personalizationmodule.utility;

import org.jetbrains.annotations.NotNull;

public final class ConstantKt {
    @NotNull
    public static final String KEY_UNIVERSITY = "university";
    @NotNull
    public static final String KEY_COUNTRY = "country";
    @NotNull
    public static final String UNIVERSITY_NOT_FOUND_EVENT_ACTION = "University searched & not found";
    @NotNull
    public static final String COUNTRY_SEARCHED_EVENT_ACTION = "Country searched & selected";
    @NotNull
    public static final String ARG_STEP_CONTENT = "step content";
    @NotNull
    public static final String ARG_STEP_POSITION = "step position";
    /**
     * Holds the same action string as SIGNIN_OPTOUT_SELECTED_EVENT_ACTION, so the two choices
     * differ only in their labels.
     */
    @NotNull
    public static final String SIGNIN_OPTIN_SELECTED_EVENT_ACTION = "signin_optout_selected";
    @NotNull
    public static final String SIGNIN_OPTIN_SELECTED_EVENT_LABEL = "optin selected";
    @NotNull
    public static final String SIGNIN_OPTOUT_SELECTED_EVENT_ACTION = "signin_optout_selected";
    @NotNull
    public static final String SIGNIN_OPTOUT_SELECTED_EVENT_LABEL = "optout selected";
    @NotNull
    public static final String COUNTRY_NOT_FOUND_EVENT_ACTION = "Country searched & not found";
    @NotNull
    public static final String UNIVERSITY_SEARCHED_EVENT_ACTION = "University searched & selected";
    /**
     * This label and the other three ending in an underscore are prefixes that end with an
     * underscore, unlike the complete labels above.
     */
    @NotNull
    public static final String UNIVERSITY_SEARCHED_EVENT_LABEL = "searched_university_";
    @NotNull
    public static final String UNIVERSITY_NOT_FOUND_EVENT_LABEL = "notfound_university_";
    @NotNull
    public static final String COUNTRY_SEARCHED_EVENT_LABEL = "searched_country_";
    @NotNull
    public static final String COUNTRY_NOT_FOUND_EVENT_LABEL = "notfound_country_";
    /**
     * Values are fixed strings, so sender and receiver of an argument must use the same constant
     * for the lookup to match.
     */
    @NotNull
    public static final String ARG_FAMILY_NAME = "Argument family name";
    @NotNull
    public static final String ARG_GIVEN_NAME = "Argument given name";
}
