/*
 * Marker type that groups Chartboost cached ads under CachedAd without adding members.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public interface ChartboostCachedAd extends CachedAd {
}
