/*
 * Constants naming when an ad's callback runs relative to showing the ad.
 */
package com.mivorio.dev354080.app426495;

public enum AdCallbackTiming {

    RUN_BEFORE_SHOWING,

    RUN_AFTER_SHOWING,

    RUN_ON_CLOSED,

    RUN_ON_CLOSED_OR_FAILED,

    HANDLED_BY_SUBCLASS
}
