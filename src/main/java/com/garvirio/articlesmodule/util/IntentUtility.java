package com.garvirio.articlesmodule.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtility {

    private static final IntentUtility ourInstance = new IntentUtility();

    private IntentUtility() {
    }

    public static IntentUtility getInstance() {
        return ourInstance;
    }

    public void externalBrowserIntent(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        String urlFormatted = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            urlFormatted = "http://" + url;
        }
        Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFormatted));
        intentBrowser.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // NEW_TASK allows starting from a context that is not an activity, and NO_HISTORY keeps
        // the opened activity off the history stack.
        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intentBrowser.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intentBrowser);
        }
    }
}
