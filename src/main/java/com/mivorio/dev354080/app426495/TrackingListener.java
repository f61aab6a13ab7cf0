/*
 * Opt-out listener that Analytics registers; each callback stores the inverse of the opt-out flag
 * as the tracking permission, using the owner's context.
 */
package com.mivorio.dev354080.app426495;

import com.google.analytics.tracking.android.as;

final class TrackingListener implements as
{
    final Analytics owner;

    TrackingListener(Analytics analytics)
    {
        owner = analytics;
    }

    @Override
    public final void a(boolean optout)
    {
        AdPreferences.setTrackingAllowed(
                owner.context,
                !optout);
    }
}
