package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Makes the view of one item of a list and shows an item in it. */
public interface ItemRenderer<T> {
    View create(ViewGroup parent);

    void render(View view, T item);
}
