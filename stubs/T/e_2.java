// Stand-in for AndroidX WebKit's feature check (WebViewFeature), under its minified name.
package T;

import android.os.Build;

public final class e_2 {
    /** Whether the WebView supports the feature; algorithmic darkening needs Android 13 (API 33). */
    public static boolean A(String feature) {
        return "ALGORITHMIC_DARKENING".equals(feature) && Build.VERSION.SDK_INT >= 33;
    }
}
