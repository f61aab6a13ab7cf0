/*
 * Wraps a startActivity call on the stored context and intent in a Runnable, so that it can be
 * posted or run later.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.Intent;

public final class StartActivityRunnable implements Runnable{
	private final Context context;
	private final Intent intent;
	
	public StartActivityRunnable(Context context, Intent intent){
		this.context = context;
		this.intent = intent;
	}
	
	@Override
	public final void run(){
		context.startActivity(intent);
	}
}
