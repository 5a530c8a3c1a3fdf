package app.mediation;

import app.divutil.DivUtilsKt;
import net.pubnative.lite.sdk.views.PNAdView;

public final class PNBannerListener implements PNAdView.Listener {
    /**
     * Both arguments are only null-checked; this listener keeps no reference to either.
     */
    public PNBannerListener(CachedAdMarker bannerTPNAdapter, VerveErrorHelper verveErrorHelper) {
        DivUtilsKt.checkParameter(bannerTPNAdapter, "bannerTPNAdapter");
        DivUtilsKt.checkParameter(verveErrorHelper, "verveErrorHelper");
    }
}
