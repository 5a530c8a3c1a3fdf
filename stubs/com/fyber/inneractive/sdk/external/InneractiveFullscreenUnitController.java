// Stand-in for DT Exchange (Inneractive) SDK: the fullscreen controller. show() reports impression, reward and dismissal in turn.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InneractiveFullscreenUnitController extends InneractiveUnitController<InneractiveFullscreenAdEventsListener> {
    private InneractiveFullScreenAdRewardedListener rewardedListener;
    private boolean shown;

    public void addContentController(InneractiveFullscreenVideoContentController controller) {}

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) { rewardedListener = listener; }

    public InneractiveFullScreenAdRewardedListener getRewardedListener() { return rewardedListener; }

    public boolean isAvailable() { return adSpot != null && adSpot.isReady() && !shown; }

    /**
     * This stub ignores the activity and starts no screen, whereas the SDK shows the ad fullscreen
     * and sends these callbacks as the user views and closes it.
     */
    public void show(Activity activity) {
        shown = true;
        InneractiveAdSpot spot = adSpot;
        new Handler(Looper.getMainLooper()).post(() -> {
            InneractiveFullscreenAdEventsListener listener = eventsListener;
            if (listener != null) {
                listener.onAdImpression(spot);
                if (listener instanceof InneractiveFullscreenAdEventsListenerWithImpressionData) {
                    ((InneractiveFullscreenAdEventsListenerWithImpressionData) listener).onAdImpression(spot, new ImpressionData());
                }
            }
            if (rewardedListener != null) rewardedListener.onAdRewarded(spot);
            if (listener != null) listener.onAdDismissed(spot);
        });
    }
}
