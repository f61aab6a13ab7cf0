/*
 * Runnable that hands a drawable fixed at construction to the request's callback when it runs, and
 * does nothing when that callback is null.
 */
package com.mivorio.dev354080.app426495;

import android.graphics.drawable.Drawable;

final class DeliverDrawable
        implements Runnable
{
    final IconLoaderThread loader;
    final IconRequest request;
    final Drawable drawable;

    DeliverDrawable(IconLoaderThread iconLoaderThread, IconRequest iconRequest, Drawable drawable)
    {
        loader = iconLoaderThread;
        request = iconRequest;
        this.drawable = drawable;
    }

    @Override
    public final void run()
    {
        if (request.callback != null)
            request.callback.onDrawableLoaded(drawable);
    }
}
