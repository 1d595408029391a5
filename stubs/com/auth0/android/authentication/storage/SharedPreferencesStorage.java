/*
 * Stand-in for Auth0's Android SDK (v2 API): the credentials manager's storage, the
 * SharedPreferences file "com.auth0.authentication.storage" as in the SDK.
 */
package com.auth0.android.authentication.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.auth0.android.request.internal.LocalAccount;

public class SharedPreferencesStorage {

    private final SharedPreferences preferences;

    public SharedPreferencesStorage(Context context) {
        LocalAccount.attach(context);
        preferences = context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE);
    }

    SharedPreferences preferences() {
        return preferences;
    }
}
