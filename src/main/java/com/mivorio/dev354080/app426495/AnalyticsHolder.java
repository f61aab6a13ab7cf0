package com.mivorio.dev354080.app426495;

/**
 * Holds the Analytics singleton.
 */
final class AnalyticsHolder
{
    /**
     * Created once, when this class is first accessed through Analytics.getInstance.
     */
    public static final Analytics instance = new Analytics((byte) 0);
}
