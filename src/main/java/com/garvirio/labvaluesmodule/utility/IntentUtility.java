package com.garvirio.labvaluesmodule.utility;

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

    public void externalBrowserIntent(Context context, String urlAddress) {
        if (context == null || urlAddress == null) return;
        if (!urlAddress.startsWith("http://") && !urlAddress.startsWith("https://")) {
            urlAddress = "http://" + urlAddress;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(urlAddress));
        // NEW_TASK lets startActivity work from a non-Activity context; NO_HISTORY keeps the
        // opened activity off the back stack once it is left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
