/*
 * Keeps the app's small persistent settings in one private SharedPreferences file, reached through
 * a single shared instance that getInstance creates on first use. Each getter and setter pair
 * shares one fixed string key. Flags and the old version string are read and written directly, the
 * per-user content version uses a key with the user id appended, and three metadata maps are
 * stored as Gson JSON strings. Setters write with apply(), and most methods catch any exception,
 * log it under the "exceptions" tag and fall back to a default.
 */
package com.garvirio.emee.data.source.local.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class SharedPreferenceRepository {
  /**
   * Created by the first getInstance call and reused afterwards, so every caller shares the same
   * prefs handle.
   */
  private static SharedPreferenceRepository instance;
  private SharedPreferences prefs;
  private static final Object lock = new Object();

  /**
   * Private so that instances come only from getInstance; the context is used to open the file and
   * is not stored.
   */
  private SharedPreferenceRepository(Context context) {
    synchronized (lock) {
      prefs = context.getSharedPreferences("Auth0 Shared Preference", Context.MODE_PRIVATE);
    }
  }

  /**
   * The context matters only on the first call, which builds the instance; later calls return that
   * instance and ignore the argument.
   */
  public static SharedPreferenceRepository getInstance(Context context) {
    if (instance == null) {
      instance = new SharedPreferenceRepository(context);
    }
    return instance;
  }

  /**
   * Parses the JSON string stored by saveAnalyticsMetaData into a String-to-String map. When
   * nothing was saved, Gson turns the default empty string into null, so callers can receive null.
   * The empty HashMap is returned only when reading or parsing throws, for example on malformed
   * JSON.
   */
  public Map<String, String> getAnalyticsMetaData() {
    try {
      // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which
      // Map.class alone would lose.
      Type type = new TypeToken<Map<String, String>>() {
      }.getType();
      String mapMetaDataString =
          prefs.getString("analytics metadata shared preference", "");
      Gson gson = new Gson();
      return gson.fromJson(mapMetaDataString, type);
    } catch (Exception e) {
      Log.e("exceptions", "getAnalyticsMetaData: " + e.getMessage(), e);
      return new HashMap<>();
    }
  }

  /**
   * Uses the same scheme with Object values, so Gson picks the value types itself: JSON numbers
   * come back as Double (a saved 5 reads as 5.0), and nested objects come back as maps.
   */
  public Map<String, Object> getAuth0MetaData() {
    try {
      Type type = new TypeToken<Map<String, Object>>() {
      }.getType();
      String mapMetaDataString = prefs.getString("auth metadata shared preference", "");
      Gson gson = new Gson();
      return gson.fromJson(mapMetaDataString, type);
    } catch (Exception e) {
      Log.e("exceptions", "getAuth0MetaData: " + e.getMessage(), e);
      return new HashMap<>();
    }
  }

  /**
   * The key is the prefix with the user id appended directly, so id "42" reads "version new
   * content shared preference42". Each user therefore has a separate counter, and a user with no
   * saved value reads 0.
   */
  public int getNewContentVersion(String userId) {
    return prefs.getInt("version new content shared preference" + userId, 0);
  }

  /**
   * Defaults to true when the key was never written, so a fresh install counts as a first opening.
   * A failed read, such as a non-boolean stored under the key, yields false.
   */
  public boolean getFirstTimeOpened() {
    try {
      return prefs.getBoolean("first time opened", true);
    } catch (Exception e) {
      Log.e("exceptions", "getFirstTimeOpened: " + e.getMessage(), e);
      return false;
    }
  }

  public boolean getHasSkippedRegistration() {
    try {
      return prefs.getBoolean("skipped register shared preference", false);
    } catch (Exception e) {
      Log.e("exceptions", "getHasSkippedRegistration: " + e.getMessage(), e);
      return false;
    }
  }

  public boolean getIsFirstTimeOnBoarding() {
    try {
      return prefs.getBoolean("first time on boarding", false);
    } catch (Exception e) {
      Log.e("exceptions", "getIsFirstTimeOnBoarding: " + e.getMessage(), e);
      return false;
    }
  }

  public boolean getIsOpenedOnBoarding() {
    try {
      return prefs.getBoolean("opened on boarding", false);
    } catch (Exception e) {
      Log.e("exceptions", "getIsOpenedOnBoarding: " + e.getMessage(), e);
      return false;
    }
  }

  /**
   * Returns the empty string both when no version was saved and when the read fails.
   */
  public String getOldVersion() {
    try {
      return prefs.getString("old version", "");
    } catch (Exception e) {
      Log.e("exceptions", "getOldVersion: " + e.getMessage(), e);
      return "";
    }
  }

  public Map<String, String> getPendoMetaData() {
    try {
      Type type = new TypeToken<Map<String, String>>() {
      }.getType();
      String mapMetaDataString = prefs.getString("pendo metadata shared preference", "");
      Gson gson = new Gson();
      return gson.fromJson(mapMetaDataString, type);
    } catch (Exception e) {
      Log.e("exceptions", "getPendoMetaData: " + e.getMessage(), e);
      return new HashMap<>();
    }
  }

  public boolean getTagRedirectionOfCompleteProfile() {
    try {
      return prefs.getBoolean("tag redirection shared preference", false);
    } catch (Exception e) {
      Log.e("exceptions", "getTagRedirectionOfCompleteProfile: " + e.getMessage(), e);
      return false;
    }
  }

  public boolean hasSkippedOptin() {
    try {
      return prefs.getBoolean("skipped optin shared preference", false);
    } catch (Exception e) {
      Log.e("exceptions", "hasSkippedOptin: " + e.getMessage(), e);
      return false;
    }
  }

  /**
   * Serialises the map to JSON and stores it as one string, replacing any earlier value. apply()
   * updates the in-memory copy at once and writes to disk in the background, so a following get
   * already sees the new map.
   */
  public void saveAnalyticsMetaData(Map<String, String> analyticsMetaData) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("analytics metadata shared preference",
          new Gson().toJson(analyticsMetaData));
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveAnalyticsMetaData: " + e.getMessage(), e);
    }
  }

  public void saveAuth0MetaData(Map<String, Object> auth0MetaData) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("auth metadata shared preference",
          new Gson().toJson(auth0MetaData));
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveAuth0MetaData: " + e.getMessage(), e);
    }
  }

  /**
   * Unlike the other setters, this one has no try/catch, so an exception from the editor reaches
   * the caller.
   */
  public void saveNewContentVersion(String userId, int version) {
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt("version new content shared preference" + userId, version);
    editor.apply();
  }

  /**
   * Writes under "first time instal", a key separate from the "first time opened" key used by
   * saveFirstTimeOpened and getFirstTimeOpened.
   */
  public void saveFirstInstalled(boolean hasBeenInstalled) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("first time instal", hasBeenInstalled);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveFirstInstalled: " + e.getMessage(), e);
    }
  }

  /**
   * Store false here to stop later launches from counting as first, since the getter defaults to
   * true.
   */
  public void saveFirstTimeOpened(boolean firstTimeOpened) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("first time opened", firstTimeOpened);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveFirstTimeOpened: " + e.getMessage(), e);
    }
  }

  public void saveHasSkippedRegistration(boolean hasSkippedRegistration) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("skipped register shared preference", hasSkippedRegistration);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveHasSkippedRegistration: " + e.getMessage(), e);
    }
  }

  public void saveIsFirstTimeOnBoarding(boolean isFirstTimeOnBoarding) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("first time on boarding", isFirstTimeOnBoarding);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveIsFirstTimeOnBoarding: " + e.getMessage(), e);
    }
  }

  public void saveIsOpenedOnBoarding(boolean isOpenedOnBoarding) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("opened on boarding", isOpenedOnBoarding);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveIsOpenedOnBoarding: " + e.getMessage(), e);
    }
  }

  public void saveOldVersion(String oldVersion) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("old version", oldVersion);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveOldVersion: " + e.getMessage(), e);
    }
  }

  public void savePendoMetaData(Map<String, String> pendoMetaData) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("pendo metadata shared preference", new Gson().toJson(pendoMetaData));
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "savePendoMetaData: " + e.getMessage(), e);
    }
  }

  public void saveRedirectionOfCompleteProfileTag(boolean tag) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("tag redirection shared preference", tag);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "saveRedirectionOfCompleteProfileTag: " + e.getMessage(), e);
    }
  }

  public void saveHasSkippedOptin(boolean hasSkippedOptin) {
    try {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("skipped optin shared preference", hasSkippedOptin);
      editor.apply();
    } catch (Exception e) {
      Log.e("exceptions", "savehasSkippedOptin: " + e.getMessage(), e);
    }
  }
}
