/*
 * Starts MainActivity through Robolectric and checks its first screen. The list must show three
 * icon rows whose pixels match the expected colours, and the banner slot must hold a text view
 * reading "Ad". Icons arrive asynchronously, so the test first waits for the adapter's loader
 * thread and then drains the main looper. A helper finally prints the visible view tree to
 * standard output for inspection.
 */
package com.mivorio.dev354080.app426495;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void startsWithIconRowsAndBanner() throws Exception
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) activity.findViewById(R.id.list);
        BaseListAdapter adapter = (BaseListAdapter) list.getAdapter();
        // Joining first makes sure every request has been handled. Idling after that lets the
        // deliveries queued on the main thread reach the image views; in the other order, rows
        // could still be empty.
        adapter.iconCache.loaderThread.join();
        shadowOf(Looper.getMainLooper()).idle();

        int[] colours = {0xFFE53935, 0xFF43A047, 0xFF1E88E5};
        assertEquals(colours.length, list.getChildCount());
        for (int i = 0; i < colours.length; i++)
        {
            BitmapDrawable icon = (BitmapDrawable) ((ImageView) list.getChildAt(i)).getDrawable();
            // Each row's bitmap must hold exactly the expected ARGB value at that point, for
            // example 0xFFE53935 for row 0.
            assertEquals(colours[i], icon.getBitmap().getPixel(24, 30));
        }
        ViewGroup slot = (ViewGroup) activity.findViewById(R.id.banner_slot);
        assertEquals("Ad", ((TextView) slot.getChildAt(0)).getText().toString());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent)
    {
        // Text views show their text in quotes after the class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // An invisible or gone view is not printed, but its children are still walked, so a
        // visible child of a hidden parent still appears.
        if (view.getVisibility() == View.VISIBLE)
            System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
