package com.garvirio.emee.util.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app read from its package information.
 */
public class AppInfo {
    private static AppInfo ourInstance = new AppInfo();

    public static AppInfo getInstance() {
        return ourInstance;
    }

    public AppInfo() {
    }

    /**
     * The versionName of the app's package, or an empty string when the context is null or the
     * package information has none.
     */
    public String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
