package com.garvirio.engnewcontentindicator.source

/**
 * Implemented by the host app: who is signed in, and which content version that user has
 * already been shown. Content newer than that version, and not yet viewed by the user, is
 * marked new.
 */
interface UserSessionProvider {

    /**
     * The signed-in user's id, or null when nobody is signed in.
     */
    fun getUserId(): String?

    /**
     * The content version stored for the user (the host's base version when none is stored).
     */
    fun getUserStatus(): Int
}
