package unnamed;

import com.evsavel.app.model.PicturesList;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** Maps the API's pictures to a PicturesList of their URLs. */
public final class PicturesListFunction implements Function<PicturesApiDataSource.PicturesApiModel, PicturesList> {
    /**
     * Holds no state, so this single shared INSTANCE serves every caller.
     */
    public static final PicturesListFunction INSTANCE = new PicturesListFunction();

    private PicturesListFunction() {
    }

    @Override
    public PicturesList apply(PicturesApiDataSource.PicturesApiModel model) {
        List<String> urls = new ArrayList<>();
        // Order is kept, so the first picture's url is first in the result; an empty pictures list
        // gives an empty PicturesList.
        for (PicturesApiDataSource.Picture picture : model.pictures) {
            urls.add(picture.url);
        }
        return new PicturesList(urls);
    }
}
