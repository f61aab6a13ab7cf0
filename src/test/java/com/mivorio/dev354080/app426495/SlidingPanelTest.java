/*
 * Checks how SlidingPanel shows and hides. After slideOut the panel stays visible while it
 * animates and becomes GONE only once the main looper has moved on a second. slideIn makes it
 * visible at once. The shown or hidden state must also survive a save and restore through a
 * Parcel. Each panel gets one 100x100 child and is set as the content of a plain activity, so it
 * is attached and laid out before the test runs.
 */
package com.mivorio.dev354080.app426495;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest
{
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private SlidingPanel panel()
    {
        SlidingPanel panel = new SlidingPanel(activity, null);
        panel.addView(new View(activity), 100, 100);
        activity.setContentView(panel);
        // Drains the layout work posted when the panel is attached.
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private static int restoredVisibility(SlidingPanel saved, SlidingPanel target)
    {
        Parcel parcel = Parcel.obtain();
        // Writing the state into a real Parcel and reading it back checks that it survives
        // marshalling, not just that the object can be passed along.
        parcel.writeParcelable(saved.onSaveInstanceState(), 0);
        parcel.setDataPosition(0);
        // A fresh panel receives the state, so its visibility can only come from what was
        // restored.
        target.onRestoreInstanceState((Parcelable) parcel.readParcelable(SlidingPanel.class.getClassLoader()));
        parcel.recycle();
        return target.getVisibility();
    }

    @Test
    public void hiddenPanelIsGoneOnceAnimationEnded()
    {
        SlidingPanel panel = panel();
        panel.slideOut();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // One second of looper time must be enough for the slide-out animation to end and set
        // GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
        panel.slideIn();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void shownStateSurvivesSaveAndRestore()
    {
        SlidingPanel panel = panel();
        assertEquals(View.VISIBLE, restoredVisibility(panel, new SlidingPanel(activity, null)));
        panel.slideOut();
        // The state is saved right after slideOut, while the panel is still VISIBLE, yet the
        // restored panel is GONE. So the saved state records the hide request rather than the
        // panel's current visibility.
        assertEquals(View.GONE, restoredVisibility(panel, new SlidingPanel(activity, null)));
    }
}
