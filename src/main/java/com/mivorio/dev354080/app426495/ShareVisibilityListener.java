/*
 * Ties the share action's visibility to the provider's availability callback; with no callback
 * set, isVisible returns false.
 */
package com.mivorio.dev354080.app426495;

final class ShareVisibilityListener implements VisibilityListener {

    final ShareActionProvider provider;

    private ShareVisibilityListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareVisibilityListener(ShareActionProvider provider, byte b) {
        this(provider);
    }

    @Override
    public final boolean isVisible() {
        if (provider.availabilityCallback != null) {
            return provider.availabilityCallback.isAvailable();
        }
        return false;
    }
}
