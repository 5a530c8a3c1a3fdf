/*
 * Tears down a network instance's banner and resets its observable state. destroy() destroys any
 * held banner and may then enqueue a TEST_SUITE_DESTROY_FROM_NETWORK_SCREEN analytics event
 * carrying the adapter's canonical name and the instance id. It then clears the banner, ready and
 * pendingChange fields and notifies observers.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.internal.e_2;


public final class NetworkInstanceHandle extends PlacementStateObservable {
    /**
     * Null when no banner is held; destroy() always sets it back to null.
     */
    public BannerWrapper banner;

    public NetworkInstanceHandle(
      @NonNull final TpnPlacementMetadata placementData,
      @NonNull final PlacementManager placementManager
    ) {
        super(placementData, placementManager);
    }

    public final void destroy(final boolean trackTermination) {
        final BannerWrapper banner = this.banner;
        if (banner != null) {
            banner.destroyBanner(true);

            // The event is sent only when a banner existed, so with no banner the flag has no
            // effect.
            if (trackTermination) {
                final PlacementManager readinessChecker = this.readinessChecker;

                final TpnPlacementMetadata placementData = this.placementData;

                final AnalyticsTracker analyticsTracker = (AnalyticsTracker) e_2.a.c();
                final String canonicalName = readinessChecker.adapter.getCanonicalName();
                final String instanceId = placementData.instanceId;
                final AnalyticsEvent event = analyticsTracker.eventFactory.buildEvent(
                  AnalyticsEventType.TEST_SUITE_DESTROY_FROM_NETWORK_SCREEN
                );
                event.extraData = new NetworkInstanceData(canonicalName, instanceId);
                analyticsTracker.blockingEventSender.enqueueEvent(event, false);
            }
        }

        this.banner = null;
        ready = false;
        pendingChange = false;

        // Observers are notified on every call, even when no banner was held, so they always see
        // the reset state.
        notifyObservers();
    }
}
