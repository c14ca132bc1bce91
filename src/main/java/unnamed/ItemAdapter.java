/*
 * Takes its count and items from an ItemSource and leaves making and binding view holders to an
 * ItemDelegate. The viewType argument is never read, so every row is created the same way. The
 * source is asked again for the item at each bind, so it must still hold as many items as
 * getItemCount last reported.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/** A RecyclerView adapter showing the items of a source through a delegate. */
public class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ItemDelegate<T> delegate;
    private final ItemSource<T> source;

    public ItemAdapter(ItemDelegate<T> delegate, ItemSource<T> source) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.delegate.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.delegate.onBindViewHolder(holder, this.source.get(position));
    }

    @Override
    public int getItemCount() {
        return this.source.getCount();
    }
}
