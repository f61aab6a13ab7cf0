/*
 * Index-keyed drawable store: callers check with containsDrawable, read with getDrawable, and fill
 * with putDrawable.
 */
package com.mivorio.dev354080.app426495;

import android.graphics.drawable.Drawable;

public interface DrawableCache
{
    Drawable getDrawable(int index);

    void putDrawable(int index, Drawable drawable);

    boolean containsDrawable(int index);
}
