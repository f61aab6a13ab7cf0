/*
 * Static helpers: reset zeroes two AdSettings counters, and navigate runs the given Runnable at
 * once on the calling thread.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;

/**
 * Runs navigations. Transition ads are off (AdSettings.isEnabled() is false), so nothing comes
 * between a navigation and its run.
 */
public final class ActivityNavigator
{
    /**
     * Clears what the last navigation left.
     */
    public static void reset()
    {
        AdSettings.retryCount = 0;
        AdSettings.lastIndex = 0;
    }

    public static void navigate(Activity activity, Runnable navigation)
    {
        // Returns only after the navigation has run.
        navigation.run();
    }
}
