/*
 * Opens the app whose package a subclass returns from readId, or its store listing when that app
 * is absent, then finishes so nothing stays on screen.
 */
package com.elbelix.studio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public abstract class ParentActivity extends Activity {
    protected abstract String readId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getPackageManager().getLaunchIntentForPackage(readId());
        // A null intent means that package has no launchable activity on this device.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + readId()));
        }
        startActivity(intent);
        finish();
    }
}
