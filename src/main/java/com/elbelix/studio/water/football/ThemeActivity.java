/*
 * Extends ParentActivity, overriding only readId to return a constant string.
 */
package com.elbelix.studio.water.football;

import com.elbelix.studio.ParentActivity;

public class ThemeActivity extends ParentActivity {
    @Override
    protected String readId() {
        return "YOUR_APP_ID";
    }
}
