package com.garvirio.user_database.entitities

/**
 * Stored in the address column as the country alone (AddressConverter).
 */
data class Address(val country: String?)
