/*
 * Delivers a drawable to an ImageView held through a soft reference. The image is set only if the
 * view still exists and its tag is an Integer equal to the position given at construction.
 */
package com.mivorio.dev354080.app426495;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewCallback implements DrawableCallback
{
    private final SoftReference<ImageView> viewRef;
    private final int tagValue;

    public ImageViewCallback(ImageView imageView, int pos)
    {
        viewRef = new SoftReference<ImageView>(imageView);
        tagValue = pos;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable)
    {
        ImageView v = viewRef.get();
        if (v != null)
        {
            Object o = v.getTag();
            if (o != null && o instanceof Integer)
            {
                if (((Integer) o).intValue() == tagValue)
                {
                    // Clearing the tag makes a repeated delivery for this position find no match.
                    // A view retagged with another position also rejects the late result.
                    v.setTag(null);
                    v.setImageDrawable(drawable);
                }
            }
        }
    }
}
