/*
 * Implements GetPictures by fetching a destination's pictures for a level on the io scheduler,
 * converting them with PicturesListFunction and reporting to a SimpleDataListener through
 * PicturesListObserver.
 */
package unnamed;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.evsavel.app.model.PicturesList;

import javax.inject.Inject;

public final class GetDestinationPictures implements GetPictures {
    private final PicturesApiDataSource apiDatasource;

    @Inject
    public GetDestinationPictures(PicturesApiDataSource apiDatasource) {
        this.apiDatasource = apiDatasource;
    }

    @Override
    public void execute(String destinationId, String section, String level, SimpleDataListener<PicturesList> listener) {
        // The map comes after observeOn, so the conversion runs on the main thread.
        this.apiDatasource.getDestinationPictures(destinationId, level).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(PicturesListFunction.INSTANCE).subscribe(new PicturesListObserver(listener));
    }
}
