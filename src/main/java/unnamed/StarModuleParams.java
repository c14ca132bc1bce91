/*
 * Request parameters that Gson serializes under snake_case keys, with each field starting as the
 * string "0" until a setter replaces it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class StarModuleParams {
    @SerializedName("poi_id")
    private String poiId = "0";
    @SerializedName("city_id")
    private String cityId = "0";
    @SerializedName("country_id")
    private String countryId = "0";
    @SerializedName("zone_id")
    private String zoneId = "0";
    @SerializedName("subcategory_id")
    private String subcategoryId = "0";

    public final void setPoiId(String poiId) {
        // Kotlin's intrinsic check throws when it is given null, so these setters can never store
        // a null value.
        Intrinsics.checkParameterIsNotNull(poiId, "<set-?>");
        this.poiId = poiId;
    }

    public final void setCityId(String cityId) {
        Intrinsics.checkParameterIsNotNull(cityId, "<set-?>");
        this.cityId = cityId;
    }

    public final void setCountryId(String countryId) {
        Intrinsics.checkParameterIsNotNull(countryId, "<set-?>");
        this.countryId = countryId;
    }

    public final void setZoneId(String zoneId) {
        Intrinsics.checkParameterIsNotNull(zoneId, "<set-?>");
        this.zoneId = zoneId;
    }

}
