/*
 * Panel that animates between its place on screen and a spot pushed down by its own height. shown
 * holds the state being moved to and is written to a SavedState, so after recreation the panel
 * comes back directly VISIBLE or GONE, with no animation.
 */
package com.mivorio.dev354080.app426495;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * Layout that slides down out of sight, then is GONE, and slides back in. Whether it is shown is
 * kept through saved state.
 */
public final class SlidingPanel extends LinearLayout
{
    private boolean shown = true;

    public SlidingPanel(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final void slideOut()
    {
        // Set before the animation ends, so state saved mid-slide already counts the panel as
        // hidden.
        shown = false;
        TranslateAnimation slide = slide(0.0f, 1.0f);
        slide.setAnimationListener(new PanelHideListener(this));
        startAnimation(slide);
    }

    public final void slideIn()
    {
        shown = true;
        // Made visible before animating, since a GONE view is not drawn and the slide in would not
        // be seen.
        setVisibility(View.VISIBLE);
        startAnimation(slide(1.0f, 0.0f));
    }

    /**
     * A 500 ms vertical slide, from and to fractions of the panel's own height.
     */
    private static TranslateAnimation slide(float fromY, float toY)
    {
        // With RELATIVE_TO_SELF, 1.0 is one full panel height: slideOut moves from 0 down to 1.0,
        // and slideIn moves back from 1.0 to 0.
        TranslateAnimation slide = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, fromY,
                TranslateAnimation.RELATIVE_TO_SELF, toY);
        slide.setDuration(1000 / 2);
        return slide;
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.shown = shown;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // Assumes the state came from this class's onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        shown = savedState.shown;
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static final class SavedState extends View.BaseSavedState
    {
        public static final Parcelable.Creator CREATOR = new SavedStateCreator();
        boolean shown;

        SavedState(Parcelable superState)
        {
            super(superState);
        }

        SavedState(Parcel parcel)
        {
            super(parcel);
            // super(parcel) reads the parent state first, so the flag comes after it, in the same
            // order writeToParcel writes them.
            shown = parcel.readInt() != 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags)
        {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(shown ? 1 : 0);
        }
    }
}
