package com.mivorio.dev354080.app426495;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.as;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

/**
 * Process-wide analytics wrapper. Each tracking call does nothing unless a tracker exists and
 * trackingEnabled is true. Screen and app-start tracking also require disabled to be false.
 */
public final class Analytics
{
    /**
     * Static singleton instance of Analytics holder.
     */
    public static Analytics getInstance()
    {
        // AnalyticsHolder is initialized only on first access, so the single instance is created
        // lazily and only once.
        return AnalyticsHolder.instance;
    }

    /**
     * Tracker manager object for Google Analytics.
     */
    private ap trackerManager;
    /**
     * Tracker object for Google Analytics.
     */
    private bn tracker;
    /**
     * Application context.
     */
    Context context;

    /**
     * Enable or disable tracking.
     */
    private static boolean trackingEnabled = false;

    /**
     * While true, trackScreen and trackAppStart send nothing. trackEvent does not check this flag.
     */
    private static boolean disabled = true;

    public static boolean getDisabled()
    {
        return disabled;
    }

    /**
     * Initialize Analytics tracker and default exception handler.
     */
    public final void init(Context ctx)
    {
        // This is taken before context is assigned below. It is true on every call that finds no
        // stored context.
        boolean firstTime = (context == null);

        // initialize tracking if it is enabled
        if (ctx != null && trackingEnabled)
        {
            // Only the application context is kept, so this long-lived singleton holds no
            // activity.
            context = ctx.getApplicationContext();

            trackerManager = ap.a(ctx);
            tracker = trackerManager.a("UA-XXXXXXXX-X");
            tracker.a(true);
            tracker.b("4.4.0");
        }

        // A later init call finds context already set and skips this block, so the listener and
        // handler are installed once.
        if (firstTime && tracker != null)
        {
            setTrackingListener(new TrackingListener(this));

            // set the dispatch interval and install the exception reporter
            v.a().a(300);
            // The default handler in place before this call is passed in as an argument.
            Thread.setDefaultUncaughtExceptionHandler(new s(tracker, v.a(), Thread.getDefaultUncaughtExceptionHandler(), context));
        }
    }

    public final void setTrackingListener(as listener)
    {
        if (trackerManager != null)
            trackerManager.a(listener);
    }

    /**
     * Notify Google Analytics that the current screen has changed.
     *
     * @param screenName name of screen to track in Google Analytics
     */
    public final void trackScreen(String screenName)
    {
        if (!disabled && tracker != null && trackingEnabled)
            tracker.c(screenName);
    }

    /**
     * Notify Google Analytics of an event.
     *
     * @param category event category
     * @param action   event action
     * @param label    event label, will be set to the package name if null is passed
     * @param value    a value to give this event
     */
    public final void trackEvent(String category, String action, String label, Long value)
    {
        if (tracker != null && trackingEnabled)
        {
            // Only null is replaced by the package name. An empty label is sent unchanged.
            if (label == null)
                label = "com.mivorio.dev354080.app426495";
            tracker.a(category, action, label, value);
        }
    }

    public final void setAppOptOut(boolean optout)
    {
        if (trackerManager != null)
            trackerManager.b(optout);
    }

    /**
     * Track app starts.
     */
    public final void trackAppStart()
    {
        // Sends an event with empty category, action and label and value 0. trackEvent still
        // requires a tracker and trackingEnabled.
        if (!disabled)
            trackEvent("", "", "", 0L);
    }

    /**
     * Private constructor prevents instantiation.
     */
    private Analytics()
    {
    }

    /**
     * Package-private so AnalyticsHolder can create the instance. The byte argument is ignored.
     */
    Analytics(byte b)
    {
        this();
    }

}
