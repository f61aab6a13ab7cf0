package com.mivorio.dev354080.app426495;

/**
 * Holds the ConstantsHolder singleton.
 */
final class ConstantsInstance
{
    /**
     * Created once, when this class is first accessed.
     */
    public static final ConstantsHolder instance = new ConstantsHolder((byte) 0);
}
