/*
 * Parcelable creator that rebuilds SlidingPanel.SavedState from a parcel and allocates SavedState
 * arrays; the raw Creator type makes both return types Object.
 */
package com.mivorio.dev354080.app426495;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
