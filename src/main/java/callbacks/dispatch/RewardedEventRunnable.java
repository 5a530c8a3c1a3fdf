/*
 * Defers a rewarded-ad callback notification: callback and rewarded ad are captured at
 * construction and, when run, passed to a static method of i9_2 chosen by kind.
 */
package callbacks.dispatch;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.i9_2;

public final class RewardedEventRunnable implements Runnable {

    public final int kind;
    public final RewardedCallback callback;
    public final Rewarded rewarded;

    public RewardedEventRunnable(RewardedCallback callback, Rewarded rewarded, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.rewarded = rewarded;
    }

    @Override
    public final void run() {
        // The mapping is not in letter order: kind 0 calls b, kind 1 calls c, and any other value
        // calls a.
        switch (this.kind){
            case 0:
                i9_2.b(
                        this.callback,
                        this.rewarded
                );
                break;
            case 1:
                i9_2.c(
                        this.callback,
                        this.rewarded
                );
                break;
            default:
                i9_2.a(
                        this.callback,
                        this.rewarded
                );
        }
    }
}
