/*
 * Callback that ShareVisibilityListener asks to decide whether sharing is available.
 */
package com.mivorio.dev354080.app426495;

public interface ShareAvailabilityCallback {

    boolean isAvailable();
}
