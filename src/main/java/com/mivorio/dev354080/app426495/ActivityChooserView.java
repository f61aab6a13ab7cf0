/*
 * Builds the share action view: a LinearLayout holding an icon button for the current default
 * target and a text button, with a modal ListPopupWindow anchored to the layout. Both buttons, the
 * popup's rows and its dismissal all report to one ChooserClickListener. The view reads
 * ShareIntentBuilder only through ChooserListAdapter. While the view is attached, a
 * ChooserModelObserver calls updateDefaultActivityButton whenever the model re-sorts, so the icon
 * always shows the model's index 0.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

/**
 * Action view of the share action: a button with the default target's icon, which starts it,
 * and a button that opens a popup of the other targets. One ChooserClickListener handles both
 * buttons, the popup's list and its dismissal.
 */
final class ActivityChooserView extends LinearLayout
{
    final Context context;
    final ImageButton defaultActivityButton;
    final Button expandActivityButton;
    final ChooserListAdapter adapter;
    /**
     * Read by showPopup each time the popup opens; set it before calling to have the default
     * target listed in the popup.
     */
    boolean isSelectingDefaultActivity;
    int initialActivityCount = 4;
    PopupWindow.OnDismissListener onDismissListener;
    /**
     * Set by ShareActionProvider after construction; while it is null, showPopup has no one to
     * tell that the popup opened.
     */
    ActionProvider provider;
    final ListPopupWindow popup;
    private final ChooserModelObserver modelObserver;

    ActivityChooserView(Context context, ShareIntentBuilder dataModel)
    {
        super(context);
        this.context = context;
        ChooserClickListener listener = new ChooserClickListener(this, (byte) 0);
        adapter = new ChooserListAdapter(context, dataModel);

        defaultActivityButton = new ImageButton(context);
        defaultActivityButton.setOnClickListener(listener);
        defaultActivityButton.setOnLongClickListener(listener);
        addView(defaultActivityButton);

        expandActivityButton = new Button(context);
        expandActivityButton.setText(R.string.share);
        expandActivityButton.setOnClickListener(listener);
        addView(expandActivityButton);

        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(listener);
        popup.setOnDismissListener(listener);

        modelObserver = new ChooserModelObserver(this);
        // Called here as well as on attach, so the button is right before the view is first shown;
        // with no target it starts GONE.
        updateDefaultActivityButton();
    }

    /**
     * The data model outlives its views, so only an attached view listens to it.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        adapter.getDataModel().registerObserver(modelObserver);
        updateDefaultActivityButton();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // Unregistered before super, so the model, which stays in a static map, no longer holds
        // this observer and through it the view.
        adapter.getDataModel().unregisterObserver(modelObserver);
        super.onDetachedFromWindow();
    }

    /**
     * Shows the default target's icon, or hides the button while there is no target.
     */
    final void updateDefaultActivityButton()
    {
        ResolveInfo defaultActivity = adapter.getDefaultActivity();
        if (defaultActivity == null)
            defaultActivityButton.setVisibility(GONE);
        else
        {
            defaultActivityButton.setImageDrawable(defaultActivity.loadIcon(context.getPackageManager()));
            defaultActivityButton.setVisibility(VISIBLE);
        }
        // Refreshes the adapter too, so an open popup picks up the model's new order along with
        // the button.
        adapter.notifyDataSetChanged();
    }

    /**
     * Opens the popup with at most maxActivityCount targets; the default one is listed only while
     * a new default is being selected.
     */
    final void showPopup(int maxActivityCount)
    {
        // Both limits go into the adapter before notifyDataSetChanged and show, so the popup
        // measures its rows with the new count.
        adapter.showDefaultActivity = isSelectingDefaultActivity;
        adapter.maxActivityCount = maxActivityCount;
        adapter.notifyDataSetChanged();
        popup.show();
        if (provider != null)
            provider.subUiVisibilityChanged(true);
    }

    final void dismissPopup()
    {
        // Does nothing while the popup is closed, so callers need not check first.
        if (popup.isShowing())
            popup.dismiss();
    }
}
