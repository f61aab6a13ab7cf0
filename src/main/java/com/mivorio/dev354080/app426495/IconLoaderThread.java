package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Worker thread that loads bitmaps and passes them to the target activity or fragment.
 */
final class IconLoaderThread
        implements Runnable
{
    /**
     * DeliverDrawable and DeliverCachedDrawable reach the cache and handler through this field.
     */
    final IconCache owner;

    /**
     * Main thread of execution that loads and delivers bitmaps to views.
     */
    @Override
    public final void run()
    {
        // let's only have one thread process this at a time
        synchronized (this)
        {
            // loop while there are requests (should be Queue)
            while (owner.pendingRequests.size() > 0)
            {
                // Oldest request first. The loop ends once the list is empty, so requests added
                // afterwards need another run. The cache hit check below tests both calls because
                // getDrawable can return null while containsDrawable is true.
                IconRequest request = owner.pendingRequests.remove(0);

                // just double-check the value is valid
                if (request != null)
                {
                    // try to fetch from cache
                    if (owner.cache.containsDrawable(request.index) && owner.cache.getDrawable(request.index) != null)
                        // display
                        owner.handler.post(new DeliverCachedDrawable(this, request));
                    else
                    {
                        // Without a live context the request is dropped with no callback.
                        Context c = null;
                        if (owner.contextRef != null)
                            c = owner.contextRef.get();
                        // get the icon array, reloading it if it was collected
                        TypedArray array = null;
                        if (owner.arrayRef != null)
                            array = owner.arrayRef.get();
                        // An array that was collected is reopened from the context's resources
                        // before use.
                        if ((array == null) && (c != null))
                        {
                            owner.reloadArray(c.getResources());
                            if (owner.arrayRef != null)
                                array = owner.arrayRef.get();
                        }

                        // index must be at least 0, below 0xFFFFFF and below the array length.
                        // Otherwise the request is dropped with no callback.
                        if ((c != null) && (array != null) && (request != null)
                                && (request.index >= 0) && (request.index < 0xFFFFFF)
                                && (request.index < array.length()))
                        {
                            Drawable d = null;
                            try
                            {
                                // Loaded and cached on this worker thread. Only the delivery is
                                // posted to the handler.
                                d = array.getDrawable(request.index);
                                // if icon loaded successfully, display it
                                if (d != null)
                                {
                                    // cache the icon
                                    owner.cache.putDrawable(request.index, d);
                                    // display it
                                    owner.handler.post(new DeliverDrawable(this, request, d));
                                }
                            } catch (Resources.NotFoundException e)
                            {
                                // icon resource missing; skip this request
                            }
                        }
                    }
                }
            }
        }
    }

    private IconLoaderThread(IconCache owner)
    {
        this.owner = owner;
    }

    /**
     * Package-private so IconCache can construct it. The byte is ignored.
     */
    IconLoaderThread(IconCache owner, byte b)
    {
        this(owner);
    }
}
