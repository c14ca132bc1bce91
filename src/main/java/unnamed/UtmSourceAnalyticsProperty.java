/*
 * A tracking user property that reports the source as one key and value pair, with the key fixed
 * as analytics_utm_source.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class UtmSourceAnalyticsProperty extends TrackingUserProperty {
    private AbstractMap.SimpleEntry<String, String> entry;

    @Override
    protected AbstractMap.SimpleEntry<String, String> property() {
        return this.entry;
    }

    public UtmSourceAnalyticsProperty(String source) {
        super();
        // Throws on a null source before the entry is built, so the entry that property() returns
        // never has a null value.
        Intrinsics.checkParameterIsNotNull(source, "source");
        this.entry = new AbstractMap.SimpleEntry<>("analytics_utm_source", source);
    }
}
