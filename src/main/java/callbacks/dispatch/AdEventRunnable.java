/*
 * Holds an ad, its callback, a location string and a d_2 instance so that a later run, on whatever
 * thread executes it, hands all four to one of two static methods of d_2 chosen by kind.
 */
package callbacks.dispatch;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public final class AdEventRunnable implements Runnable {

    public final int kind;
    public final Ad ad;
    public final AdCallback callback;
    public final String location;
    public final com.chartboost.sdk.impl.d_2 impl;

    public AdEventRunnable(Ad ad, AdCallback callback, String location, com.chartboost.sdk.impl.d_2 impl, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.callback = callback;
        this.location = location;
        this.impl = impl;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                com.chartboost.sdk.impl.d_2.b(
                        this.ad,
                        this.callback,
                        this.location,
                        this.impl
                );
                break;
            default:
                // Every kind except 0, negative values included, lands here and calls d_2.a with
                // the same four arguments in the same order as the kind 0 path.
                com.chartboost.sdk.impl.d_2.a(
                        this.ad,
                        this.callback,
                        this.location,
                        this.impl
                );
        }
    }
}
