/*
 * A callback pair for hiding, and for showing with an activity and a view.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.view.View;

public interface TransitionHook{
	public void hide();
	public void show(Activity activity, View view);
}
