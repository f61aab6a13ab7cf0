/*
 * Parcelable with no state: writeToParcel writes nothing, and the byte constructor only delegates
 * to the private one.
 */
package com.mivorio.dev354080.app426495;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no fields, so a parcel carries nothing of it; AudioItemCreator rebuilds it.
 */
public final class AudioItem implements Parcelable
{
    /**
     * Android finds this field by its name, CREATOR, when it reads the item back from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    private AudioItem()
    {
    }

    AudioItem(byte b)
    {
        this();
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
    }
}
