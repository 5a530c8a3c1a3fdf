package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryAdListener;

import java.util.concurrent.atomic.AtomicBoolean;

import static app.divutil.DivUtilsKt.requireNonNullParameter;

/**
 * Only checks that both arguments are non-null; no reference to either is kept.
 */
public class OguryListener implements OguryAdListener {
    public OguryListener(final SettableFuture<DisplayableFetchResult> fetchResult, final BaseCachedAd6 oguryCachedAd) {
        requireNonNullParameter(fetchResult, "fetchResult");
        requireNonNullParameter(oguryCachedAd, "oguryCachedAd");
        new AtomicBoolean(false);
    }

}
