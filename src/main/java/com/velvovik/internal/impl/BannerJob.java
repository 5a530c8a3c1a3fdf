/*
 * Runs one tick of a repeating job over a weakly held owner, so the job does not keep that owner
 * reachable. It returns true in the waiting cases and false once it has finished, been canceled or
 * lost its owner. Kind 0 counts down a banner's refresh and reloads the ad when the count runs
 * out. Any other kind counts down a LastPageActivity's seconds until the close icon appears.
 */
package com.velvovik.internal.impl;

import android.util.Log;

import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.ads.MediationManager;
import com.jalmero.flags_country.R;

import com.velvovik.internal.content.HiddenAgentContent;
import com.velvovik.internal.lastpagead.LastPageActivity;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.sdk.base.AsyncCallable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class BannerJob extends AsyncCallable {

    /**
     * 0 selects the banner branch; any other value selects the activity branch. ownerRef must hold
     * the matching type, or the cast throws ClassCastException.
     */
    public final int kind;

    public final WeakReference ownerRef;

    public BannerJob(WeakReference ownerRef, int kind) {
        this.kind = kind;
        this.ownerRef = ownerRef;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BaseBannerView view = (BaseBannerView) ownerRef.get();
                if (view == null) { // Banner view was destroyed
                    return false;
                }
                // Returning before the decrement means paused time does not count toward the
                // refresh.
                if (SdkServices.isPaused()) return true;
                MediationManager manager = view.getManager();
                if (manager != null && !manager.isTypeEnabled(AdType.Banner)) {
                    if (SdkServices.debugMode)
                        Log.v("CAS.AI", "BannerView" + view.getSize() + " Refresh ad job canceled: Banner manager is disabled");
                    // Reports code 1002 to the view before the job stops.
                    view.finishAd(1002, true);
                    return false;
                }
                HiddenAgentContent ad = view.currentAd;
                if (ad == null) {
                    if (SdkServices.debugMode)
                        Log.v("CAS.AI", "BannerView" + view.getSize() + " Refresh ad job canceled: Banner ad wrapper is lost");
                    return false;
                }
                // A refresh paused on the agent also keeps the countdown from moving.
                if (ad.agent.getRefreshPaused$com_velvovik_sdk_android().get()) {
                    return true;
                }
                int interval = view.getRefreshInterval();
                // Intervals below 5, including the 0 stored for a non-positive setting, turn
                // refresh off.
                if (interval < 5) {
                    if (SdkServices.debugMode)
                        Log.v("CAS.AI", "BannerView" + view.getSize() + " Refresh ad job canceled by user configuration");
                    return false;
                }

                // Each tick lowers the countdown, and the reload fires only when it drops below
                // zero. With a countdown of 2, ticks leave 1, 0 and then -1, so the third tick
                // reloads and ends the job.
                if (--view.refreshCountdown < 0) {
                    if (Intrinsics.areEqual(view.getSize(), AdSize.MEDIUM_RECTANGLE)) {
                        view.pendingReloadOnShow = true; // Reload is deferred until the view is hidden
                    } else {
                        view.reloadAd();
                    }
                    return false;
                }
                return true;
            default:
                LastPageActivity activity = (LastPageActivity) ownerRef.get();
                if (activity == null) { // Activity destroyed
                    return false;
                }
                try {
                    // With secondsLeft at 3, the third tick reaches 0, sets the close icon and
                    // returns false.
                    activity.secondsLeft--;
                    LastPageActivity.updateProgress(activity);
                    if (activity.secondsLeft > 0)
                        return true;

                    if (activity.closeButton != null) {
                        activity.closeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cas_ic_close, 0, 0, 0);
                    }
                } catch (Throwable e) {
                    Log.e("CAS.AI", "Last Page Ad Activity main progress loop: " + e.getClass().getName(), e);
                    activity.closeAd();
                    activity.finish();
                }
                return false;
        }
    }
}
