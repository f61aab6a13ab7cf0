package com.mivorio.dev354080.app426495;

/**
 * Encapsulates a request to load an icon.
 */
final class IconRequest
{
    /**
     * Position in the icon array. If callback is null, delivery is skipped.
     */
    public int index;
    public DrawableCallback callback;
    final IconCache owner;

    private IconRequest(IconCache owner)
    {
        this.owner = owner;
    }

    IconRequest(IconCache owner, byte b)
    {
        this(owner);
    }
}
