package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Icon cache that stores views to activity icons and are loaded via a worker thread.
 */
public final class IconCache
{
    /**
     * Handler for the worker thread to send messages.
     */
    final Handler handler;
    /**
     * Runnable represents the worker thread.
     */
    final IconLoaderThread loader;
    /**
     * Image cache for storing Drawables.
     */
    final DrawableCache cache;
    /**
     * List of pending requests (should be a queue) for the worker thread.
     */
    final ArrayList<IconRequest> pendingRequests;
    /**
     * Weak reference to the context.
     */
    WeakReference<Context> contextRef = null;
    /**
     * Weak reference to the drawable array.
     */
    WeakReference<TypedArray> arrayRef = null;
    /**
     * Resource id of the icon array.
     */
    private int iconArrayId = 0;
    /**
     * Worker thread that fetches icons and delivers them to the activity.
     */
    Thread loaderThread;

    /**
     * Constructor just initializes everything and creates the worker thread.
     *
     * @param drawableCache drawable cache to use
     */
    IconCache(DrawableCache drawableCache, Context c)
    {
        handler = new Handler();
        loader = new IconLoaderThread(this, (byte) 0);
        cache = drawableCache;
        pendingRequests = new ArrayList<IconRequest>();

        // icon array resource
        iconArrayId = R.array.activity_000_icons;

        // Context and icon array are held weakly, so users must handle a null from get and reload
        // the array.
        contextRef = new WeakReference<Context>(c);
        Resources res = c.getResources();
        if (res != null)
        {
            // Uses the same id stored in iconArrayId, so reloadArray reopens the same array.
            arrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(R.array.activity_000_icons));
        }

        // The thread is created here but not started.
        loaderThread = new Thread(loader);
    }

    /**
     * Queues a request and starts a loader thread when none will take it: a loader leaves its
     * loop only once the list is empty, and an ended thread is not started again.
     */
    final void requestIcon(IconRequest request)
    {
        synchronized (loader)
        {
            if (pendingRequests.isEmpty())
            {
                if (loaderThread.getState() != Thread.State.NEW)
                    loaderThread = new Thread(loader);
                loaderThread.start();
            }
            pendingRequests.add(request);
        }
    }

    /**
     * Recycle icons held in the weak reference.
     */
    public final void recycleArray()
    {
        // After recycling, arrayRef still points at the recycled array until reloadArray replaces
        // it.
        if (arrayRef != null)
        {
            TypedArray array = arrayRef.get();
            if (array != null)
                array.recycle();
        }
    }

    /**
     * With null resources, only the recycle happens and arrayRef keeps its old value.
     */
    public final void reloadArray(Resources res)
    {
        recycleArray();
        if (res != null)
        {
            arrayRef = new WeakReference<TypedArray>(res.obtainTypedArray(iconArrayId));
        }
    }
}
