package com.limelight.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** Stand-in for VersionUtils: the installed versionName, "" when it cannot be read. */
public class VersionUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
