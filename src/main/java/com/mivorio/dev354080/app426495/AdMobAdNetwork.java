/*
 * AdNetwork whose canShow always accepts and whose layout is admob_banner.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;

/**
 * Network handler for AdMob. The ad service is not rebuilt: its layout is a stand-in, a plain
 * placeholder banner with the word "Ad", which is always shown.
 */
public final class AdMobAdNetwork extends AdNetwork
{
    @Override
    protected final boolean canShow()
    {
        return true;
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.admob_banner;
    }

    @Override
    protected final boolean showInView(Activity displayActivity, View layoutView)
    {
        // Returns true without changing the inflated view, so it is shown as laid out.
        return true;
    }
}
