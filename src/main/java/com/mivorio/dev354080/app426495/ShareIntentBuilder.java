/*
 * Keeps one sorted list of ResolveInfo per history file, shared through the static models map, and
 * is itself the Comparator that sorts it by stored choice count, highest first. setIntent fills
 * the list from the package manager. chooseActivity and setDefaultActivity raise a count, save the
 * whole Properties file and re-sort. Every sort ends with notifyChanged, which is how attached
 * chooser views learn of a new order.
 */
package com.mivorio.dev354080.app426495;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

/**
 * Data model of the share action: the activities that take the share intent, most chosen first,
 * so index 0 is the default. The choice counts are kept in the app's file named by the history
 * file name, one model for each file.
 */
final class ShareIntentBuilder extends DataSetObservable implements Comparator<ResolveInfo>
{
    static final HashMap<String, ShareIntentBuilder> models = new HashMap<String, ShareIntentBuilder>();

    private final Context context;
    private final String historyFileName;
    /**
     * Choice count per flattened component name.
     */
    private final Properties history = new Properties();
    private final List<ResolveInfo> activities = new ArrayList<ResolveInfo>();
    private Intent intent;

    private ShareIntentBuilder(Context context, String historyFileName)
    {
        // Holds the application context, since the model lives on in the static map after the
        // activity that made it is gone.
        this.context = context.getApplicationContext();
        this.historyFileName = historyFileName;
        try
        {
            InputStream in = this.context.openFileInput(historyFileName);
            try
            {
                history.load(in);
            } finally
            {
                in.close();
            }
        } catch (FileNotFoundException e)
        {
            // no choice made yet
        } catch (IOException e)
        {
            // unreadable history; starts empty
        }
    }

    static ShareIntentBuilder obtain(Context context, String historyFileName)
    {
        // Locks the map so two threads asking for the same file get one model; only the first
        // caller's context is used.
        synchronized (models)
        {
            ShareIntentBuilder model = models.get(historyFileName);
            if (model == null)
            {
                model = new ShareIntentBuilder(context, historyFileName);
                models.put(historyFileName, model);
            }
            return model;
        }
    }

    final void setIntent(Intent shareIntent)
    {
        intent = shareIntent;
        activities.clear();
        if (intent != null)
            activities.addAll(context.getPackageManager().queryIntentActivities(intent, 0));
        // Sorts and notifies even when the list is empty, so observers also learn that all targets
        // are gone.
        sortActivities();
    }

    final int getActivityCount()
    {
        return activities.size();
    }

    final ResolveInfo getActivity(int index)
    {
        return activities.get(index);
    }

    final int getActivityIndex(ResolveInfo activity)
    {
        return activities.indexOf(activity);
    }

    final ResolveInfo getDefaultActivity()
    {
        return activities.isEmpty() ? null : activities.get(0);
    }

    /**
     * Records the choice and gives the share intent aimed at the chosen activity, or null for an
     * index outside the list.
     */
    final Intent chooseActivity(int index)
    {
        if (intent == null || index < 0 || index >= activities.size())
            return null;
        // The component is read before setCount re-sorts, since after the sort the index may point
        // to another activity.
        ComponentName component = componentOf(activities.get(index));
        // A copy of the intent, so the stored one keeps no component and can serve the next
        // choice.
        Intent chosen = new Intent(intent);
        chosen.setComponent(component);
        setCount(component, countOf(activities.get(index)) + 1);
        return chosen;
    }

    /**
     * Makes the activity at index the first, counting it one above the current first.
     */
    final void setDefaultActivity(int index)
    {
        if (index > 0 && index < activities.size())
            setCount(componentOf(activities.get(index)), countOf(activities.get(0)) + 1);
    }

    @Override
    public final int compare(ResolveInfo first, ResolveInfo second)
    {
        // Sorts in descending order of count; Collections.sort is stable, so targets with equal
        // counts keep the package manager's order.
        return countOf(second) - countOf(first);
    }

    private static ComponentName componentOf(ResolveInfo info)
    {
        ActivityInfo activity = info.activityInfo;
        return new ComponentName(activity.packageName, activity.name);
    }

    private int countOf(ResolveInfo info)
    {
        // An activity that was never chosen has no key and counts as 0.
        return Integer.parseInt(history.getProperty(componentOf(info).flattenToString(), "0"));
    }

    private void setCount(ComponentName component, int count)
    {
        history.setProperty(component.flattenToString(), Integer.toString(count));
        try
        {
            OutputStream out = context.openFileOutput(historyFileName, Context.MODE_PRIVATE);
            try
            {
                history.store(out, null);
            } finally
            {
                out.close();
            }
        } catch (IOException e)
        {
            // history not saved; the order still holds for this run
        }
        sortActivities();
    }

    private void sortActivities()
    {
        Collections.sort(activities, this);
        notifyChanged();
    }
}
