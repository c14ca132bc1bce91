/*
 * Gson request body that carries only a poi_id, which defaults to "0" and whose setter rejects
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TourByPoiParams {
    @SerializedName("poi_id")
    private String poiId = "0";

    public final void setPoiId(String poiId) {
        Intrinsics.checkParameterIsNotNull(poiId, "<set-?>");
        this.poiId = poiId;
    }

}
