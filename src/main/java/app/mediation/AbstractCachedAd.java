/*
 * Abstract base for cached ads that adds nothing beyond the CachedAd interface.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class AbstractCachedAd implements CachedAd
{
}
