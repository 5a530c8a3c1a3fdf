/*
 * OguryAdListener whose constructor requires non-null fetchResult and oguryCachedAd and fails fast
 * through Kotlin's parameter null-check.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public class OguryListener implements OguryAdListener {
    public OguryListener(final SettableFuture<DisplayableFetchResult> fetchResult, final OguryCachedAdBase oguryCachedAd) {
        checkNotNullParameter(fetchResult, "fetchResult");
        checkNotNullParameter(oguryCachedAd, "oguryCachedAd");
        new AtomicBoolean(false);
    }

}
