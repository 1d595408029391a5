package com.garvirio.corelib.model;

import com.google.gson.annotations.SerializedName;

/**
 * The check-for-update service's answer: whether a newer version exists, whether it blocks the
 * app until updated, where to get it, the pop-up's texts, and how often a non-blocking pop-up
 * comes back (every displayLaunch launches or displayEvery days).
 */
public class CFUVersionInfo {

    @SerializedName("has_update")
    private boolean hasUpdate;
    @SerializedName("version")
    private String version;
    @SerializedName("will_block")
    private boolean willBlock;
    @SerializedName("display_launch")
    private int displayLaunch;
    @SerializedName("display_every")
    private int displayEvery;
    @SerializedName("last_version_url")
    private String lastVersionUrl;
    @SerializedName("title")
    private String versionTitle;
    @SerializedName("description")
    private String versionDescription;
    @SerializedName("cancel_button")
    private String cancelBtnText;
    @SerializedName("accept_button")
    private String acceptBtnText;

    public boolean hasUpdate() {
        return hasUpdate;
    }

    public String getVersion() {
        return version;
    }

    public boolean isWillBlock() {
        return willBlock;
    }

    public int getDisplayLaunch() {
        return displayLaunch;
    }

    public int getDisplayEvery() {
        return displayEvery;
    }

    public String getLastVersionUrl() {
        return lastVersionUrl;
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    public String getCancelBtnText() {
        return cancelBtnText;
    }

    public String getAcceptBtnText() {
        return acceptBtnText;
    }
}
