package unnamed;

/** The items a list shows. */
public interface ItemSource<T> {
    int getCount();

    T get(int position);
}
