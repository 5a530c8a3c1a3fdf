/*
 * Marker interface that extends CachedAd and adds no members of its own.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public interface CachedAdMarker extends CachedAd {
}
