/*
 * Stand-in for Auth0's Android SDK (v2 API): a user's profile as the Authentication and
 * Management APIs return it, with its user metadata (the keys the app writes).
 */
package com.auth0.android.result;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

/**
 * Holds only these ten fields; unlike Auth0's UserProfile, it carries no identities, app metadata
 * or extra info and has no getters for them.
 */
public class UserProfile {

    private final String id;
    private final String name;
    private final String nickname;
    private final String pictureURL;
    private final String email;
    private final Boolean emailVerified;
    private final String familyName;
    private final Date createdAt;
    private final Map<String, Object> userMetadata;
    private final String givenName;

    public UserProfile(String id, String name, String nickname, String pictureURL, String email,
                       Boolean emailVerified, String familyName, Date createdAt,
                       Map<String, Object> userMetadata, String givenName) {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.pictureURL = pictureURL;
        this.email = email;
        this.emailVerified = emailVerified;
        this.familyName = familyName;
        this.createdAt = createdAt;
        this.userMetadata = userMetadata;
        this.givenName = givenName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getEmail() {
        return email;
    }

    public Boolean isEmailVerified() {
        return emailVerified;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getGivenName() {
        return givenName;
    }

    /** Never null: a profile without metadata gives an empty map. */
    public Map<String, Object> getUserMetadata() {
        return userMetadata != null ? userMetadata : Collections.<String, Object>emptyMap();
    }
}
