/*
 * The swipe direction that is passed to AdNetwork.show along with the activity and container.
 */
package com.mivorio.dev354080.app426495;

public enum SwipeDirection{
	NONE,
	DOWN,
	UP
}
