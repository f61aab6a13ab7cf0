package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics' dispatcher (the analytics service is not rebuilt): it keeps the
 * dispatch interval and sends nothing.
 */
public final class v
{
    private static final v instance = new v();
    private int dispatchPeriod;

    public static v a()
    {
        return instance;
    }

    public void a(int seconds)
    {
        dispatchPeriod = seconds;
    }
}
