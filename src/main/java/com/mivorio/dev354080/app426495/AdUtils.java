/*
 * Final class with no members, so it cannot be subclassed.
 */
package com.mivorio.dev354080.app426495;

public final class AdUtils {
}
