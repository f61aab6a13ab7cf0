/*
 * Sets up the main screen. The list gets a ListBackgroundAdapter, and the banner slot is filled by
 * the network AdWaterfall picks, or else by the waterfall itself. Lifecycle calls are passed on to
 * AdWaterfall and AdFallbackManager. The options menu adds a share item run by
 * ShareActionProvider, and the activity answers that provider's availability check from the shared
 * data model.
 */
package com.mivorio.dev354080.app426495;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The app's start: the activity-000 list with its icons, a banner ad above it and a share action.
 */
public final class MainActivity extends SherlockActivity implements ShareAvailabilityCallback
{
    private ShareActionProvider shareProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        Analytics.getInstance().init(this);
        Analytics.getInstance().trackAppStart();

        ((ListView) findViewById(R.id.list)).setAdapter(new ListBackgroundAdapter(this));

        // The picked network fills the banner slot; where it shows nothing, the waterfall falls back.
        View slot = findViewById(R.id.banner_slot);
        AdWaterfall waterfall = new AdWaterfall();
        AdNetwork network = waterfall.pickNetwork();
        // The cast needs banner_slot to be a ViewGroup. A null network skips show, and either a
        // null network or a false result hands the slot to the waterfall.
        if (network == null || !network.show(this, (ViewGroup) slot, SwipeDirection.DOWN))
            waterfall.show(this, slot);
        AdWaterfall.dispatchCreate(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AdFallbackManager.dispatchStart(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AdWaterfall.dispatchResume(this);
        AdFallbackManager.dispatchResume(this);
    }

    @Override
    protected void onPause()
    {
        // Pause is passed on before super.onPause, the reverse of resume, where super runs first.
        AdWaterfall.dispatchPause(this);
        AdFallbackManager.dispatchPause(this);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // A new provider is made each time the menu is built; isAvailable reads this field, so it
        // needs this method to have run.
        shareProvider = new ShareActionProvider(this);
        shareProvider.availabilityCallback = this;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
        shareProvider.setShareIntent(shareIntent);

        MenuItem item = menu.add(R.string.share);
        item.setActionProvider(shareProvider);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Visibility is decided once, here, after the share intent has been set.
        item.setVisible(shareProvider.visibilityListener.isVisible());
        return true;
    }

    /**
     * Whether any app takes the share intent.
     */
    @Override
    public boolean isAvailable()
    {
        // This is the same model setShareIntent filled, found by the same file name; the count is
        // 0 when no app takes a text/plain ACTION_SEND.
        return ShareIntentBuilder.obtain(this, shareProvider.historyFileName).getActivityCount() > 0;
    }
}
