// Stand-in for AndroidX SavedState's SavedStateRegistry, under its minified name.
package f0;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    /** Gives the state to save under its key. */
    public interface Provider {
        Bundle a();
    }

    private final Map<String, Provider> providers = new LinkedHashMap<>();
    private Bundle restored;

    /** Registers a provider under a key; a second one under the same key is refused. */
    public void e(String key, Provider provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("A provider is already registered under " + key);
        }
    }

    /** What was saved under the key before re-creation, or null. */
    public Bundle a(String key) {
        // Leaves the key in place; AndroidX removes it, so a second read gives null.
        return restored == null ? null : restored.getBundle(key);
    }

    public void restore(Bundle savedState) {
        restored = savedState;
    }

    public void save(Bundle outState) {
        providers.forEach((key, provider) -> outState.putBundle(key, provider.a()));
    }
}
