package app.mediation;

/**
 * The offer wall analytics reporter, as show and currency requests hold it (OfferWallEventReporter).
 */
public interface MarkerInterface {
}
