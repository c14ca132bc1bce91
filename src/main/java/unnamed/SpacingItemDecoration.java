package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Space between the items of a vertical list and around them, in pixels. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int edge;

    public SpacingItemDecoration(Context context, int spacing, int edge) {
        this.spacing = spacing;
        this.edge = edge;
    }

    /** Kotlin's default-arguments constructor: mask bit 2 gives spacing its default (8dp), mask bit 4 gives edge its default (0). */
    public SpacingItemDecoration(Context context, int spacing, int edge, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? Math.round(8 * context.getResources().getDisplayMetrics().density) : spacing, (mask & 4) != 0 ? 0 : edge);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(this.edge, parent.getChildAdapterPosition(view) == 0 ? this.edge : this.spacing, this.edge, 0);
    }
}
