/*
 * Fetches a destination's pictures from destinations/{id}/pictures, with the level as a query
 * parameter, as an RxJava Single of PicturesApiModel. The nested classes give the shape of the
 * response: a pictures list whose items each carry a url, which PicturesListFunction reads.
 */
package unnamed;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Destination pictures on the API. */
public class PicturesApiDataSource {
    private final PicturesApi api;

    @Inject
    public PicturesApiDataSource(Retrofit retrofit) {
        this.api = retrofit.create(PicturesApi.class);
    }

    public Single<PicturesApiModel> getDestinationPictures(String destinationId, String level) {
        return this.api.getDestinationPictures(destinationId, level);
    }

    interface PicturesApi {
        @GET("destinations/{id}/pictures")
        Single<PicturesApiModel> getDestinationPictures(@Path("id") String destinationId, @Query("level") String level);
    }

    public static final class PicturesApiModel {
        List<Picture> pictures;
    }

    static final class Picture {
        String url;
    }
}
