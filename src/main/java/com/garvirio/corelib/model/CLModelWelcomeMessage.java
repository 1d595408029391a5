package com.garvirio.corelib.model;

/**
 * The welcome-message service's answer: has_wm "1" when there is a message, its id, texts, and
 * how often it comes back (every wm_display_launch launches or wm_display_every days).
 */
public class CLModelWelcomeMessage {

    private String has_wm;
    private String wm_id;
    private String wm_title;
    private String wm_message;
    private String dismiss_btn_text;
    private int wm_display_launch;
    private int wm_display_every;

    public String getHas_wm() {
        return has_wm;
    }

    public String getWm_id() {
        return wm_id;
    }

    public String getWm_title() {
        return wm_title;
    }

    public String getWm_message() {
        return wm_message;
    }

    public String getDismiss_btn_text() {
        return dismiss_btn_text;
    }

    public int getWm_display_launch() {
        return wm_display_launch;
    }

    public int getWm_display_every() {
        return wm_display_every;
    }
}
