/*
 * Adds a gap above every RecyclerView item except the one at adapter position 0, so space appears
 * only between items and never above the first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** 8dp of space between the items of a vertical list. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Context context) {
        // Converts 8dp to pixels with the screen density and rounds, so at density 2.625 the gap
        // is 21 px; it is computed once, when the decoration is built.
        this.spacing = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? 0 : this.spacing, 0, 0);
    }
}
