/*
 * Banner listener for PNAdView whose constructor only null-checks the adapter and error helper;
 * neither is kept, so the listener holds no state.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.views.PNAdView;

public final class PNBannerListener implements PNAdView.Listener {
    public PNBannerListener(CachedAdMarker bannerTPNAdapter, VerveErrorHelper verveErrorHelper) {
        Intrinsics.checkNotNullParameter(bannerTPNAdapter, "bannerTPNAdapter");
        Intrinsics.checkNotNullParameter(verveErrorHelper, "verveErrorHelper");
    }
}
