package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * Base for ad networks. Subclasses supply the layout id and canShow. show inflates and fills the
 * layout, adds it, and may later slide it out.
 */
public abstract class AdNetwork
{
    /**
     * AdFallbackManager sets active and listener when it selects this network.
     */
    boolean active = false;
    TransitionHook listener;
    private boolean shown = false;

    /**
     * Lifecycle hooks do nothing by default. AdFallbackManager forwards attach, resume and pause
     * to every network it has created.
     */
    protected void onAttach(Activity displayActivity)
    {
    }

    /**
     * Overridable interface for ad networks so they may determine whether to allow ads to show.
     *
     * @return true to allow ads to show
     */
    protected abstract boolean canShow();

    /**
     * Show the ad in the specified view container.
     */
    protected abstract boolean showInView(Activity displayActivity, View layoutView);

    /**
     * Shows a popup, call this directly.
     * <p/>
     * If a custom layout requires special event handling (such as animations) then the {@link #showInView(android.app.Activity, android.view.View)} method should be overridden.
     *
     * @param displayActivity Activity to show popup in
     * @param container       view container to put popup in
     * @param swipeDirection  direction popup should slide
     */
    public boolean show(Activity displayActivity, ViewGroup container, SwipeDirection swipeDirection)
    {
        boolean result = false;

        if (displayActivity != null && container != null)
        {
            LayoutInflater inflater = displayActivity.getLayoutInflater();

            View layoutView = null;
            int layoutId = getLayoutId();
            // If canShow is false, nothing is inflated and show returns false. The layout id is
            // fetched either way.
            if (canShow() && inflater != null)
            {
                // Inflated without a parent, so the container's layout params apply only from
                // addView onward.
                layoutView = inflater.inflate(layoutId, null);
                if (layoutView != null)
                {
                    // The result is ignored. The layout is added even if showInView reports
                    // failure.
                    showInView(displayActivity, layoutView);
                }
            }

            if (layoutView != null)
            {
                container.addView(layoutView);

                // A null swipeDirection throws NullPointerException here. Only DOWN and UP
                // schedule a slide-out, and only on small screens.
                switch (swipeDirection)
                {
                    case DOWN: // slide out downwards
                    {
                        if (ScreenUtils.isSmallScreen(displayActivity))
                        {
                            // set up slide out animation after a 20 sec wait
                            Handler handler = new Handler();
                            // Slides down by one full height of the view itself, ending with toY
                            // 1.0 relative to self.
                            TranslateAnimation slideOffscreen = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                            // 1000 / 2 gives a 500 ms slide.
                            slideOffscreen.setDuration(1000 / 2);
                            AccelerateInterpolator accelerator = new AccelerateInterpolator(1.0f);
                            slideOffscreen.setInterpolator(accelerator);
                            slideOffscreen.setAnimationListener(new HideOnAnimationEnd(layoutView));
                            // Starts 20000 ms, that is 20 s, later. The starter skips the
                            // animation if the view was collected or is GONE by then.
                            handler.postDelayed(new AnimationStarter(layoutView, slideOffscreen), 20000);
                        }
                    }
                    break;
                    case UP: // slide out upwards
                    {
                        if (ScreenUtils.isSmallScreen(displayActivity))
                        {
                            // set up slide out animation after a 20 sec wait
                            Handler handler = new Handler();
                            // Same as DOWN, but toY -1.0 moves the view up by its own height.
                            TranslateAnimation slideOffscreen = new TranslateAnimation(
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                                    TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                            slideOffscreen.setDuration(1000 / 2);
                            AccelerateInterpolator accelerator = new AccelerateInterpolator(1.0f);
                            slideOffscreen.setInterpolator(accelerator);
                            slideOffscreen.setAnimationListener(new HideOnAnimationEnd(layoutView));
                            handler.postDelayed(new AnimationStarter(layoutView, slideOffscreen), 20000);
                        }
                    }
                    break;
                }
                // True means the layout was added, whatever showInView returned and whether or not
                // an animation was scheduled.
                result = true;
            }
        }

        return result;
    }

    protected abstract int getLayoutId();

    protected void onResume(Activity displayActivity)
    {
    }

    protected void onPause(Activity displayActivity)
    {
    }
}
