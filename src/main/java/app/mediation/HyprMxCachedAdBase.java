/*
 * Abstract base with no members, so subclasses can be used wherever a CachedAd is expected.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class HyprMxCachedAdBase implements CachedAd {}
