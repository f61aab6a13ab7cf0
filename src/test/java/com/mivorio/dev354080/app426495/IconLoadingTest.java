/*
 * Tests icon loading piece by piece. The load helper queues one IconRequest on an IconCache and
 * calls the loader's run method on the test thread. It then drains the main looper, so any
 * delivery queued there has reached the shared list before the test checks it. The tests check
 * three things: a cached drawable comes back ahead of the bundled icon, an index past the array
 * delivers nothing, and an ImageViewCallback leaves alone a view whose tag has changed. A last
 * test checks that every ListBackgroundAdapter row takes its background from one selector
 * resource.
 */
package com.mivorio.dev354080.app426495;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLoadingTest
{
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each test, so this list starts empty every time and
     * counts only that test's deliveries.
     */
    private final List<Drawable> delivered = new ArrayList<Drawable>();

    private void load(IconCache iconCache, int index)
    {
        IconRequest request = new IconRequest(iconCache, (byte) 0);
        request.index = index;
        request.callback = delivered::add;
        iconCache.pendingRequests.add(request);
        // run is called directly rather than through loaderThread, so loading finishes before the
        // looper is drained.
        iconCache.loader.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loaderDeliversCachedIconAndDropsIndexPastArray()
    {
        IconCache iconCache = new IconCache(new LruDrawableCache(context), context);
        // Seeding slot 0 sends the loader down the cache path; a BitmapDrawable comes back even
        // though a ColorDrawable went in.
        iconCache.cache.putDrawable(0, new ColorDrawable(0xFF000000));
        load(iconCache, 0);
        // the cached 1x1 bitmap, not the 48x48 icon of the array
        assertEquals(1, ((BitmapDrawable) delivered.get(0)).getBitmap().getWidth());

        // Index 3 lies past the icon array, so nothing is added and the size stays at the one
        // drawable from the first load.
        load(iconCache, 3);
        assertEquals(1, delivered.size());
    }

    @Test
    public void callbackLeavesViewWhoseTagMoved()
    {
        ImageView view = new ImageView(context);
        // The tag 2 no longer matches the position 1 the callback was made for, as with a recycled
        // row, so the view must stay without a drawable.
        view.setTag(2);
        new ImageViewCallback(view, 1).onDrawableLoaded(new ColorDrawable());
        assertNull(view.getDrawable());
    }

    @Test
    public void everyRowGetsDefaultSelectorWhileCornerStyleIsZero()
    {
        ListBackgroundAdapter adapter = new ListBackgroundAdapter(context);
        // Null convert view and parent make every row build a fresh view, so no background is
        // carried over from an earlier row.
        for (int i = 0; i < adapter.getCount(); i++)
            assertEquals(R.drawable.dash_list_selector_holo_light_000,
                    shadowOf(adapter.getView(i, null, null).getBackground()).getCreatedFromResId());
    }
}
