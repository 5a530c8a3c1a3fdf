/*
 * Defers a banner callback notification: the callback and banner are captured at construction and,
 * when the runnable runs, passed together to one of five static methods of n1_2 selected by kind,
 * with kinds 0 to 3 mapping to a through d in order.
 */
package callbacks.dispatch;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.n1_2;

public final class BannerEventRunnable implements Runnable {

    public final int kind;
    public final BannerCallback callback;
    public final Banner banner;

    public BannerEventRunnable(BannerCallback callback, Banner banner, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (this.kind){
            case 0:
                n1_2.a(
                        this.callback,
                        this.banner
                );
                break;
            case 1:
                n1_2.b(
                        this.callback,
                        this.banner
                );
                break;
            case 2:
                n1_2.c(
                        this.callback,
                        this.banner
                );
                break;
            case 3:
                n1_2.d(
                        this.callback,
                        this.banner
                );
                break;
            // Kind 4 and any value outside 0 to 3, negatives included, reach n1_2.e, so no kind is
            // rejected.
            default:
                n1_2.e(
                        this.callback,
                        this.banner
                );
        }
    }
}
