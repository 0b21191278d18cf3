/*
 * Starts MainActivity from the app's own launcher intent under Robolectric and checks that its
 * WebView last loaded the bundled main page asset.
 */
package xyz.mivavel.beattimewidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensTheMainPage() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through create, start and resume, so any page load in onCreate
        // has happened before the check.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // The shadow records the URL passed to the most recent load call.
        assertEquals("file:///android_asset/main.html",
                shadowOf((WebView) main.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
