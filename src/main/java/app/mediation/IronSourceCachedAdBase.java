/*
 * Abstract base with no members of its own. Subclasses count as CachedAd and must supply every
 * CachedAd method.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class IronSourceCachedAdBase implements CachedAd {
}
