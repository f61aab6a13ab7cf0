/*
 * Holds the panel through a strong reference, unlike HideOnAnimationEnd's weak one, so the panel
 * stays reachable as long as this listener is. Start and repeat events are ignored.
 */
package com.mivorio.dev354080.app426495;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets panel visibility to GONE after it has been animated away.
 */
final class PanelHideListener implements Animation.AnimationListener {

    final SlidingPanel panel;

    PanelHideListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationStart(Animation animation) { }

    @Override
    public final void onAnimationRepeat(Animation animation) { }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE takes the panel out of layout as well as out of sight.
        this.panel.setVisibility(View.GONE);
    }
}
