/*
 * Starts screens either from a ready Intent or from a class name resolved against the app's
 * package. Both routes reset ActivityNavigator and then pass it a StartActivityRunnable, so the
 * actual start goes through that class. A class name that is not an Activity is instead
 * instantiated and driven through its runIntent methods.
 */
package com.mivorio.dev354080.app426495;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Represents the logic for launching activities from a string definition.
 */
public final class ActivityLauncher
{

    public static void startIntent(Activity act, Intent intent)
    {
        ActivityNavigator.reset();
        ActivityNavigator.navigate(act, new StartActivityRunnable(act, intent));
    }

    public static void launchActivity(Activity act, String className,
                                      String activityName)
    {

        // The name is relative to the package: package a.b with className Menu gives a.b.Menu.
        String fullClassName = act.getPackageName() + '.' + className;
        try
        {
            Class cls = Class.forName(fullClassName);
            if (Activity.class.isAssignableFrom(cls))
            {
                Intent intent = new Intent(act, cls);
                // CLEAR_TOP closes activities stacked above an existing instance of the target
                // rather than stacking a duplicate.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityNavigator.reset();
                ActivityNavigator.navigate(act, new StartActivityRunnable(act,
                        intent));
            } else
            {
                // Non-activity classes need an accessible no-argument constructor; otherwise the
                // instantiation exceptions below end the call silently.
                Object instance = cls.newInstance();
                for (Method maybeRunMethod : cls.getDeclaredMethods())
                {
                    if (maybeRunMethod.getName().equals("runIntent"))
                    {
                        try
                        {
                            // Each declared runIntent gets the activity as its only argument, and
                            // activityName is recorded after each normal return. An
                            // IllegalAccessException jumps to the outer catch and stops the loop.
                            maybeRunMethod.invoke(instance, act);
                            AdPreferences.recordActivity(activityName);
                        } catch (InvocationTargetException e)
                        {
                            // the invoked method failed; ignored
                        }
                    }
                }
            }
        } catch (ClassNotFoundException cnfe)
        {
            // unknown class for this activity; ignored
        } catch (InstantiationException e)
        {
            // class could not be instantiated; ignored
        } catch (IllegalAccessException e)
        {
            // class or method not accessible; ignored
        }

    }
}
