package unnamed;

/** The kinds of points of interest: things to see, eat, sleep and do. */
public enum PoiType {
    SEE,
    EAT,
    HOTEL,
    DO
}
