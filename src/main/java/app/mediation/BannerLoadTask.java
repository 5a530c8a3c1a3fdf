/*
 * Starts a Vungle banner load for a cached banner ad, passing the given callback as the listener.
 * The kind chooses which Banners.loadBanner overload is called.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.vungle.warren.Banners;

public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final VungleBannerLoadCallback listener;
    public final VungleCachedBannerAd owner;

    public BannerLoadTask(VungleCachedBannerAd vungleCachedBannerAd, VungleBannerLoadCallback vungleBannerLoadCallback, int kind) {
        this.kind = kind;
        this.owner = vungleCachedBannerAd;
        this.listener = vungleBannerLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        VungleBannerLoadCallback listener = this.listener;
        VungleCachedBannerAd owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Kind 0 loads with the instance id and banner config only.
                Banners.loadBanner(owner.instanceId, owner.bannerAdConfig, listener);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // Any kind other than 0 also passes the owner's session id, using the
                // four-argument overload.
                Banners.loadBanner(owner.instanceId, owner.sessionId, owner.bannerAdConfig, listener);
                return;
        }
    }
}
