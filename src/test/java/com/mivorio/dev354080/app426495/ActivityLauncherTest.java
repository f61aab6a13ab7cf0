/*
 * Robolectric tests of ActivityLauncher.launchActivity, TrackingListener and AudioItem parcelling.
 * A name that resolves to an Activity must be started by intent with FLAG_ACTIVITY_CLEAR_TOP and
 * must reset AdSettings.retryCount. Any other class must have runIntent called with the activity
 * and its name recorded in AdPreferences. An unknown name must do neither.
 */
package com.mivorio.dev354080.app426495;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest
{
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A non-Activity class of the app's package, as ActivityLauncher runs them.
     */
    public static final class Runner
    {
        /**
         * Static, so the test can read it without holding any Runner.
         */
        static Activity ranWith;

        public void runIntent(Activity act)
        {
            ranWith = act;
        }
    }

    @Test
    public void activityClassIsStartedThroughNavigator()
    {
        // Set to 2 first, so the check for 0 shows that the launch reset it.
        AdSettings.retryCount = 2;
        ActivityLauncher.launchActivity(activity, "MainActivity", "main");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(0, AdSettings.retryCount);
    }

    @Test
    public void otherClassHasRunIntentRunAndIsRecorded()
    {
        // The nested class is named with $, as in its binary name, relative to the app package.
        ActivityLauncher.launchActivity(activity, "ActivityLauncherTest$Runner", "runner");
        assertSame(activity, Runner.ranWith);
        assertEquals("runner", AdPreferences.lastActivity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownClassStartsNothing()
    {
        // lastActivity is static and the runner test sets it, so it is cleared first whatever
        // order the tests run in.
        AdPreferences.lastActivity = null;
        ActivityLauncher.launchActivity(activity, "NoSuchActivity", "none");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(AdPreferences.lastActivity);
    }

    @Test
    public void optOutStoresTrackingNotAllowed()
    {
        // Gives Analytics this activity's context, so the listener's writes land in preferences
        // the test can read.
        Analytics.getInstance().context = activity.getApplicationContext();
        TrackingListener listener = new TrackingListener(Analytics.getInstance());
        listener.a(true);
        // Each read uses a default opposite to the expected value, so only a stored flag passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("tracking_allowed", true));
        listener.a(false);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("tracking_allowed", false));
    }

    @Test
    public void audioItemComesBackFromParcel()
    {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        parcel.setDataPosition(0);
        // readParcelable finds AudioItem.CREATOR through the class loader; the item itself writes
        // no data.
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();
    }
}
