package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Space between the items of a vertical list and around them, in pixels. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int edge;

    public SpacingItemDecoration(Context context, int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    /** The default sizes: 8dp between items, no edge. */
    public SpacingItemDecoration(Context context) {
        this(context, Math.round(8 * context.getResources().getDisplayMetrics().density), 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(this.edge, parent.getChildAdapterPosition(view) == 0 ? this.edge : this.spacing, this.edge, 0);
    }
}
