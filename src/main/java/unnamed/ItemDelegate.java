package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** The view holders of a list's items, made and filled by an ItemRenderer. */
public class ItemDelegate<T> {
    private final ItemRenderer<T> renderer;

    public ItemDelegate(ItemRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(this.renderer.create(parent)) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, T item) {
        this.renderer.render(holder.itemView, item);
    }
}
