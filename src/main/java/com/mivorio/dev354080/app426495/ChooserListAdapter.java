/*
 * Reads targets from ShareIntentBuilder by index, shifted by one while the default is hidden, so
 * row 0 is then model index 1. ActivityChooserView sets showDefaultActivity and maxActivityCount
 * before each popup. Every count and row type here is worked out again from those two fields and
 * the model on each call.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the chooser popup: the share targets (type 0), without the default one unless it is
 * being selected, and at most maxActivityCount of them; when that leaves some out, a last row
 * (type 1) shows them all.
 */
final class ChooserListAdapter extends BaseAdapter
{
    private final Context context;
    private final ShareIntentBuilder dataModel;
    boolean showDefaultActivity;
    int maxActivityCount = Integer.MAX_VALUE;

    ChooserListAdapter(Context context, ShareIntentBuilder dataModel)
    {
        this.context = context;
        this.dataModel = dataModel;
    }

    final ShareIntentBuilder getDataModel()
    {
        return dataModel;
    }

    final ResolveInfo getDefaultActivity()
    {
        return dataModel.getDefaultActivity();
    }

    final boolean getShowDefaultActivity()
    {
        return showDefaultActivity;
    }

    private int getTargetCount()
    {
        int count = dataModel.getActivityCount();
        // The count > 0 guard keeps an empty model at 0 rows instead of -1.
        if (!showDefaultActivity && count > 0)
            count--;
        return count;
    }

    @Override
    public final int getCount()
    {
        int count = getTargetCount();
        // Example: 6 targets with the default hidden gives 5; with maxActivityCount 4 that is 4
        // target rows plus the see-all row, 5 in all. The default Integer.MAX_VALUE never takes
        // the first branch, so the + 1 cannot overflow.
        return count > maxActivityCount ? maxActivityCount + 1 : count;
    }

    @Override
    public final int getViewTypeCount()
    {
        return 2;
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Only the row just past the limit is type 1, and only when targets were left out.
        return position == maxActivityCount && getTargetCount() > maxActivityCount ? 1 : 0;
    }

    @Override
    public final Object getItem(int position)
    {
        if (getItemViewType(position) == 1)
            return null;
        return dataModel.getActivity(showDefaultActivity ? position : position + 1);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        ResolveInfo target = (ResolveInfo) getItem(position);
        if (target == null)
        {
            row.setText(R.string.see_all);
            // Both row types are TextViews and share recycled views, so the see-all row clears any
            // icon left by a target row.
            row.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else
        {
            PackageManager pm = context.getPackageManager();
            row.setText(target.loadLabel(pm));
            row.setCompoundDrawablesWithIntrinsicBounds(target.loadIcon(pm), null, null, null);
        }
        return row;
    }
}
