/*
 * Builds a future for an AuctionBase that completes after a delay derived from the auction's start
 * time and timeout. A listener tied to this tracker is attached to that scheduled future.
 * Callbacks added after completion are answered at once from the future's outcome; callbacks added
 * earlier are queued in pending. The constructor must finish before addCallback, because
 * addCallback reads the future field it sets.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.AbstractFuture;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Utils;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import reports.AdMetadataResult;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the expiry state of some {@link AuctionBase} object.
 */
public final class ExpiryTracker {
    public final AuctionBase expirable;
    public final Utils.ClockHelper clockHelper;
    public final ArrayList pending;
    public final SettableFuture future;

    public ExpiryTracker(AuctionBase expirable, Utils.ClockHelper clockHelper, ScheduledExecutorService executorService) {
        Intrinsics.checkNotNullParameter(expirable, "expirable");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        this.expirable = expirable;
        this.clockHelper = clockHelper;
        this.pending = new ArrayList();
        SettableFuture future = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(future, "create()");
        long startTime = expirable.startTime;
        // The delay is timeoutMillis + startTime - Utils.ClockHelper.a(), in milliseconds. For
        // example, with startTime 1000, a timeout of 5000 and a clock value of 4000, the delay is
        // 2000 ms.
        SettableFuture scheduled = com.fyber.fairbid.common.concurrency.a_2.a(future, executorService, expirable.timeoutMillis + startTime - Utils.ClockHelper.a(), TimeUnit.MILLISECONDS);
        com.fyber.fairbid.common.concurrency.a_2.a(scheduled, executorService, new androidx.core.app.MediationFutureListener(this, 13));
        this.future = scheduled;
    }

    /**
     * If the future is not done yet, the callback is only stored.
     */
    public final void addCallback(ActionCallbacks callback) {
        AbstractFuture future = this.future;
        Object result;
        if (future.isDone()) {
            try {
                // A normal completion leads to onFailure. Because onFailure is called inside the
                // try, anything it throws is caught by the same handler and then takes the
                // throwable path below.
                future.get();
                callback.onFailure();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            // When get() throws, a_2.a applied to the resulting throwable chooses between
            // onSuccess and onFailure.
            Throwable e2 = AdMetadataResult.exceptionOrNull(result);
            if (e2 != null) {
                if (com.fyber.fairbid.common.concurrency.a_2.a(e2)) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        } else {
            this.pending.add(callback);
        }
    }
}
