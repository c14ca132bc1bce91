/*
 * Turns a tapped map item into navigation through the injected Router, choosing the route from the
 * item's type.
 */
package com.evsavel.app.ui.destination.map;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.map.model.MapItem;
import com.evsavel.app.ui.destination.map.model.MapItemType;
import com.evsavel.app.ui.destination.model.DestinationMiniKt;

import javax.inject.Inject;

public final class DestinationMapPresenter extends BasePresenter<BaseView> {
    private final Router router;
    
    /**
     * POI items open with their id, image and title. DESTINATION items open as a city
     * (DestinationMiniKt.CITY), tagged as started from the map. Every other type goes to
     * openMapItem. A null type throws NullPointerException at the switch.
     */
    public final void onItemClick(com.evsavel.app.ui.destination.map.model.MapItem place) {
        MapItemType type = place.getType();
        switch (type) {
            case POI:
                router.openPoi(place.getId(), place.getImage(), place.getTitle());
                break;
            case DESTINATION:
                router.openDestination(InitBy.MAP, place.getId(), DestinationMiniKt.CITY, place.getTitle());
                break;
            default:
                router.openMapItem(place.getId(), place.getTitle(), InitBy.MAP);
                break;
        }
    }
    
    @Inject
    public DestinationMapPresenter(Router router) {
        super();
        this.router = router;
    }
}
