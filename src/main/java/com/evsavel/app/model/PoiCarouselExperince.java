package com.evsavel.app.model;

/** An experience told about a point of interest of the carousel. */
public final class PoiCarouselExperince {
}
