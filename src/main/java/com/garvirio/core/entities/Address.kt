/*
 * A user's address, holding only a country that may be null.
 */
package com.garvirio.core.entities

data class Address(
    val country: String?
)
