/*
 * Reacts to the outcome of a banner display future for one placement. If the mediation request was
 * cancelled it does nothing. A true result registers a ShowFutureListener on the owner's UI
 * executor, which runs once the request's impression store is updated. Any other result, unless
 * silent, builds a BannerError, asks the owner's AutoRequestController to retry the placement as a
 * banner, and reports the error to the owner's main and fallback banner listeners where they are
 * set.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

public final class BannerShowListener implements SettableFuture.Listener<Boolean> {

  public final MediationRequest mediationRequest;
  public final BannerEventListener owner;
  /**
   * When true, a failed display is neither retried nor reported to any listener.
   */
  public final boolean silent;
  public final int placementId;
  public final AdShowRequest lifecycleEvent;

  public BannerShowListener(
    final MediationRequest mediationRequest,
    final BannerEventListener owner,
    final boolean silent,
    final int placementId,
    final AdShowRequest adShowRequest
  ) {
    this.mediationRequest = mediationRequest;
    this.owner = owner;
    this.silent = silent;
    this.placementId = placementId;
    this.lifecycleEvent = adShowRequest;
  }

  @Override
  public final void onComplete(
    final Boolean aBoolean,
    final Throwable throwable
  ) {
    final MediationRequest mediationRequest = this.mediationRequest;
    final BannerEventListener owner = this.owner;
    final AdShowRequest lifecycleEvent = this.lifecycleEvent;
    if (mediationRequest.isCancelled()) {
      return;
    }

    // A null result counts as a failure, the same as false.
    final boolean bannerDisplayed = aBoolean != null && aBoolean;

    final int placementId = this.placementId;

    if (bannerDisplayed) {
      // notify once the impression is stored
      mediationRequest.addImpressionStoreUpdatedListener(
        new ShowFutureListener(lifecycleEvent, owner, placementId, 1), owner.uiExecutor);
    } else if (!this.silent) {
      String message;
      // The fallback message is used when there is no throwable or its message is null, for
      // example placement 42 gives "Unknown error while displaying banner - 42".
      if (throwable == null || (message = throwable.getMessage()) == null) {
        message = "Unknown error while displaying banner - " + placementId;
      }

      // The retry below uses the BANNER type, which passes the auto-request check in every case,
      // so a retry follows whenever the placement has a registered RetryController.
      final BannerError error = new BannerError(message, RequestFailure.UNKNOWN);

      // let the auto request controller know about the error
      owner.autoRequestController.retryRequest(placementId,
              Constants.AdType.BANNER);

      // communicate the error back to the developer
      final BannerListener bannerListener = (BannerListener) owner.listenerHandler.pendingClick.get();

      if (bannerListener != null) {
        bannerListener.onError(String.valueOf(placementId), error);
      }

      // The fallback listener gets the same error object as the main listener, and each is called
      // only if set.
      final BannerListener fallbackBannerListener = (BannerListener) owner.fallbackListenerHandler.pendingMetadata.get();

      if (fallbackBannerListener != null) {
        fallbackBannerListener.onError(String.valueOf(placementId), error);
      }
    }

  }
}
