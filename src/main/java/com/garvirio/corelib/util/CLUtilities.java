package com.garvirio.corelib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the M+ core library.
 */
public class CLUtilities {

    private static CLUtilities instance;

    public static synchronized CLUtilities getInstance() {
        if (instance == null) {
            instance = new CLUtilities();
        }
        return instance;
    }

    private CLUtilities() {
    }

    /**
     * Stand-in: this build holds no decoder for the library's encrypted strings, so the value is
     * returned as it is (the resources it is called on are empty placeholders here).
     */
    public String decrypt(String value) {
        return value;
    }

    /**
     * Seconds since the epoch, as the web services take it.
     */
    public String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * The MD5 digest of the text's UTF-8 bytes, as 32 lower-case hexadecimal digits.
     */
    public String stringToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the device has a connected network.
     */
    @SuppressWarnings("deprecation")
    public boolean getStatusConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
