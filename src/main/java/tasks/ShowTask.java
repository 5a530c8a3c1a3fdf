package tasks;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import java.util.List;
import java.util.concurrent.Callable;

import app.mediation.AdEventBase;
import app.mediation.BannerEventListener;
import app.mediation.PlacementSearchTask;
import com.fyber.fairbid.ads.banner.BannerListener;

/**
 * A runnable chosen by kind, holding the two objects it acts on.
 * Kind 24: hands a placement search's results to its listener, if it has one (posted on the main handler).
 * Kind 25: runs the callable and completes the future with its result, or with what it threw
 * (MainThreadExecutorService.submit(Callable) on the main thread).
 * Kind 26: a banner request started; both banner listeners hear it (BannerEventListener).
 */
public final class ShowTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 24: {
                PlacementSearchTask search = (PlacementSearchTask) this.first;
                if (search.getListener() != null) {
                    search.getListener().onResult((List) this.second);
                }
                return;
            }
            case 25: {
                SettableFuture future = (SettableFuture) this.first;
                try {
                    future.set(((Callable) this.second).call());
                } catch (Exception e) {
                    future.setException(e);
                }
                return;
            }
            case 26: {
                BannerEventListener owner = (BannerEventListener) this.first;
                String placementId = String.valueOf(((AdEventBase) this.second).code);
                BannerListener bannerListener = (BannerListener) owner.listenerHandler.pendingClick.get();
                if (bannerListener != null) {
                    bannerListener.onRequestStart(placementId);
                }
                BannerListener fallbackBannerListener = (BannerListener) owner.fallbackListenerHandler.pendingMetadata.get();
                if (fallbackBannerListener != null) {
                    fallbackBannerListener.onRequestStart(placementId);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
