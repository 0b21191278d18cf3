// Stand-in for AndroidX Core's AccessibilityNodeInfoCompat, under its minified name.
package M;

import android.view.accessibility.AccessibilityNodeInfo;

public final class j_2 {
    public final AccessibilityNodeInfo a;

    public j_2(AccessibilityNodeInfo info) {
        a = info;
    }

    public void b(e_2 action) {
        a.addAction(action.a);
    }
}
