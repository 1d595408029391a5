package com.garvirio.core.entities

/**
 * Passed through AuthServerPort unchanged; no caller reads any field yet.
 */
class ForgotPasswordParams
