// Stand-in for AndroidX RecyclerView's GridLayoutManager: only its column count, 4 when built
// with no arguments.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    final int spanCount = 4;
}
