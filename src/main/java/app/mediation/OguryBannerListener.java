/*
 * Implements the Ogury banner listener with a constructor that only rejects a null fetch-result
 * future or a null cached banner through Kotlin intrinsics; neither argument is stored.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryBannerAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class OguryBannerListener implements OguryBannerAdListener {
    public OguryBannerListener(SettableFuture<DisplayableFetchResult> settableFuture, OguryBannerAd oguryBannerAd) {
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResult");
        Intrinsics.checkNotNullParameter(oguryBannerAd, "oguryCachedBannerAd");
    }
}
