// Stand-in for AppCompat's context-ready listener, under its minified name.
package e;

import android.content.Context;

public final class h_2 implements i_2.ContextListener {
    private final i_2 activity;

    public h_2(i_2 activity) {
        this.activity = activity;
    }

    /** Takes back what was saved under "androidx:appcompat". */
    @Override
    public void a(Context context) {
        // The bundle is dropped; AppCompat passes it to its delegate's onCreate.
        activity.e.c.a("androidx:appcompat");
    }
}
