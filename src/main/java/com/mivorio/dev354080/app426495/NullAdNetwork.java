/*
 * AdNetwork that shows nothing: show returns false before the base class does any inflation or
 * adds any view. canShow and showInView also return false, and the layout id is 0.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends AdNetwork
{
    @Override
    public final boolean show(Activity displayActivity, ViewGroup group, SwipeDirection swipeDirection)
    {
        return false;
    }

    @Override
    protected final boolean canShow()
    {
        return false;
    }

    @Override
    protected final int getLayoutId()
    {
        return 0;
    }

    @Override
    protected final boolean showInView(Activity displayActivity, View layoutView)
    {
        return false;
    }
}
