/*
 * Reacts to the first display result of a banner shown for a mediation request and reports the
 * outcome through the banner manager's primary and fallback listener holders. A successful result
 * with an attachable view fires onLoad on each listener that is set. A success with no view,
 * unless the banner was destroyed, becomes an UNKNOWN BannerError: auto-requesting is stopped and
 * onError is fired. A failed result goes to the manager's notifyError.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class BannerDisplayListener implements EventStream.EventListener {
	public final MediationRequest mediationRequest;
	public final BannerEventListener bannerManager;
	public final int requestId;
	public final PlacementShow networkSource;
	public final AdShowRequest lifecycleEvent;


	public BannerDisplayListener(
			MediationRequest mediationRequest,
			BannerEventListener bannerManager,
			int requestId,
			PlacementShow networkSource,
			AdShowRequest lifecycleEvent
	) {
		this.mediationRequest = mediationRequest;
		this.bannerManager = bannerManager;
		this.requestId = requestId;
		this.networkSource = networkSource;
		this.lifecycleEvent = lifecycleEvent;
	}

	@Override
	public final void onEvent(Object obj) {
		DisplayResult result = (DisplayResult) obj;

		// A cancelled request drops the event, so no listener hears of a load or error after
		// cancellation.
		if (mediationRequest.isCancelled()) {
			return;
		}

		if (result.isSuccess()) {
			// The view must exist and report itself available; a wrapper without a view goes down
			// the error branch below.
			boolean isBannerViewAvailable = result.isSuccess() && result.getBannerWrapper() != null && result.getBannerWrapper().isViewAvailable();

			if (isBannerViewAvailable) {
				AdStateHolder adStateHolder3 = this.bannerManager.listenerHandler;
				int requestId2 = this.requestId;
				// Each listener is read from its holder at call time and skipped when unset, so
				// the primary and fallback listeners are notified independently, primary first,
				// with the request id as a string.
				BannerListener bannerListener = (BannerListener) adStateHolder3.pendingClick.get();
				if (bannerListener != null) {
					bannerListener.onLoad(String.valueOf(requestId2));
				}
				int requestId3 = this.requestId;
				BannerListener bannerListener2 = (BannerListener) this.bannerManager.fallbackListenerHandler.pendingMetadata.get();
				if (bannerListener2 != null) {
					bannerListener2.onLoad(String.valueOf(requestId3));
				}
			} else if (!result.getWasBannerDestroyed()) {
				NetworkModel networkModel = this.networkSource.getNetworkModel();
				String name = networkModel != null ? networkModel.getName() : null;
				if (name == null) {
					// The placeholder name is used only in the error text, when the network model
					// or its name is absent.
					name = "[unknown]";
				}
				String str = "Something unexpected happened - received  AdShowLifecycleEvent: " + this.lifecycleEvent + " but there's no Banner View from " + name + " to be attached on screen";
				Intrinsics.checkNotNullParameter(RequestFailure.UNKNOWN, "failure");
				BannerError bannerError = new BannerError(str, RequestFailure.UNKNOWN);
				// Auto-requesting for this request id and banner type is stopped before either
				// listener receives the error.
				this.bannerManager.autoRequestController.stopAutoRequest(this.requestId, Constants.AdType.BANNER);
				AdStateHolder adStateHolder = this.bannerManager.listenerHandler;
				int requestId4 = this.requestId;
				BannerListener bannerListener3 = (BannerListener) adStateHolder.pendingClick.get();
				if (bannerListener3 != null) {
					bannerListener3.onError(String.valueOf(requestId4), bannerError);
				}
				int requestId5 = this.requestId;
				BannerListener bannerListener4 = (BannerListener) this.bannerManager.fallbackListenerHandler.pendingMetadata.get();
				if (bannerListener4 != null) {
					bannerListener4.onError(String.valueOf(requestId5), bannerError);
				}
			}
		} else {
			this.bannerManager.notifyError(this.requestId, result);
		}
	}
}
