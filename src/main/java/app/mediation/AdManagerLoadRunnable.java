/*
 * Loads an ad into the owning banner's ad view, using a request built from the stored builder when
 * the runnable runs.
 */
package app.mediation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AdManagerLoadRunnable implements Runnable {
    public final int $r8$classId;
    public final AdRequest.Builder adRequestBuilder;
    public final AdMobCachedBannerAd owner;

    public /* synthetic */ AdManagerLoadRunnable(AdMobCachedBannerAd adMobCachedBannerAd, AdManagerAdRequest.Builder builder, int i) {
        this.$r8$classId = i;
        this.owner = adMobCachedBannerAd;
        this.adRequestBuilder = builder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both values of $r8$classId take the same steps: check the owner and builder, build the
        // request, then call loadAd on the owner's ad view.
        int i = this.$r8$classId;
        AdRequest.Builder builder = this.adRequestBuilder;
        AdMobCachedBannerAd adMobCachedBannerAd = this.owner;
        switch (i) {
            case 0:
                // Either a null owner or a null builder throws here, before any request is built
                // or any load starts.
                Intrinsics.checkNotNullParameter(adMobCachedBannerAd, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$adRequestBuilder");
                (adMobCachedBannerAd.getAdView()).loadAd(builder.build());
                return;
            default:
                Intrinsics.checkNotNullParameter(adMobCachedBannerAd, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$adRequestBuilder");
                (adMobCachedBannerAd.getAdView()).loadAd(builder.build());
                return;
        }
    }
}
