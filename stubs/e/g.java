// Stand-in for AppCompat's saved-state provider for "androidx:appcompat", under its minified name.
package e;

import android.os.Bundle;

import f0.d_2;

public final class g implements d_2.Provider {
    public g(i_2 activity) {
    }

    /** The base activity keeps no state of its own. */
    @Override
    public Bundle a() {
        // Always empty; AppCompat saves its delegate's state here.
        return new Bundle();
    }
}
