/*
 * Backs the activity-000 list. The row count is the icon array's length, read once. Each row asks
 * an IconCache, built over an LruDrawableCache, for its icon and passes an ImageViewCallback
 * holding the view and its position.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One row per entry of the activity-000 icon array, each an ImageView whose icon IconCache loads
 * in the background.
 */
public class BaseListAdapter extends BaseAdapter
{
    final Context context;
    final IconCache iconCache;
    private final int count;

    public BaseListAdapter(Context context)
    {
        this.context = context;
        iconCache = new IconCache(new LruDrawableCache(context), context);
        TypedArray icons = context.getResources().obtainTypedArray(R.array.activity_000_icons);
        count = icons.length();
        // A TypedArray must be recycled after use; only its length is kept.
        icons.recycle();
    }

    @Override
    public int getCount()
    {
        return count;
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // Clears a recycled view's old icon, so that icon does not show while the new one loads.
        imageView.setImageDrawable(null);
        // ImageViewCallback delivers only while the view still carries this position.
        imageView.setTag(position);
        IconRequest request = new IconRequest(iconCache, (byte) 0);
        request.index = position;
        request.callback = new ImageViewCallback(imageView, position);
        // index and callback are both set before the request goes in.
        iconCache.requestIcon(request);
        return imageView;
    }
}
