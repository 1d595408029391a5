/*
 * Role strings returned by getUserRoleByItemName for its three recognized resource names.
 */
package com.garvirio.core.scenarios.personalization

const val METADATA_USER_ROLE_PROFESSIONAL = "professional"

const val METADATA_USER_ROLE_STUDENT = "student"

const val METADATA_USER_ROLE_OTHER = "other"
