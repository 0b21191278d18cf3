// Stand-in for AndroidX WebKit's WebSettingsCompat, under its minified name.
package l0;

import android.webkit.WebSettings;

public final class a_2 {
    /** Turns algorithmic darkening on; the caller checks first that the WebView supports it. */
    public static void a(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
