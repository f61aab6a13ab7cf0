/*
 * ShareVisibilityListener is one; MainActivity asks it once, when adding the share item.
 */
package com.mivorio.dev354080.app426495;

/**
 * Tells whether a menu item is to show.
 */
public interface VisibilityListener {

    boolean isVisible();
}
