/*
 * Empty marker interface with no methods, so implementing it adds type identity only.
 */
package app.mediation;

public interface AdEventMarker {
}
