/*
 * Registered by ActivityChooserView only while attached; each notifyChanged from
 * ShareIntentBuilder, which follows every re-sort, reruns the view's button and adapter update.
 */
package com.mivorio.dev354080.app426495;

import android.database.DataSetObserver;

/**
 * Refreshes a chooser view when its data model changes order or content.
 */
final class ChooserModelObserver extends DataSetObserver
{
    final ActivityChooserView chooserView;

    ChooserModelObserver(ActivityChooserView view)
    {
        chooserView = view;
    }

    @Override
    public final void onChanged()
    {
        chooserView.updateDefaultActivityButton();
    }
}
