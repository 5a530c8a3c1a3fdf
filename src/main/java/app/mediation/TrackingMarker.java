/*
 * Method-less interface that TrackingIdHolder implements, so holders can be referred to by this
 * type.
 */
package app.mediation;

public interface TrackingMarker {
}
