package com.mivorio.dev354080.app426495;

/**
 * Common type of the ad network listeners; it declares no members.
 */
public interface AdNetworkListener {
}
