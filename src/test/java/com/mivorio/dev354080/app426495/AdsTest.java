/*
 * Robolectric tests of the banner path. They cover AdWaterfall putting the "Ad" banner in a slot
 * once until hidden, and an AdMobAdNetwork banner sliding away on a small screen only when given a
 * swipe direction. They also cover AdFallbackManager leaving its slot and moving its index, and
 * ViewReplacer on a view with no parent.
 */
package com.mivorio.dev354080.app426495;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private FrameLayout container()
    {
        FrameLayout container = new FrameLayout(activity);
        // Sets the container as content, so it and its children are attached to the activity.
        activity.setContentView(container);
        return container;
    }

    private View slotIn(FrameLayout parent)
    {
        View slot = new View(activity);
        // The slot needs a parent to be replaced; viewReplacerGivesNullWithoutParent covers the
        // case without one.
        parent.addView(slot);
        return slot;
    }

    @Test
    public void waterfallShowReplacesSlotOnceUntilHidden()
    {
        FrameLayout parent = container();
        View slot = slotIn(parent);
        AdWaterfall waterfall = new AdWaterfall();
        // hide comes first so the first show starts from the hidden state.
        waterfall.hide();

        waterfall.show(activity, slot);
        View banner = parent.getChildAt(0);
        assertEquals("Ad", ((TextView) banner).getText().toString());
        waterfall.show(activity, banner);
        // A second show before hide leaves the banner in place.
        assertSame(banner, parent.getChildAt(0));

        waterfall.hide();
        waterfall.show(activity, banner);
        assertNotSame(banner, parent.getChildAt(0));
        // Still one child: the banner was swapped for a new one, not added beside it.
        assertEquals(1, parent.getChildCount());
    }

    /**
     * The qualifiers give a 320 by 480 dp, mdpi screen, the small-screen case.
     */
    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void bannerOnSmallScreenSlidesOutAfterTwentySeconds()
    {
        FrameLayout container = container();
        assertTrue(new AdMobAdNetwork().show(activity, container, SwipeDirection.DOWN));
        View banner = container.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNull(banner.getAnimation());
        // Nothing has started at 19 s and the banner is GONE at 21 s, so the slide-out falls
        // between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void bannerWithoutSwipeDirectionSchedulesNothing()
    {
        FrameLayout container = container();
        assertTrue(new AdMobAdNetwork().show(activity, container, SwipeDirection.NONE));
        // With SwipeDirection.NONE, even 21 s start no animation, and the banner stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNull(container.getChildAt(0).getAnimation());
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void fallbackManagerTakesSlotAndShowsNothing()
    {
        FrameLayout parent = container();
        View slot = slotIn(parent);
        AdFallbackManager manager = new AdFallbackManager();
        manager.hide();
        manager.show(activity, slot);
        assertSame(slot, parent.getChildAt(0));
        // The index is read by name through ReflectionHelpers; after one show it is 1.
        assertEquals(1, (int) ReflectionHelpers.getStaticField(AdFallbackManager.class, "currentFallbackIndex"));
    }

    @Test
    public void viewReplacerGivesNullWithoutParent()
    {
        // A view with no parent cannot be replaced, so the result is null.
        assertNull(ViewReplacer.replaceViewWithLayout(new View(activity), R.layout.admob_banner));
    }
}
