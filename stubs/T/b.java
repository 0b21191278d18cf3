// Stand-in for AndroidX CustomView's ExploreByTouchHelper, under its minified name: the host's
// node lists the virtual views from l(list) as children, and o(id, node) fills each of them.
package T;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import M.j_2;

public abstract class b extends View.AccessibilityDelegate {
    private final View host;

    public b(View host) {
        this.host = host;
    }

    public abstract void l(ArrayList list);

    public abstract void o(int id, j_2 node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
                if (id == HOST_VIEW_ID) {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                    host.onInitializeAccessibilityNodeInfo(info);
                    ArrayList<Integer> ids = new ArrayList<>();
                    l(ids);
                    for (int child : ids) {
                        info.addChild(host, child);
                    }
                    return info;
                }
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, id);
                info.setParent(host);
                // Unlike AndroidX's ExploreByTouchHelper, which throws when the callback leaves
                // out text and content description or parent bounds, this stub checks nothing.
                o(id, new j_2(info));
                return info;
            }
        };
    }
}
