/*
 * Routes the clicks, long clicks, popup row clicks and popup dismissal of an ActivityChooserView
 * back into that view's state. A click on the default button launches the default activity. A
 * click on the expand button opens the popup in normal mode, while a long click on the default
 * button opens it in default-selection mode. onItemClick reads the isSelectingDefaultActivity flag
 * to decide whether a tapped row becomes the new default or is launched. Views other than those
 * two buttons, and unknown row types, throw IllegalArgumentException.
 */
package com.mivorio.dev354080.app426495;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class ChooserClickListener implements View.OnClickListener, View.OnLongClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    final ActivityChooserView chooserView;

    private ChooserClickListener(ActivityChooserView view) {
    	chooserView = view;
    }

    // The byte parameter only tells this constructor apart from the private one.
    ChooserClickListener(ActivityChooserView view, byte ignored) {
    	this(view);
    }

    @Override
    public final void onClick(View view) {
        if (view == chooserView.defaultActivityButton) {
        	chooserView.dismissPopup();
            // Looks up the data-model index of the adapter's default activity and chooses it; when
            // chooseActivity returns null, nothing is started.
            Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(chooserView.adapter.getDataModel().getActivityIndex(chooserView.adapter.getDefaultActivity()));
            if (launchIntent != null) {
                chooserView.context.startActivity(launchIntent);
            }
        } else if (view == chooserView.expandActivityButton) {
        	// Clears selection mode so that a later row tap launches an activity instead of
        	// changing the default.
        	chooserView.isSelectingDefaultActivity = false;
        	chooserView.showPopup(chooserView.initialActivityCount);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void onDismiss() {
        if (chooserView.onDismissListener != null) {
        	chooserView.onDismissListener.onDismiss();
        }
        if (chooserView.provider != null) {
        	chooserView.provider.subUiVisibilityChanged(false);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Type 0 is an activity row and type 1 is the row that expands the list.
        switch (((ChooserListAdapter) parent.getAdapter()).getItemViewType(position)) {
            case 0:
            	chooserView.dismissPopup();
                if (chooserView.isSelectingDefaultActivity) {
                    // Row 0 leaves the default unchanged; any later row becomes the new default.
                    if (position > 0) {
                    	chooserView.adapter.getDataModel().setDefaultActivity(position);
                    }
                    return;
                }
                // When the adapter hides the default activity, each row sits one below its
                // data-model index, so row 0 launches activity 1.
                if (!chooserView.adapter.getShowDefaultActivity()) {
                    position++;
                }
                Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(position);
                if (launchIntent != null) {
                    chooserView.context.startActivity(launchIntent);
                }
                return;
            case 1:
                // Show every available activity.
                chooserView.showPopup(Integer.MAX_VALUE);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (view == chooserView.defaultActivityButton) {
            // With an empty adapter the long click is still consumed by returning true, but no
            // popup opens.
            if (chooserView.adapter.getCount() > 0) {
            	chooserView.isSelectingDefaultActivity = true;
            	chooserView.showPopup(chooserView.initialActivityCount);
            }
            return true;
        }
        throw new IllegalArgumentException();
    }
}
