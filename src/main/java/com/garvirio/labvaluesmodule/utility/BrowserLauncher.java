/*
 * Opens a web address in whatever activity handles ACTION_VIEW, through one shared instance.
 */
package com.garvirio.labvaluesmodule.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserLauncher {

    /**
     * Private constructor to avoid new instance creation.
     */
    private BrowserLauncher() {
    }

    private static final BrowserLauncher instance = new BrowserLauncher();

    public static BrowserLauncher getInstance() {
        return instance;
    }

    /**
     * Function to open URL via browser
     */
    public void openUrl(Context context, String url) {
        if (context == null || url == null)
            return;

        String tempUrl = url;
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            tempUrl = "http://" + url;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tempUrl));
        browserIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // NEW_TASK lets a non-activity context start the intent; NO_HISTORY keeps the opened
        // activity off the back stack once the user leaves it.
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When no activity can handle the intent, nothing happens instead of an
        // ActivityNotFoundException being thrown.
        if (browserIntent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(browserIntent);
    }
}
