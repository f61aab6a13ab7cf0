package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * An AdNetwork that never shows anything: canShow, showInView and show all return false, and
 * getLayoutId returns 0, so callers that check these results skip it.
 */
public final class NoOpTransition extends AdNetwork{
	@Override
	protected final boolean canShow(){
		return false;
	}

	@Override
	protected final boolean showInView(Activity activity, View containerView){
		return false;
	}
	
	@Override
	public final boolean show(Activity activity, ViewGroup container, SwipeDirection swipeDirection){
		return false;
	}

	@Override
	protected final int getLayoutId(){
		return 0;
	}
}
