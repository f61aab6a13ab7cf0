/*
 * Reports whether the display is short. It reads the window metrics when given an Activity, or
 * otherwise the display metrics from the context's resources.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ScreenUtils{
	public static boolean isSmallScreen( Context context ){
		DisplayMetrics displayMetrics = new DisplayMetrics();
		if( context != null ){
			if( context instanceof Activity ){
				Activity activity = (Activity)context;
				activity.getWindowManager().getDefaultDisplay().getMetrics( displayMetrics );
			} else {
				Resources resources = context.getResources();
				if( resources != null ){
					displayMetrics = resources.getDisplayMetrics();
				}
			}
		}
		
		boolean smallScreen = true;
		// A null context or a height above 500 pixels gives false; for example, 480 returns true
		// and 800 returns false.
		if( context == null || displayMetrics == null || displayMetrics.heightPixels > 500 ) smallScreen = false;
		
		return smallScreen;
	}
}
