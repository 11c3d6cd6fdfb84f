/*
 * Follows the app's chain of screens under Robolectric: each activity is built and resumed from
 * the intent that started it, and the main looper is drained so posted ad callbacks can start the
 * next screen. The loop goes on with that next intent until none is left.
 */
package com.velletia.chatlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's launcher activity first, then each activity the
 * app starts by itself, printing each one's name. Run with {@code mvn -q test -Dtest=StartApp}; it
 * is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Reached " + type.getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            // Takes one intent the activity started; any others are not followed, and null ends
            // the walk.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
