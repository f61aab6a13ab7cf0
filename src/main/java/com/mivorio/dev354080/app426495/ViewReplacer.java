/*
 * Swaps a view inside its parent for a freshly inflated layout placed at the same child index.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer{
	
	public static View replaceViewWithLayout(View view, int layoutId){
		if(view != null){
			Context context = view.getContext();
			
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if(inflater != null){
				ViewGroup parent = (ViewGroup)view.getParent();
				if(parent != null){
					int positionIndex = parent.indexOfChild(view);
					parent.removeView(view);
					
					// Inflating with attachToRoot false applies the parent's layout params, while
					// addView controls placement at the old index.
					View newView = inflater.inflate(layoutId,parent,false);
					parent.addView(newView, positionIndex);
					
					return newView;
				}
			}
		}
		
		// Returns null when the view, the inflater or the parent is missing, and the original view
		// then stays in place.
		return null;
	}
}
