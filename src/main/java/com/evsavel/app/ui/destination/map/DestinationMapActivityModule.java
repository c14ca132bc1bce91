/*
 * Dagger module, incomplete and marked library, that lets the graph inject the map activity,
 * presenter and fragment.
 */
package com.evsavel.app.ui.destination.map;

import dagger.Module;

@Module(complete = false, injects = {DestinationMapActivity.class, DestinationMapPresenter.class, DestinationMapFragment.class}, library = true)
public final class DestinationMapActivityModule {
    
    public DestinationMapActivityModule() {
        super();
    }
}
