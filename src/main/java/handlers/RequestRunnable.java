/*
 * Implements a completion callback for a SettableFuture, with behaviour chosen by kind. Only kind
 * 6 is handled, and it ignores both the result and the error. The owner is cast to
 * BannerEventListener, and each of its two handlers yields a BannerListener that is told of the
 * click, with the placement id as text.
 */
package handlers;

import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.request.MediationRequest;

import app.mediation.BannerEventListener;

/**
 * A future listener chosen by kind, holding the request and the object it reports to.
 * Kind 6: the first click on a banner; both banner listeners hear it with the placement id
 * (BannerEventListener).
 */
public final class RequestRunnable implements SettableFuture.Listener {
    public final MediationRequest mediationRequest;
    public final Object owner;
    public final int placementId;
    public final int kind;

    public RequestRunnable(MediationRequest mediationRequest, Object owner, int placementId, int kind) {
        this.mediationRequest = mediationRequest;
        this.owner = owner;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Object result, Throwable error) {
        switch (this.kind) {
            case 6: {
                // An owner that is not a BannerEventListener throws ClassCastException here.
                BannerEventListener bannerEventListener = (BannerEventListener) this.owner;
                // The int id becomes text; for example, 42 becomes "42".
                String placementId = String.valueOf(this.placementId);
                BannerListener bannerListener = (BannerListener) bannerEventListener.listenerHandler.pendingClick.get();
                // Each listener is optional; a null one is skipped without affecting the other.
                if (bannerListener != null) {
                    bannerListener.onClick(placementId);
                }
                BannerListener fallbackBannerListener = (BannerListener) bannerEventListener.fallbackListenerHandler.pendingMetadata.get();
                if (fallbackBannerListener != null) {
                    fallbackBannerListener.onClick(placementId);
                }
                return;
            }
            default:
                // Any other kind throws, so that listener fails when its future completes.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
