/*
 * Subclasses supply load() and every CachedAd method. Nothing here calls load().
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

/**
 * A CachedAd that must also provide a load step.
 */
public abstract class VungleCachedAdBase implements CachedAd {
    public abstract void load();
}
