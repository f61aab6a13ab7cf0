/*
 * The last launched name lives in a static field, and the tracking flag lives in the default
 * shared preferences.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Keeps the last activity launched and, in the app's preferences, whether tracking is allowed.
 */
public final class AdPreferences
{
    static String lastActivity;

    public static void recordActivity(String activityName)
    {
        lastActivity = activityName;
    }

    public static void setTrackingAllowed(Context context, boolean allowed)
    {
        // apply updates the preferences in memory at once and writes them to disk in the
        // background.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("tracking_allowed", allowed).apply();
    }
}
