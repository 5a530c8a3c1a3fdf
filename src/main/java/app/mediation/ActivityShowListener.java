/*
 * Reacts to completion of a future that yields the name of the activity an ad network opened. A
 * non-blank name counts as a successful show, so the network's AdDisplay is bound to the owning
 * PlacementShow. A null or blank name binds nothing. In that case a fallback through the owner's
 * fallback modes starts only when the shown placement was the request winner, reusing the same
 * mediation request, fallback-attempt listener and will-show action.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.request.MediationRequest;
import kotlin.text.StringsKt;

public final class ActivityShowListener implements SettableFuture.Listener {
    public final PlacementShow owner;
    public final AdDisplay networkAdDisplay;
    public final PlacementSource showSource;
    public final MediationRequest mediationRequest;
    public final Function0 onWillShowAction;
    public final Function3 onFallbackAttempt;

    public ActivityShowListener(PlacementShow owner, AdDisplay networkAdDisplay, PlacementSource placementSource, MediationRequest mediationRequest, Function0 onWillShowAction, Function3 fallbackAttemptListener) {
        this.owner = owner;
        this.networkAdDisplay = networkAdDisplay;
        this.showSource = placementSource;
        this.mediationRequest = mediationRequest;
        this.onWillShowAction = onWillShowAction;
        this.onFallbackAttempt = fallbackAttemptListener;
    }

    @Override // com.fyber.fairbid.common.concurrency.SettableFuture.Listener
    public final void onComplete(Object obj, Throwable th) {
        // The future's value is cast straight to a String activity name; the Throwable argument is
        // never looked at.
        String activityName = (String) obj;
        PlacementShow placementShow = this.owner;
        Intrinsics.checkNotNullParameter(placementShow, "this$0");
        AdDisplay networkAdDisplay = this.networkAdDisplay;
        Intrinsics.checkNotNullParameter(networkAdDisplay, "$networkAdDisplay");
        PlacementSource showSource = this.showSource;
        Intrinsics.checkNotNullParameter(showSource, "$showSource");
        MediationRequest mediationRequest = this.mediationRequest;
        Intrinsics.checkNotNullParameter(mediationRequest, "$mediationRequest");
        Function0 onWillShowAction = this.onWillShowAction;
        Intrinsics.checkNotNullParameter(onWillShowAction, "$onWillShowAction");
        Function3 onFallbackAttempt = this.onFallbackAttempt;
        Intrinsics.checkNotNullParameter(onFallbackAttempt, "$onFallbackAttempt");
        // Null, empty and whitespace-only names all count as no activity detected; for example "
        // " is blank, so it leads to the fallback branch.
        boolean activityDetected = false;
        if (activityName != null) {
            if (!StringsKt.isBlank(activityName)) {
                activityDetected = true;
            }
        }
        if (activityDetected) {
            placementShow.bindAdDisplay(networkAdDisplay);
            Logger.debug("PlacementShow - Activity [" + activityName + "] has been detected, canceling display timeout...");
        } else if (showSource == PlacementSource.REQUEST_WINNER) {
            Logger.debug("PlacementShow - The placement request winner cannot be shown, trying to fallback...");
            // The PlacementShowCallback carries the owner, the will-show action and this network's
            // display into the fallback attempt.
            placementShow.tryFallback(placementShow.fallbackModes, mediationRequest, onFallbackAttempt, new PlacementShowCallback(placementShow, onWillShowAction, networkAdDisplay));
        }
    }
}
