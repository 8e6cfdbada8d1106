/*
 * Checks both branches of ThemeActivity's hand-off. With the target package absent it opens the
 * store listing. Once a launcher activity for that package is registered, it opens that activity
 * instead. In both cases the activity finishes itself.
 */
package com.elbelix.studio.water.football;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts ThemeActivity through the manifest's launch intent, first asserting that it is the
     * launcher entry, so both tests run the real entry point.
     */
    private ThemeActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ThemeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(ThemeActivity.class, launch).setup().get();
    }

    @Test
    public void opensStoreListingWhenAppIsMissing() {
        assertEquals("Water Football", app.getPackageManager().getApplicationLabel(app.getApplicationInfo()));
        ThemeActivity activity = launch();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The expected data pins the package id that ThemeActivity's readId returns, YOUR_APP_ID.
        assertEquals("market://details?id=YOUR_APP_ID", started.getDataString());
        // finish() runs inside onCreate, so the activity is already finishing once setup returns.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensInstalledApp() {
        ComponentName main = new ComponentName("YOUR_APP_ID", "YOUR_APP_ID.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = app.getPackageManager();
        // Adding the activity alone is not enough, because getLaunchIntentForPackage only finds
        // activities that have a MAIN action and LAUNCHER category filter.
        shadowOf(pm).addActivityIfNotPresent(main);
        shadowOf(pm).addIntentFilterForActivity(main, filter);
        ThemeActivity activity = launch();
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }
}
