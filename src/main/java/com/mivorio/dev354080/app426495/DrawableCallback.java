/*
 * Called by the delivery runnables with each drawable ready for display.
 */
package com.mivorio.dev354080.app426495;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
    void onDrawableLoaded(Drawable drawable);
}
