/*
 * Holder with no members; package code can only build it through the byte-taking constructor.
 */
package com.mivorio.dev354080.app426495;

public final class ConstantsHolder
{
    /**
     * Private constructor prevents instantiation.
     */
    private ConstantsHolder()
    {
    }

    ConstantsHolder(byte b)
    {
        this();
    }
}
