package com.garvirio.corelib.model;

import java.io.Serializable;

/**
 * The push campaign a notification belongs to and when it arrived. It travels in the opening
 * intent's extras under "push", so it is Serializable.
 */
public class CLModelNotificationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String campId;
    private final String timeStamp;

    public CLModelNotificationInfo(String campId, String timeStamp) {
        this.campId = campId;
        this.timeStamp = timeStamp;
    }

    public String getCampId() {
        return campId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
