/*
 * Captures the generic list type that Gson needs to rebuild stored featured-flag lists despite
 * type erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.evsavel.app.data.tours.model.api.ToursFencingFeaturedFlag;

import java.util.List;

public final class FeaturedFlagTypeToken extends TypeToken<List<? extends ToursFencingFeaturedFlag>> {
    FeaturedFlagTypeToken() {
    }
}
