package unnamed;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.model.PicturesList;

/** Gets the pictures of a destination. */
public interface GetPictures {
    void execute(String destinationId, String section, String level, SimpleDataListener<PicturesList> listener);
}
