/*
 * AdNetworkListener subtype with no members, usable only as a type tag.
 */
package com.mivorio.dev354080.app426495;

public interface AdNetworkStateListener extends AdNetworkListener {
}
