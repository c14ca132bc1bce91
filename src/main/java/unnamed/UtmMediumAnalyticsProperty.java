/*
 * A tracking user property that reports the medium as one key and value pair, with the key fixed
 * as analytics_utm_medium.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class UtmMediumAnalyticsProperty extends TrackingUserProperty {
    private AbstractMap.SimpleEntry<String, String> entry;

    @Override
    protected AbstractMap.SimpleEntry<String, String> property() {
        return this.entry;
    }

    public UtmMediumAnalyticsProperty(String medium) {
        super();
        // Throws on a null medium before the entry is built, so the entry that property() returns
        // never has a null value.
        Intrinsics.checkParameterIsNotNull(medium, "medium");
        this.entry = new AbstractMap.SimpleEntry<>("analytics_utm_medium", medium);
    }
}
