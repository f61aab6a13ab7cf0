/*
 * Connects the share menu item to ShareIntentBuilder. Every method fetches the model by
 * historyFileName, so the action view, the sub-menu and setShareIntent all work on the same sorted
 * targets.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

/**
 * Share action: an ActivityChooserView in the action bar, or a sub-menu of the share targets
 * whose item ids are their indexes in the data model.
 */
public final class ShareActionProvider extends ActionProvider
{
    final Context context;
    /**
     * Key into the shared model map and the name of the private file that holds the choice counts.
     * Changing it after setShareIntent points to a different model, one without the intent.
     */
    String historyFileName = "share_history.xml";
    ShareAvailabilityCallback availabilityCallback;
    /**
     * Decides whether the share item shows.
     */
    final VisibilityListener visibilityListener;

    public ShareActionProvider(Context context)
    {
        super(context);
        this.context = context;
        visibilityListener = new ShareVisibilityListener(this, (byte) 0);
    }

    public final void setShareIntent(Intent shareIntent)
    {
        ShareIntentBuilder.obtain(context, historyFileName).setIntent(shareIntent);
    }

    @Override
    public final View onCreateActionView()
    {
        ActivityChooserView view = new ActivityChooserView(context, ShareIntentBuilder.obtain(context, historyFileName));
        // Lets the view tell this provider when its popup opens.
        view.provider = this;
        return view;
    }

    @Override
    public final boolean hasSubMenu()
    {
        return true;
    }

    @Override
    public final void onPrepareSubMenu(SubMenu subMenu)
    {
        // Cleared each time so repeated preparation does not pile up items, and the ids are
        // rebuilt from the model's current order.
        subMenu.clear();
        ShareIntentBuilder dataModel = ShareIntentBuilder.obtain(context, historyFileName);
        PackageManager pm = context.getPackageManager();
        ShareItemClickListener listener = new ShareItemClickListener(this, (byte) 0);
        for (int i = 0; i < dataModel.getActivityCount(); i++)
        {
            ResolveInfo target = dataModel.getActivity(i);
            subMenu.add(0, i, i, target.loadLabel(pm)).setIcon(target.loadIcon(pm))
                    .setOnMenuItemClickListener(listener);
        }
    }
}
