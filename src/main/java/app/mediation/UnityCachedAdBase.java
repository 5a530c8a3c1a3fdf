/*
 * Abstract base that implements CachedAd and adds no members, leaving every method to subclasses.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class UnityCachedAdBase implements CachedAd {
}
