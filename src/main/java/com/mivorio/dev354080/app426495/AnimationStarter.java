package com.mivorio.dev354080.app426495;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Runnable that starts an animation on a view after a delay.
 * Only the view is held through a weak reference, in case it gets garbage collected meanwhile.
 */
final class AnimationStarter implements Runnable
{
    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View v, Animation a)
    {
        viewRef = new WeakReference<View>(v);
        animation = a;
    }

    @Override
    public final void run()
    {
        View v = viewRef.get();
        // Skips the animation if the view was collected, no animation was given, or the view is
        // GONE when this runs.
        if (v != null && animation != null && v.getVisibility() != View.GONE)
        {
            v.startAnimation(animation);
        }
    }
}
