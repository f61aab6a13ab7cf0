package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' tracker manager (the analytics service is not rebuilt): hands
 * out trackers that send nothing and keeps the app's opt-out, telling its listener of changes.
 */
public final class ap
{
    private static ap instance;
    private as listener;
    private boolean optout;

    public static ap a(Context context)
    {
        if (instance == null)
            instance = new ap();
        return instance;
    }

    public bn a(String trackingId)
    {
        return new bn();
    }

    public void a(as optoutListener)
    {
        listener = optoutListener;
    }

    public void b(boolean optout)
    {
        this.optout = optout;
        if (listener != null)
            listener.a(optout);
    }
}
