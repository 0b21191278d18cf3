// Stand-in for AndroidX RecyclerView's DefaultItemAnimator, under its minified name; it animates
// nothing.
package e0;

import androidx.recyclerview.widget.RecyclerView;

public final class j_2 extends RecyclerView.ItemAnimator {
}
