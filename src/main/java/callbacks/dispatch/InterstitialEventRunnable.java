/*
 * Defers an interstitial callback notification: callback and interstitial are captured at
 * construction and, when run, passed to one of three static methods of w6_2 picked by kind.
 */
package callbacks.dispatch;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.w6_2;

public final class InterstitialEventRunnable implements Runnable {

    public final int kind;
    public final InterstitialCallback callback;
    public final Interstitial interstitial;

    public InterstitialEventRunnable(InterstitialCallback callback, Interstitial interstitial, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.interstitial = interstitial;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                w6_2.a(
                        this.callback,
                        this.interstitial
                );
                break;
            case 1:
                w6_2.b(
                        this.callback,
                        this.interstitial
                );
                break;
            // Kind 2 and every other value outside 0 and 1, negatives included, call w6_2.c.
            default:
                w6_2.c(
                        this.callback,
                        this.interstitial
                );
        }
    }
}
