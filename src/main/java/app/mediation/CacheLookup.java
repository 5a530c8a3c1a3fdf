/*
 * Starts the advertising id lookup on the SDK's executor pool at construction, then lets callers
 * wait for it with a timeout while caching the last answer. The app set id is read from an atomic
 * reference that other code fills. The Amazon device id is computed lazily by DeviceIdProvider on
 * first access. Each getter pair is an alias of one underlying method.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.ExecutorPool;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The device ids the SDK sends with its requests: the advertising id (looked up once, in the
 * background, by the callable given), the app set id (stored by AppSetIdFetcher when Play
 * services answer) and, on Amazon devices, the Amazon device id.
 */
public class CacheLookup {
    public final ContextReference contextReference;
    public final ContextReference activityProvider;
    public final AdvertisingIdSettings fairBidStartOptions;
    /** The application context, or null when none was given. */
    public final Context context;
    public final AtomicReference<ScopedId> appSetId = new AtomicReference<>(null);
    public final Lazy amazonDeviceId = LazyKt.lazy(new DeviceIdProvider(this));
    /** The advertising id lookup; null when it could not be started. */
    public Future pendingFuture;
    /** The last advertising info the lookup gave, or null. */
    public AdvertisingInfo advertisingInfo;

    public CacheLookup(ContextReference contextReference, ContextReference activityProvider, AdvertisingIdSettings fairBidStartOptions, Callable callable) {
        this.contextReference = contextReference;
        this.activityProvider = activityProvider;
        this.fairBidStartOptions = fairBidStartOptions;
        this.context = contextReference.getApplicationContext();
        try {
            // If the pool rejects the task with a RuntimeException, pendingFuture stays null.
            // awaitAdvertisingResult then skips waiting and returns the cached value, which stays
            // null.
            this.pendingFuture = ExecutorPool.getInstance().submit(callable);
        } catch (RuntimeException e) {
            Logger.trace(e);
        }
    }

    /**
     * Waits at most timeoutMillis for the advertising id lookup. Returns null at once when the
     * advertising id is disabled; a lookup that fails or is late leaves the last value.
     */
    public AdvertisingInfo awaitAdvertisingResult(long timeoutMillis) {
        if (this.fairBidStartOptions.isAdvertisingIdDisabled()) {
            return null;
        }
        Future future = this.pendingFuture;
        if (future != null) {
            try {
                // Every call waits on the same future, which is never replaced. Once that future
                // has completed, get returns at once, so later calls see the value without delay.
                this.advertisingInfo = (AdvertisingInfo) future.get(timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                Logger.trace(e);
            }
        }
        return this.advertisingInfo;
    }

    /**
     * Both names only forward to awaitAdvertisingResult, so a subclass override of it changes them
     * too.
     */
    public final AdvertisingInfo getAdvertisingInfo(long timeoutMillis) {
        return awaitAdvertisingResult(timeoutMillis);
    }

    public final AdvertisingInfo advertisingInfo(long timeoutMillis) {
        return awaitAdvertisingResult(timeoutMillis);
    }

    /** The app set id, or null while Play services have not given one. */
    public final ScopedId getAppSetId(long timeoutMillis) {
        // timeoutMillis is not used here: the call reads the reference and never waits.
        return this.appSetId.get();
    }

    public final ScopedId scopedId(long timeoutMillis) {
        return getAppSetId(timeoutMillis);
    }
}
