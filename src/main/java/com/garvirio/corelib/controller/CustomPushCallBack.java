package com.garvirio.corelib.controller;

/**
 * Receives the payload of a custom push (action type "c"), which the app handles itself.
 */
public interface CustomPushCallBack {

    void onCustomPushCallBack(String payload);
}
