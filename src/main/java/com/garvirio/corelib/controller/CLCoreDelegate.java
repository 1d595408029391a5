package com.garvirio.corelib.controller;

/**
 * What the check-for-update and welcome-message services report back to CLMainCoreLManager, which
 * starts the next service from it.
 */
public interface CLCoreDelegate {

    void CFUVersionErrorReceived();

    void CFUVersionNoUpdateAvailable();

    void CFUVersionUpdateAvailable();

    void CFUVersionPopupCanceled();

    void CFUVersionPopupAccepted();

    void WMPopupDismissed();

    void WMPopupShown();

    void WMNoWMAvailable();
}
