// Stand-in for AndroidX Core's AccessibilityActionCompat, under its minified name.
package M;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class e_2 {
    /** The click action. */
    public static final e_2 e = new e_2(AccessibilityAction.ACTION_CLICK);

    public final AccessibilityAction a;

    public e_2(AccessibilityAction action) {
        a = action;
    }
}
