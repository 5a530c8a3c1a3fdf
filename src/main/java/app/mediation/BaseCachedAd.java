/*
 * Empty abstract base that lets subclasses be handled as CachedAd.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class BaseCachedAd implements CachedAd {

}
