/*
 * Completion listener that routes a future's result either to the pending rewarded listener or to
 * a lifecycle consumer and its placement expiry registry.
 */
package app.mediation;

import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener of the rewarded and close futures. kind selects the branch in onComplete, and the type
 * of target depends on it, so a mismatched target throws ClassCastException.
 */
public final class DispatchAdapter implements SettableFuture.Listener {
    public final int kind;
    public final Object target;
    public final int param;

    // kind 0 reports a rewarded completion, any other kind a completed placement
    @Override
    public final void onComplete(Object value, Throwable throwable) {
        switch(kind) {
            case 0:
            {
                RewardedAdapter rewardedAdapter = (RewardedAdapter) target;
                Boolean t = (Boolean) value;
                Intrinsics.checkNotNullParameter(rewardedAdapter, "this$0");
                // A null result counts as not completed.
                boolean completed = t != null && t;

                // The listener is read from pendingShow when the future completes; if none is set,
                // the result is dropped. param is passed as text, so 7 becomes "7".
                RewardedListener rewardedListener = (RewardedListener) rewardedAdapter.listenerWrapper.pendingShow.get();
                if (rewardedListener != null) {
                    rewardedListener.onCompletion(String.valueOf(param), completed);
                }
            }
            break;
            default:
            {
                BaseLifecycleEventConsumer baseLifecycleEventConsumer = (BaseLifecycleEventConsumer) target;
                // Only the Boolean.TRUE reference passes this test; false or null does nothing.
                if ((Boolean) value == Boolean.TRUE) {
                    baseLifecycleEventConsumer.onCompleted(param);
                    Integer cacheAds = param;
                    // A timestamp is refreshed only if param already has an entry; a missing entry
                    // is not added.
                    ExpiryRegistry expiryRegistry = baseLifecycleEventConsumer.placementRegistry;
                    Number number = (Long) expiryRegistry.entries.get(cacheAds);
                    if (number != null) {
                        number.longValue();

                        Map map = expiryRegistry.entries;
                        long currentTimeMillis = System.currentTimeMillis();
                        map.put(cacheAds, Long.valueOf(currentTimeMillis));
                    }
                }
            }
        }
    }

    /**
     * Arguments arrive as target, param, kind, which is not the order of the fields.
     */
    public DispatchAdapter(Object adapter, int int2, int switching_field) {
        kind = switching_field;
        target = adapter;
        param = int2;
    }
}
