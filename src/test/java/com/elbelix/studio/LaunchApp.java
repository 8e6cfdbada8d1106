/*
 * Runs the app's launcher activity under a test harness, as a home screen would, then prints the
 * app label and the intent that activity went on to start.
 */
package com.elbelix.studio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the Android launcher's part under Robolectric and prints what the app does.
 * Run with mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // Resolves the activity that the manifest marks as the launcher entry, so the test names
        // no activity class itself.
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Setup drives create, start and resume, so a ParentActivity subclass starts its intent
        // and finishes within this call.
        Robolectric.buildActivity(activity, launch).setup();
        System.out.println("App: " + pm.getApplicationLabel(app.getApplicationInfo()));
        // The harness records a started intent instead of launching it, so the intent can be read
        // back here.
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("Started: " + started.getAction() + " " + started.getDataString());
    }
}
