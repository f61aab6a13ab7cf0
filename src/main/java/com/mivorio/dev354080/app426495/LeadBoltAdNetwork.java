/*
 * LeadBolt handler that never shows anything: show, canShow and showInView all return false, and
 * getLayoutId returns 0, which AdWaterfall.show uses when swapping the banner view.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Network handler for LeadBolt
 */
public final class LeadBoltAdNetwork extends AdNetwork {

    @Override
    public final boolean show(Activity activity, ViewGroup container, SwipeDirection swipeDirection) {
        return false;
    }

    @Override
    protected final boolean canShow() {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final boolean showInView(Activity activity, View view) {
        return false;
    }
}
