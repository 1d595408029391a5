/*
 * Room type converters that store an Address as the text from getCountry and pass stored text back
 * to the Address constructor; null passes through unchanged both ways.
 */
package com.garvirio.user_database.converters;

import androidx.room.TypeConverter;

import com.garvirio.user_database.entitities.Address;

/**
 * A class that provides Data Base integraion with Address model
 *
 */
public class AddressConverter {

    private AddressConverter() {
    }

    @TypeConverter
    public static Address fromString(String value) {
        return value == null ? null : new Address(value);
    }

    @TypeConverter
    public static String addressToString(Address address) {
        return address == null ? null : address.getCountry();
    }
}
