/*
 * Part of the stand-in for Auth0's Android SDK (not an SDK class): the one local account that
 * the stand-in signs in, and its session, so the app's sign-in flows run on this machine without
 * a network.
 *
 * The account is a setting: the SharedPreferences file "auth0_stand_in" with
 *   "email"           the account's e-mail (required)
 *   "user_id"         the account's id, e.g. "auth0|123" (required)
 *   "given_name", "family_name", "name", "nickname", "picture"   optional strings
 *   "email_verified"  boolean, default false
 *   "created_at"      optional long, milliseconds since the epoch
 *   "user_metadata"   optional JSON object (as a string): the account's user metadata
 * With no e-mail or id set, the web sign-in ends as if the user closed the page.
 *
 * A sign-in opens a session: random tokens, valid for a day, kept in the SharedPreferences file
 * "auth0_stand_in_session". The Authentication and Management clients accept only the session's
 * access token. A logout ends the session. Metadata updates are written back to "user_metadata".
 */
package com.auth0.android.request.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.result.Credentials;
import com.auth0.android.result.UserProfile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class LocalAccount {

    public static final String PREFERENCES = "auth0_stand_in";
    public static final String SESSION_PREFERENCES = "auth0_stand_in_session";

    private static final long SESSION_LENGTH_MS = 24L * 60L * 60L * 1000L;

    private static Context appContext;

    private LocalAccount() {
    }

    /** Remembers the application context; the SDK's clients that take a Context call this. */
    public static synchronized void attach(Context context) {
        if (context != null) {
            Context application = context.getApplicationContext();
            appContext = application != null ? application : context;
        }
    }

    /** Null until a client that takes a Context has been built. */
    public static synchronized Context context() {
        return appContext;
    }

    private static SharedPreferences account() {
        return appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private static SharedPreferences session() {
        return appContext.getSharedPreferences(SESSION_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** True when an account is set (e-mail and id). */
    public static synchronized boolean isSet() {
        if (appContext == null) {
            return false;
        }
        SharedPreferences prefs = account();
        return !isEmpty(prefs.getString("email", null)) && !isEmpty(prefs.getString("user_id", null));
    }

    public static synchronized String userId() {
        return appContext == null ? null : account().getString("user_id", null);
    }

    /** Opens a session for the account and returns its credentials. */
    public static synchronized Credentials startSession(String scope) {
        String accessToken = UUID.randomUUID().toString();
        String idToken = UUID.randomUUID().toString();
        String refreshToken = scope != null && scope.contains("offline_access")
                ? UUID.randomUUID().toString() : null;
        long expiresAt = System.currentTimeMillis() + SESSION_LENGTH_MS;
        session().edit()
                .putString("access_token", accessToken)
                .putLong("expires_at", expiresAt)
                .putString("user_id", userId())
                .commit();
        return new Credentials(idToken, accessToken, "Bearer", refreshToken, new Date(expiresAt), scope);
    }

    /** Ends the session: its tokens are no longer accepted. */
    public static synchronized void endSession() {
        if (appContext != null) {
            session().edit().clear().commit();
        }
    }

    /** True when the token is the open session's access token, not expired, of the set account. */
    public static synchronized boolean acceptsToken(String accessToken) {
        if (appContext == null || accessToken == null || !isSet()) {
            return false;
        }
        SharedPreferences prefs = session();
        return accessToken.equals(prefs.getString("access_token", null))
                && System.currentTimeMillis() < prefs.getLong("expires_at", 0L)
                && userId().equals(prefs.getString("user_id", null));
    }

    /** The account's profile, read from the setting. */
    public static synchronized UserProfile profile() {
        SharedPreferences prefs = account();
        Date createdAt = prefs.contains("created_at") ? new Date(prefs.getLong("created_at", 0L)) : null;
        return new UserProfile(
                prefs.getString("user_id", null),
                prefs.getString("name", null),
                prefs.getString("nickname", null),
                prefs.getString("picture", null),
                prefs.getString("email", null),
                prefs.getBoolean("email_verified", false),
                prefs.getString("family_name", null),
                createdAt,
                readMetadata(prefs.getString("user_metadata", null)),
                prefs.getString("given_name", null));
    }

    /**
     * Merges the given keys into the account's user metadata, as the Management API does: a key
     * with a null value is removed, any other value replaces the stored one. Returns the profile.
     */
    public static synchronized UserProfile updateMetadata(Map<String, ?> changes) {
        SharedPreferences prefs = account();
        JSONObject stored;
        try {
            String text = prefs.getString("user_metadata", null);
            stored = isEmpty(text) ? new JSONObject() : new JSONObject(text);
            if (changes != null) {
                for (Map.Entry<String, ?> entry : changes.entrySet()) {
                    if (entry.getValue() == null) {
                        stored.remove(entry.getKey());
                    } else {
                        stored.put(entry.getKey(), toJson(entry.getValue()));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("user metadata is not a JSON object", e);
        }
        prefs.edit().putString("user_metadata", stored.toString()).commit();
        return profile();
    }

    private static Object toJson(Object value) throws JSONException {
        Object wrapped = JSONObject.wrap(value);
        if (wrapped != null) {
            return wrapped;
        }
        // Other values (e.g. Gson's JsonElement) are taken through their JSON text.
        String text = value.toString().trim();
        if (text.startsWith("{") || text.startsWith("[")) {
            return new JSONTokener(text).nextValue();
        }
        return text;
    }

    private static Map<String, Object> readMetadata(String text) {
        if (isEmpty(text)) {
            return new LinkedHashMap<>();
        }
        try {
            return toMap(new JSONObject(text));
        } catch (JSONException e) {
            throw new IllegalArgumentException("user metadata is not a JSON object", e);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(object.get(key)));
        }
        return map;
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
