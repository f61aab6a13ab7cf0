/*
 * Runs MainActivity's share action from start to end. registerTargets makes Robolectric's package
 * manager report three apps that accept a plain-text ACTION_SEND. start builds the activity, and
 * find searches the decor view for the ActionMenuView that holds the options menu. The tests click
 * the share sub-menu, the chooser buttons or popup rows. They read the launched target through
 * started and the current default through the chooser's adapter. ShareIntentBuilder caches models
 * in a static field, so clearModels empties it before each test to keep one test's choices out of
 * the next.
 */
package com.mivorio.dev354080.app426495;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareActionTest
{
    /**
     * With no history, the tests expect the first of these, mail, to be the default.
     */
    private static final String[] TARGETS = {"mail", "chat", "notes"};

    @Before
    public void clearModels()
    {
        // models is static and outlives a test, so without this a model built earlier, with its
        // history, would be reused.
        ShareIntentBuilder.models.clear();
    }

    private static void registerTargets()
    {
        Context app = RuntimeEnvironment.getApplication();
        for (String name : TARGETS)
        {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            // Every name starts with com.example., which started and defaultTarget strip to get
            // back the short name.
            info.activityInfo.packageName = "com.example." + name;
            info.activityInfo.name = "com.example." + name + ".Share";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
            info.nonLocalizedLabel = name;
            // All three are registered against equal intents, so one plain-text send query returns
            // them all; the last test registers none.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
        }
    }

    private static MainActivity start()
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Drains work posted to the main thread during setup before the menu is searched.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Menu optionsMenu(MainActivity activity)
    {
        // Takes the first ActionMenuView found depth-first; if the decor holds none, getMenu is
        // called on null and throws.
        return find(activity.getWindow().getDecorView()).getMenu();
    }

    /**
     * Depth-first search that returns null when no ActionMenuView is in the subtree.
     */
    private static ActionMenuView find(View view)
    {
        if (view instanceof ActionMenuView)
            return (ActionMenuView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                ActionMenuView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private static String started(MainActivity activity)
    {
        // Takes the next started intent off the queue, so each launch is seen once; null means
        // nothing was started since the last call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null)
            return null;
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("App 426495", intent.getStringExtra(Intent.EXTRA_TEXT));
        // For example, the package com.example.notes gives notes.
        return intent.getComponent().getPackageName().substring("com.example.".length());
    }

    private static String defaultTarget(ActivityChooserView chooser)
    {
        return chooser.adapter.getDefaultActivity().activityInfo.packageName.substring("com.example.".length());
    }

    @Test
    public void pickingFromShareSubMenuStartsTargetAndMakesItDefault()
    {
        registerTargets();
        MainActivity activity = start();
        Menu menu = optionsMenu(activity);
        MenuItem share = menu.getItem(0);
        assertTrue(share.isVisible());

        // Opening the share item fills its sub-menu with one entry per registered target.
        menu.performIdentifierAction(share.getItemId(), 0);
        assertEquals(3, share.getSubMenu().size());
        // The test expects item id 2 both to launch notes and to make it the chooser's default.
        share.getSubMenu().performIdentifierAction(2, 0);

        assertEquals("notes", started(activity));
        assertEquals("notes", defaultTarget((ActivityChooserView) share.getActionView()));
        // a new model reads the choice back from the history file
        ShareIntentBuilder.models.clear();
        // With the cache cleared, obtain must build a new model, so its default can only come from
        // the history file written by the choice above.
        ShareIntentBuilder model = ShareIntentBuilder.obtain(activity, "share_history.xml");
        model.setIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        assertEquals("com.example.notes", model.getDefaultActivity().activityInfo.packageName);
    }

    private static ListView popupList(ActivityChooserView chooser)
    {
        // Idling first lets a popup opened by a click build its list before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return chooser.popup.getListView();
    }

    private static void clickRow(ActivityChooserView chooser, int row)
    {
        // The view is null and the id equals the row.
        popupList(chooser).performItemClick(null, row, row);
    }

    @Test
    public void chooserButtonsAndPopupRows()
    {
        registerTargets();
        MainActivity activity = start();
        ActivityChooserView chooser = (ActivityChooserView) optionsMenu(activity).getItem(0).getActionView();

        // the default button starts the default target
        chooser.defaultActivityButton.performClick();
        assertEquals("mail", started(activity));

        // the expand button lists the others; row 0 is index 1
        chooser.expandActivityButton.performClick();
        // Two rows: the three targets minus the default shown on the button.
        assertEquals(2, popupList(chooser).getAdapter().getCount());
        clickRow(chooser, 0);
        assertEquals("chat", started(activity));
        // A plain pick from the popup launches chat but leaves mail as the default.
        assertEquals("mail", defaultTarget(chooser));

        // long click, then a row, makes that row's target the default; row 0 changes nothing
        assertTrue(chooser.defaultActivityButton.performLongClick());
        clickRow(chooser, 0);
        // While choosing a new default, picking a row starts nothing.
        assertNull(started(activity));
        assertEquals("mail", defaultTarget(chooser));
        chooser.defaultActivityButton.performLongClick();
        // After a long click the rows cover all three targets, with row 0 being mail itself.
        // Picking row 0 therefore changes nothing, and row 2 makes notes the default.
        clickRow(chooser, 2);
        assertNull(started(activity));
        assertEquals("notes", defaultTarget(chooser));
    }

    @Test
    public void showAllRowOpensWholeListAndDismissalTellsListener()
    {
        registerTargets();
        MainActivity activity = start();
        ActivityChooserView chooser = (ActivityChooserView) optionsMenu(activity).getItem(0).getActionView();
        // A one-element array lets the anonymous listener set a flag that the test can read.
        final boolean[] dismissed = {false};
        chooser.onDismissListener = new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                dismissed[0] = true;
            }
        };
        // With only one target shown at first, the popup holds that target and a second row of
        // view type 1. Clicking that row shows the whole list, which is again two rows (the two
        // non-default targets), both now of type 0.
        chooser.initialActivityCount = 1;
        chooser.expandActivityButton.performClick();
        assertEquals(2, popupList(chooser).getAdapter().getCount());
        assertEquals(1, chooser.adapter.getItemViewType(1));
        clickRow(chooser, 1);
        assertEquals(2, popupList(chooser).getAdapter().getCount());
        assertEquals(0, chooser.adapter.getItemViewType(1));

        chooser.dismissPopup();
        assertTrue(dismissed[0]);
    }

    @Test
    public void shareItemHiddenWhenNoAppTakesIntent()
    {
        // No targets are registered, so nothing resolves the share intent and the item starts
        // hidden.
        assertFalse(optionsMenu(start()).getItem(0).isVisible());
    }
}
