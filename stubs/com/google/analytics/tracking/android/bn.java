package com.google.analytics.tracking.android;

/**
 * Stand-in for a Google Analytics tracker (the analytics service is not rebuilt): it takes the
 * settings, screens and events that the app gives it and sends nothing.
 */
public final class bn
{
    public void a(boolean enabled)
    {
    }

    public void b(String appVersion)
    {
    }

    public void c(String screenName)
    {
    }

    public void a(String category, String action, String label, Long value)
    {
    }
}
