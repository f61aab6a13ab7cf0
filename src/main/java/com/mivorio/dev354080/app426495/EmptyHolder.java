/*
 * Final class with no members beyond the implicit constructor.
 */
package com.mivorio.dev354080.app426495;

public final class EmptyHolder
{
}
