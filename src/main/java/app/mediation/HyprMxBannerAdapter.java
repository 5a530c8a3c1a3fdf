/*
 * Implements the HyprMX banner listener. The constructor only checks that its cached ad and
 * placement are non-null and keeps neither, so the object holds no state.
 */
package app.mediation;

import com.hyprmx.android.sdk.banner.HyprMXBannerListener;
import com.hyprmx.android.sdk.placement.Placement;

import kotlin.jvm.internal.Intrinsics;

public final class HyprMxBannerAdapter implements HyprMXBannerListener {

    public HyprMxBannerAdapter( HyprMXCachedBannerAd cachedAd,
                                Placement placement
                               ) {

        super();
        Intrinsics.checkNotNullParameter(cachedAd, "cachedAd");
        Intrinsics.checkNotNullParameter(placement, "placement");
    }

}
