// Stand-in for AndroidX AppCompatActivity, under its minified name: an Activity with a saved-state
// registry and listeners that run when its context is ready.
package e;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import f0.d_2;

import java.util.ArrayList;
import java.util.List;

public class i_2 extends Activity {
    /** Runs when the activity's context is ready. */
    public interface ContextListener {
        void a(Context context);
    }

    /** Holds the saved-state registry as c. */
    public static final class State {
        public final d_2 c = new d_2();
    }

    public final State e = new State();
    private final List<ContextListener> listeners = new ArrayList<>();

    public final void h(ContextListener listener) {
        // A listener added after onCreate never runs here; AndroidX calls it at once when the
        // context is already available.
        listeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        e.c.restore(savedInstanceState);
        for (ContextListener listener : listeners) {
            listener.a(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        e.c.save(outState);
    }
}
