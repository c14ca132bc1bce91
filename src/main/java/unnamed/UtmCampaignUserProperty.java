/*
 * A tracking user property that reports the campaign as one key and value pair, with the key fixed
 * as utm_campaign.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evsavel.app.core.tracking.base.userproperties.TrackingUserProperty;

import java.util.AbstractMap;

public final class UtmCampaignUserProperty extends TrackingUserProperty {
    private AbstractMap.SimpleEntry<String, String> entry;

    @Override
    protected AbstractMap.SimpleEntry<String, String> property() {
        return this.entry;
    }

    public UtmCampaignUserProperty(String campaign) {
        super();
        // Throws on a null campaign before the entry is built, so the entry that property()
        // returns never has a null value.
        Intrinsics.checkParameterIsNotNull(campaign, "campaign");
        this.entry = new AbstractMap.SimpleEntry<>("utm_campaign", campaign);
    }
}
