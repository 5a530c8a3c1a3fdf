package app.mediation;

/**
 * The base of a show request: what a show needs to report its outcome. OfferWallShowRequest
 * adds the offer wall's.
 */
public abstract class ShowRequest {
}
