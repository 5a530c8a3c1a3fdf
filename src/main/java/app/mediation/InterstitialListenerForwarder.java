/*
 * Turns the base consumer's lifecycle callbacks for interstitials into calls on
 * InterstitialListener objects held by an AdStateHolder. Each callback reads two slots,
 * pendingLoad through primaryListener and pendingClose through secondaryListener, converts the
 * integer placement id to its decimal string, and calls the same listener method on each slot that
 * is currently non-null. Slots are read at call time, so a listener set or cleared between
 * callbacks takes effect on the next one. The mapping is onAdFailed to onShow, onCompleted to
 * onHide, onExpired to onRequestStart, onShowResult to onAvailable or onUnavailable, onDismissed
 * to onClick and onImpression to onShowFailure.
 */
package app.mediation;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialListenerForwarder extends BaseLifecycleEventConsumer {
    /**
     * The constructor assigns the same holder to both fields; they differ only in the slot read
     * through them.
     */
    public final AdStateHolder primaryListener;
    public final AdStateHolder secondaryListener;

    @Override
    public final void onAdFailed(int i, ImpressionData impressionData) {
        // For id 42 and impression data d, each non-null listener receives onShow("42", d); a null
        // slot is skipped.
        InterstitialListener interstitialListener = (InterstitialListener) this.primaryListener.pendingLoad.get();
        if (interstitialListener != null) {
            interstitialListener.onShow(String.valueOf(i), impressionData);
        }
        // The secondary slot is called after the primary one, so if both slots hold the same
        // listener it is notified twice.
        InterstitialListener interstitialListener2 = (InterstitialListener) this.secondaryListener.pendingClose.get();
        if (interstitialListener2 != null) {
            interstitialListener2.onShow(String.valueOf(i), impressionData);
        }
    }

    @Override
    public final void onCompleted(int i) {
        InterstitialListener interstitialListener = (InterstitialListener) this.primaryListener.pendingLoad.get();
        if (interstitialListener != null) {
            interstitialListener.onHide(String.valueOf(i));
        }
        InterstitialListener interstitialListener2 = (InterstitialListener) this.secondaryListener.pendingClose.get();
        if (interstitialListener2 != null) {
            interstitialListener2.onHide(String.valueOf(i));
        }
    }

    public InterstitialListenerForwarder(AutoRequestController autoRequestController, ScheduledExecutorService scheduledExecutorService, MainThreadExecutorService mainThreadExecutorService, ExpiryRegistry expiryRegistry, UserSessionTracker userSessionTracker, AdStateHolder adStateHolder) {
        // Java requires the super call first, so the null checks below run only after the base
        // constructor has already received the arguments.
        super(Constants.AdType.INTERSTITIAL, autoRequestController, scheduledExecutorService, mainThreadExecutorService, expiryRegistry, userSessionTracker);
        Intrinsics.checkNotNullParameter(autoRequestController, "autoRequestController");
        Intrinsics.checkNotNullParameter(scheduledExecutorService, "executorService");
        Intrinsics.checkNotNullParameter(mainThreadExecutorService, "uiThreadExecutor");
        Intrinsics.checkNotNullParameter(expiryRegistry, "fullscreenAdCloseTimestampTracker");
        Intrinsics.checkNotNullParameter(userSessionTracker, "userSessionTracker");
        Intrinsics.checkNotNullParameter(adStateHolder, "listenerHandler");
        this.primaryListener = adStateHolder;
        this.secondaryListener = adStateHolder;
    }

    @Override
    public final void onExpired(int i) {
        InterstitialListener interstitialListener = (InterstitialListener) this.primaryListener.pendingLoad.get();
        if (interstitialListener != null) {
            interstitialListener.onRequestStart(String.valueOf(i));
        }
        InterstitialListener interstitialListener2 = (InterstitialListener) this.secondaryListener.pendingClose.get();
        if (interstitialListener2 != null) {
            interstitialListener2.onRequestStart(String.valueOf(i));
        }
    }

    @Override
    public final void onShowResult(int i, boolean z) {
        InterstitialListener interstitialListener = (InterstitialListener) this.primaryListener.pendingLoad.get();
        if (interstitialListener != null) {
            // z selects the callback: true calls onAvailable and false calls onUnavailable, on
            // each non-null slot.
            if (z) {
                interstitialListener.onAvailable(String.valueOf(i));
            } else {
                interstitialListener.onUnavailable(String.valueOf(i));
            }
        }
        InterstitialListener interstitialListener2 = (InterstitialListener) this.secondaryListener.pendingClose.get();
        if (interstitialListener2 != null) {
            if (z) {
                interstitialListener2.onAvailable(String.valueOf(i));
            } else {
                interstitialListener2.onUnavailable(String.valueOf(i));
            }
        }
    }

    @Override
    public final void onDismissed(int i) {
        InterstitialListener interstitialListener = (InterstitialListener) this.primaryListener.pendingLoad.get();
        if (interstitialListener != null) {
            interstitialListener.onClick(String.valueOf(i));
        }
        InterstitialListener interstitialListener2 = (InterstitialListener) this.secondaryListener.pendingClose.get();
        if (interstitialListener2 != null) {
            interstitialListener2.onClick(String.valueOf(i));
        }
    }

    @Override
    public final void onImpression(int i, ImpressionData impressionData) {
        // Unlike the other callbacks, a null impressionData is rejected here before any listener
        // is called.
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        InterstitialListener interstitialListener = (InterstitialListener) this.primaryListener.pendingLoad.get();
        if (interstitialListener != null) {
            interstitialListener.onShowFailure(String.valueOf(i), impressionData);
        }
        InterstitialListener interstitialListener2 = (InterstitialListener) this.secondaryListener.pendingClose.get();
        if (interstitialListener2 != null) {
            interstitialListener2.onShowFailure(String.valueOf(i), impressionData);
        }
    }
}
