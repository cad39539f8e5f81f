/*
 * Checks that the manifest's application entry points at this package's resources and that a plain
 * Activity gets a window theme with no title and full screen. Package manager values come first,
 * then an Activity is launched through its lifecycle and its theme is queried for the two window
 * flags.
 */
package com.google.android.exoplayer2.source.dash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void theManifestNamesTheAppsResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The meta-data integer must equal the integer resource, so the manifest entry has to
        // refer to that resource and not repeat its value.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));

        // setup() drives the Activity through create, start and resume so that its theme is
        // applied before it is read.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TypedArray a = activity.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
        // Indices 0 and 1 follow the order of the attribute array above, and the false defaults
        // make an absent attribute fail.
        assertTrue(a.getBoolean(0, false));
        assertTrue(a.getBoolean(1, false));
        a.recycle();
    }
}
