/*
 * Parcelable creator that ignores the parcel's contents and returns a fresh AudioItem, or an
 * AudioItem array of the requested size.
 */
package com.mivorio.dev354080.app426495;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new AudioItem[size];
    }
}
