package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics' opt-out listener (the analytics service is not rebuilt): told
 * the new opt-out state whenever it is set.
 */
public interface as
{
    void a(boolean optout);
}
