/*
 * Static ad settings: isEnabled always returns false, and both counters start at 0.
 */
package com.mivorio.dev354080.app426495;

public final class AdSettings {
    public static int retryCount = 0;
    public static int lastIndex = 0;
    public static boolean isEnabled() {
        return false;
    }
}
