/*
 * The base for cached ads with a price and a network ad object. Both fields are final, so
 * isAvailable() cannot change after construction, and subclasses supply the rest of CachedAd.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PricedCachedAd implements CachedAd {
    public final double price;
    public final Object ad;
    public final Lazy lazyInfo;

    @Override // com.fyber.fairbid.mediation.abstr.CachedAd
    public final boolean isAvailable() {
        // A null ad means the ad is never available.
        return this.ad != null;
    }

    /**
     * The lazy initializer runs only on the first read of lazyInfo, so DurationSeconds sees a
     * fully built subclass unless a subclass constructor reads lazyInfo.
     */
    public PricedCachedAd(double d, Object obj) {
        this.price = d;
        this.ad = obj;
        // The info is wrapped lazily, and its initializer receives this instance.
        this.lazyInfo = LazyKt.lazy(new DurationSeconds(this));
    }
}
