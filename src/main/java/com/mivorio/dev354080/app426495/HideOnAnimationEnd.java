package com.mivorio.dev354080.app426495;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Sets destination view's visibility to the stored value after the view's animation ends.
 */
final class HideOnAnimationEnd implements Animation.AnimationListener {
    /**
     * Weak reference so a pending animation does not keep the view alive after it is discarded.
     */
    final WeakReference<View> viewRef;
    final int visibility;

    public HideOnAnimationEnd(View view) {
        viewRef = new WeakReference<View>(view);
        // GONE, so the view leaves the layout rather than just becoming invisible.
        visibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = viewRef.get();
        // The view may be collected before the animation ends; then nothing happens.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationStart(Animation animation) { }
}
