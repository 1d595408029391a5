/*
 * Holds public string constants named as argument and key names. Code that refers to these names
 * uses the literal text, so each constant must keep a distinct value to remain a distinct key.
 */
package com.garvirio.articlesmodule.util;

public final class Constant {
    public static final String ARG_MAX_TEXT_BULLET_ITEM_TYPE = "Max text that will be dispmayed in bullet items type";
    public static final String ARG_BULLET_ITEMS_COUNT = "Total number of bullet items";
    public static final String ARG_CURRENT_POSITIO_ITEM_TYPE = "Current position items type";
    public static final String ARG_COMPLETE_CONTENT_BULLET_ITEM_TYPE = "Current complete content for bullet items type";
    public static final String KEY_TYPE_SECTION = "section id key type";
    public static final String POSITION = "position";
    public static final String ARG_INTENT_HOME = "Argument intent home";

}
