/*
 * Registers PoiActivity for injection while contributing no bindings of its own.
 */
package com.evsavel.app.ui.poi;

import dagger.Module;

@Module(
        complete = false,
        injects = {
                PoiActivity.class
        },
        library = true
)
public final class PoiActivityModule {

}
