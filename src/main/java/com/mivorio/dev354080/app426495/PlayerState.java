/*
 * Playback states, with ordinals 0 to 3 in declaration order.
 */
package com.mivorio.dev354080.app426495;

enum PlayerState
{
    Stopped,
    Preparing,
    Playing,
    Paused
}
