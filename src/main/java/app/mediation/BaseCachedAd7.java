/*
 * Abstract base that adds nothing to CachedAd; subclasses supply every method.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class BaseCachedAd7 implements CachedAd {
}
