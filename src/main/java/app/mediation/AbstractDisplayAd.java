/*
 * Holds the shared state of a Pangle display ad and reports failed loads. The constructor
 * null-checks its inputs and stores them, then creates a new result future and display handler for
 * each instance. A load failure is logged under the tag the subclass returns from getLogTag. It
 * then settles loadResultFuture with a failed DisplayableFetchResult, so anything waiting on that
 * future receives the error.
 */
package app.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public abstract class AbstractDisplayAd {
    public final String instanceId;
    public final ActivityProvider activityProvider;

    public final ExecutorService uiExecutor;

    public final PangleInterceptor metadataProvider;
    public final Constants.AdType adType;
    /**
     * handleLoadError settles this future with a failure result.
     */
    public final SettableFuture loadResultFuture;
    /**
     * Each instance builds its own AdDisplay from the builder with no options set.
     */
    public final AdDisplay handler;

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public PangleAd pangleAd;

    public AbstractDisplayAd(String instanceId, Context context, ActivityProvider activityProvider, ExecutorService executorService, PangleInterceptor pangleMetadataProvider, Constants.AdType adType) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(executorService, "uiExecutorService");
        Intrinsics.checkNotNullParameter(pangleMetadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.instanceId = instanceId;

        this.activityProvider = activityProvider;
        this.uiExecutor = executorService;
        this.metadataProvider = pangleMetadataProvider;
        this.adType = adType;
        SettableFuture create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.loadResultFuture = create;
        this.handler = AdDisplay.newBuilder().build();
    }

    public final void handleLoadError(FetchFailure fetchFailure) {
        // Throws NullPointerException for a null failure, before anything is logged or settled.
        Intrinsics.checkNotNullParameter(fetchFailure, "loadError");
        StringBuilder sb = new StringBuilder();
        sb.append(getLogTag());
        sb.append(" - onLoadError() called. Error: ");
        sb.append(fetchFailure.getErrorType());
        Logger.warn(sb.toString());
        // The warning is written before the future is settled, so the error type is in the log
        // even if a listener on the future fails.
        this.loadResultFuture.set(new DisplayableFetchResult(fetchFailure));
    }

    /**
     * Supplies the prefix for the warning that handleLoadError logs.
     */
    public abstract String getLogTag();
}
