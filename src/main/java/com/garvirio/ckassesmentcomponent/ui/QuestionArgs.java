/*
 * Carries a question screen's navigation arguments: a required topic and three optional strings,
 * all kept in one untyped map under their Bundle keys. fromBundle reads them from a Bundle,
 * throwing when the topic is absent or null and filling defaults for missing strings. Builder
 * creates an instance directly with no defaults, and toBundle writes the same four keys back.
 * equals, hashCode and toString all go through the map, so two instances holding equal entries are
 * equal.
 */
package com.garvirio.ckassesmentcomponent.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.garvirio.ckassesmentcomponent.data.PFCKTopic;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The arguments of QuestionFragment, in the form Safe Args generates: the topic to ask (required)
 * and the section strings passed along to the next destination, under the keys the screens read.
 */
public class QuestionArgs implements NavArgs {
  /**
   * Both fromBundle and Builder put all four keys, so each getter reads either a value or an
   * explicit null.
   */
  private final HashMap arguments = new HashMap();

  private QuestionArgs() {
  }

  @SuppressWarnings("unchecked")
  private QuestionArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestionArgs fromBundle(@NonNull Bundle bundle) {
    QuestionArgs __result = new QuestionArgs();
    // Needed so the serialized topic is deserialized with this app's class loader when the Bundle
    // is read.
    bundle.setClassLoader(QuestionArgs.class.getClassLoader());
    if (bundle.containsKey("topic")) {
      PFCKTopic topic;
      // Whether PFCKTopic is Serializable is checked at run time; if it is not, no topic can be
      // read and the call throws.
      if (Serializable.class.isAssignableFrom(PFCKTopic.class)) {
        topic = (PFCKTopic) bundle.get("topic");
      } else {
        throw new UnsupportedOperationException(PFCKTopic.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("topic", topic);
    } else {
      throw new IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue");
    }
    // Missing keys get defaults: "new" for EMEE_title and empty strings for the other two. A key
    // that is present with a null value stays null, because getString returns that null.
    __result.arguments.put("EMEE_title", bundle.containsKey("EMEE_title") ? bundle.getString("EMEE_title") : "new");
    __result.arguments.put("EMEE", bundle.containsKey("EMEE") ? bundle.getString("EMEE") : "");
    __result.arguments.put("SECTION_TITLE", bundle.containsKey("SECTION_TITLE") ? bundle.getString("SECTION_TITLE") : "");
    return __result;
  }

  @NonNull
  public PFCKTopic getTopic() {
    return (PFCKTopic) arguments.get("topic");
  }

  @Nullable
  public String getEmeeTitle() {
    return (String) arguments.get("EMEE_title");
  }

  @Nullable
  public String getEmee() {
    return (String) arguments.get("EMEE");
  }

  @Nullable
  public String getSectionTitle() {
    return (String) arguments.get("SECTION_TITLE");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both fromBundle and Builder put the topic, so this check only guards the map read.
    if (arguments.containsKey("topic")) {
      PFCKTopic topic = (PFCKTopic) arguments.get("topic");
      __result.putSerializable("topic", topic);
    }
    // Null strings are still written as keys, so a round trip through fromBundle keeps them null
    // instead of applying the defaults.
    __result.putString("EMEE_title", getEmeeTitle());
    __result.putString("EMEE", getEmee());
    __result.putString("SECTION_TITLE", getSectionTitle());
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    QuestionArgs that = (QuestionArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "QuestionArgs{" + arguments + "}";
  }

  /**
   * Unlike fromBundle, the Builder applies no defaults, so null strings stay null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PFCKTopic topic, @Nullable String emeeTitle, @Nullable String emee,
        @Nullable String sectionTitle) {
      if (topic == null) {
        throw new IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("topic", topic);
      this.arguments.put("EMEE_title", emeeTitle);
      this.arguments.put("EMEE", emee);
      this.arguments.put("SECTION_TITLE", sectionTitle);
    }

    @NonNull
    public QuestionArgs build() {
      // The new instance copies the builder's entries into its own map.
      QuestionArgs result = new QuestionArgs(arguments);
      return result;
    }
  }
}
