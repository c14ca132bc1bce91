/*
 * A tracking user property that reports the term as one key and value pair, with the key fixed as
 * analytics_utm_term.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class UtmTermAnalyticsProperty extends TrackingUserProperty {
    private AbstractMap.SimpleEntry<String, String> entry;

    @Override
    protected AbstractMap.SimpleEntry<String, String> property() {
        return this.entry;
    }

    public UtmTermAnalyticsProperty(String term) {
        super();
        // Throws on a null term before the entry is built, so the entry that property() returns
        // never has a null value.
        Intrinsics.checkParameterIsNotNull(term, "term");
        this.entry = new AbstractMap.SimpleEntry<>("analytics_utm_term", term);
    }
}
