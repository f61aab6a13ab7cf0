/*
 * Runnable, posted to the owner's handler, that looks up the request's index in the cache when it
 * runs. It calls the request callback only when both the callback and the cached drawable are
 * non-null.
 */
package com.mivorio.dev354080.app426495;

import android.graphics.drawable.Drawable;

/**
 * Runnable that posts a cached bitmap to the UI thread for display.
 */
final class DeliverCachedDrawable
        implements Runnable
{
    final IconLoaderThread loader;
    final IconRequest request;

    DeliverCachedDrawable(IconLoaderThread iconLoaderThread, IconRequest iconRequest)
    {
        loader = iconLoaderThread;
        request = iconRequest;
    }

    @Override
    public final void run()
    {
        if (request.callback != null)
        {
            // The cache is read at run time, not at posting time, so an entry gone by now is not
            // delivered.
            Drawable d = loader.owner.cache.getDrawable(request.index);
            if (d != null)
                request.callback.onDrawableLoaded(d);
        }
    }
}
