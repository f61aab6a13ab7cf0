/*
 * Handles a share menu click by asking ShareIntentBuilder, keyed by the provider's context and
 * history file, for the intent matching the clicked item's id, then starting that intent.
 */
package com.mivorio.dev354080.app426495;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {

    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareItemClickListener(ShareActionProvider provider, byte b) {
        this(provider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intent intent = ShareIntentBuilder.obtain(provider.context, provider.historyFileName).chooseActivity(menuItem.getItemId());
        // With no intent chosen, nothing starts, but the click is still reported as handled.
        if (intent != null) {
            provider.context.startActivity(intent);
        }
        return true;
    }
}
