/*
 * Shows a Pangle rewarded ad on an activity when run, in one of two ways chosen by the type fixed
 * at construction.
 */
package app.mediation;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.ironsource.adapters.pangle.PangleAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAdRunnable implements Runnable {
    public final  int type;

    public final PAGRewardedAd ad;
    public final Activity activity;

    public ShowAdRunnable(PAGRewardedAd ad, Activity activity, int type) {
        this.type = type;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.type;
        Activity activity = this.activity;
        PAGRewardedAd ad = this.ad;
        // Type 0 calls ad.show directly. Every other value goes through PangleAdapter.e with the
        // same ad and activity.
        switch (i) {
            case 0:
                // The null check runs only on the type 0 path.
                Intrinsics.checkNotNullParameter(ad, "$ad");
                ad.show(activity);
                return;
            default:
                PangleAdapter.e(ad, activity);
                return;
        }
    }
}
