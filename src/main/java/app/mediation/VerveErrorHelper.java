package app.mediation;

/**
 * Handed to the Verve (HyBid) listeners alongside the ad they report for; they only null-check it.
 */
public final class VerveErrorHelper {
}
