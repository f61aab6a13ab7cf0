package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for Google Analytics' exception reporter (the analytics service is not rebuilt): it
 * reports nothing and hands every uncaught exception on to the handler it was given.
 */
public final class s implements Thread.UncaughtExceptionHandler
{
    private final Thread.UncaughtExceptionHandler next;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler next, Context context)
    {
        this.next = next;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        if (next != null)
            next.uncaughtException(thread, throwable);
    }
}
