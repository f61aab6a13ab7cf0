/*
 * AdNetwork that turns down every request. show is overridden outright, so AdNetwork's own show
 * never runs for it, and a caller must fall back on another source when it gets false. The layout
 * id 0 is Android's null resource id.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Never shows an ad: show, showInView and canShow all return false, and the layout id is 0.
 */
public final class FallbackAdNetwork5 extends AdNetwork {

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
