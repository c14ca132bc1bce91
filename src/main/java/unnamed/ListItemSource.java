/*
 * ItemSource over a List held by reference, so later changes to that list show up in both the
 * count and the items.
 */
package unnamed;

import java.util.List;

/** The items of a List. */
public class ListItemSource<T> implements ItemSource<T> {
    private final List<T> items;

    public ListItemSource(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public T get(int position) {
        return this.items.get(position);
    }
}
