/*
 * Contract for a controller that drives mediation requests and ad availability per ad type.
 * Request and fetch operations return SettableFuture results, while availability, capacity and
 * impression data are answered synchronously. Sets of instances can be warmed up or dropped, and
 * losses are reported back with a reason.
 */
package app.mediation;

import android.app.Activity;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.functions.Function2;

import java.util.Set;

public interface MediationAdController {

    void attachActivity(Activity activity);

    void cancelRequest(MediationRequest mediationRequest);

    int getCapacity(Constants.AdType adType);

    ImpressionData getImpressionData(int i, Constants.AdType adType);

    boolean isAdAvailable(int i, Constants.AdType adType);

    void notifyLoss(Constants.AdType adType, int i, LossNotificationReason lossNotificationReason);

    void prefetchInstances(Set set, Constants.AdType adType);

    void evictInstances(Set set, Constants.AdType adType);

    SettableFuture fetchAd(int i, Constants.AdType adType);

    /**
     * Unlike startRequest, requestAd also takes a two-argument function, whose use is left to the
     * implementation.
     */
    SettableFuture requestAd(MediationRequest mediationRequest, Function2 biConsumer2);

    void reset();

    void setEnabled(boolean z);

    SettableFuture startRequest(MediationRequest mediationRequest);
}
