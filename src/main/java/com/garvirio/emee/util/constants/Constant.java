/*
 * Collects the app's shared constants: Bundle and preference keys, single-character regex classes,
 * asset paths, durations, anatomy resource names and tags naming the screen that opened a view.
 * Writers and readers of the same key can refer to one value this way.
 */
package com.garvirio.emee.util.constants;

/**
 * Declared final with only static members, so callers read the fields directly and never need an
 * instance.
 */
public final class Constant {

    //BundlesKey
    public static final String ARG_POSITION = "Current position";
    /**
     * Keys match by exact string content, so a value may change only if both sender and receiver
     * use the constant rather than a literal copy.
     */
    public static final String ARG_SUB_SECTION_CONTENT_KEY = "Current section content";
    public static final String ARG_GIVEN_NAME = "Argument given name";
    public static final String ARG_INTENT_HOME = "Argument intent home";
    public static final String ARG_INTENT_PERSONALISATION = "Argument intent personalisation";
    public static final String ARG_CURRENT_POSITIO_ITEM_TYPE = "Current position items type";
    public static final String ARG_MAX_TEXT_BULLET_ITEM_TYPE = "Max text that will be dispmayed in bullet items type";
    public static final String ARG_COMPLETE_CONTENT_BULLET_ITEM_TYPE= "Current complete content for bullet items type";
    public static final String ARG_INTENT_FULL_PICTURE = "Argument intent full picture";

    //Various values Map
    public static final String LOWER_CASE_LETTER = "[a-z ]";
    /**
     * Each pattern matches exactly one character, and the letter and number classes also accept a
     * space. Matching one against a whole string therefore tests a single character.
     */
    public static final String UPPER_CASE_LETTER = "[A-Z ]";
    public static final String NUMBER = "[0-9 ]";
    /**
     * Unlike the three classes above, this class does not include a space.
     */
    public static final String SPECIAL_CHARACTER = "[@#$%^&+=!]";
    public static final String OLD_VERSION = "old version";

    //SharedPrefs
    public static final String KEY_SAVED_FIRST_TIME_ON_BOARDING_IN_PREF = "first time on boarding";
    /**
     * These name entries in persisted preferences, so changing a value leaves data saved under the
     * old key unreachable.
     */
    public static final String KEY_SAVED_OPENED_ON_BOARDING_IN_PREF = "opened on boarding";
    public static final String KEY_SAVED_PROFILE_IN_PREF =  "Profile shared preference";
    public static final String KEY_SAVED_SKIPPED_REGISTER_IN_PREF = "skipped register shared preference";
    public  static final String KEY_SAVED_FIRST_INSTAL = "first time instal" ;
    public  static final String KEY_SAVED_FIRST_OPENED = "first time opened";
    ////Asset
    public static final String PATH_JSON_PERSONALIZATION_QUESTION = "json/personalization_data.json";
    /**
     * Ends with a slash, so a file name can be appended directly, for example pictures/ followed
     * by a name.
     */
    public static final String PATH_ASSETS_PICTURE = "pictures/";
    public static final String ASSETS_PICTURE_TYPE = ".enc";

    /**
     * Plain ints whose unit is not in the name, so check the callers before changing them.
     */
    public static final int DURATION_SPLASH_SCREEN = 1000;
    public static final int DURATION_SHOW_HEADER_FULL_IMAGE_SCREEN = 1500;
    //Quiz subtype count
    public static final int QUIZ_SUB_TYPE_DE = 42;

    //Anatomy
    public static final String ANATOMY_INTERACTIVE = "sub_title_interactive_anatomy";
    public static final String ANATOMY_INTRODUCTORY = "sub_title_introductory_anatomy";

    //Section type
    public static final String KEY_SECTION_TYPE ="section id key type" ;
    //Event Name
    public static final String PERSONALIZATION_EVENT_NAME = "Personalization";

    //FromWhereViews
    public static final String FROM_LIST_FRAGMENT = "from_list_fragment";
    /**
     * Tags naming the screen that opened a view; compare them with equals, since they are plain
     * strings.
     */
    public static final String FROM_WELCOME_SCREEN = "from_welcome_screen";
}
