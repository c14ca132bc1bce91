package unnamed;

import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.requests.RetrofitUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The news on the API: NetworkException when it can't be reached, ApiException when it refuses. */
public class NewsDataSource {
    private final NewsApi api;

    @Inject
    public NewsDataSource(Retrofit retrofit) {
        this.api = retrofit.create(NewsApi.class);
    }

    public List<NewsModel> getNews() {
        return RetrofitUtils.execute(this.api.getNews());
    }

    interface NewsApi {
        @GET("news")
        Call<List<NewsModel>> getNews();
    }
}
