package app.mediation;

/**
 * The Amazon APS entry point handed to the Amazon cached ads and banner factory; they only keep it.
 */
public final class AmazonApsApiWrapper {
}
