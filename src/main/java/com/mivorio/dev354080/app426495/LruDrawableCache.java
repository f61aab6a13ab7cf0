/*
 * Implements DrawableCache on Picasso's LruCache, keying bitmaps by the decimal string of the
 * index, so index 7 is stored under "7". putDrawable turns the drawable into a bitmap. getDrawable
 * wraps the stored bitmap in a new BitmapDrawable built with the resources of the weakly held
 * context.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache
        implements DrawableCache
{
    private final LruCache lruCache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context c)
    {
        lruCache = new LruCache(c);
        contextRef = new WeakReference<Context>(c);
    }

    @Override
    public final Drawable getDrawable(int idx)
    {
        // load bitmap from lru cache
        Bitmap map = lruCache.get(Integer.toString(idx));

        // If the context has been collected, res stays null and getDrawable returns null even for
        // a cached bitmap, while containsDrawable still reports true.
        Resources res = null;
        if (contextRef != null)
        {
            Context c = contextRef.get();
            if (c != null)
                res = c.getResources();
        }

        // convert bitmap to drawable
        return map != null && res != null?new BitmapDrawable(res, map):null;
    }

    @Override
    public final void putDrawable(int idx, Drawable drawable)
    {
        // convert to bitmap
        Bitmap map = null;
        if ((drawable instanceof BitmapDrawable))
        {
            // BitmapDrawables give up their bitmap directly, without drawing a copy.
            map = ((BitmapDrawable) drawable).getBitmap();
        }
        else
        {
            // A drawable without an intrinsic size reports -1 or 0; such values become 1, so it is
            // rendered into a 1x1 bitmap.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0)
                width = 1;
            int height = drawable.getIntrinsicHeight();
            if (height <= 0)
                height = 1;
            map = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(map);
            // The bounds must cover the whole canvas before draw, or the drawable paints into
            // whatever bounds it already had.
            drawable.setBounds(0, 0, cv.getWidth(), cv.getHeight());
            drawable.draw(cv);
        }

        // store in lru cache
        if (map != null)
            lruCache.set(Integer.toString(idx), map);
    }

    @Override
    public final boolean containsDrawable(int idx)
    {
        // Checks only that the bitmap is present; it does not check whether a drawable could
        // actually be built from it.
        return lruCache.get(Integer.toString(idx)) != null;
    }
}
