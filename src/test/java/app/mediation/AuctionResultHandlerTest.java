/*
 * Builds an interstitial placement request whose ad unit has no waterfall entries and whose
 * exchange fallback has no fill. It feeds the request's AuctionResultHandler a completed auction
 * and waits on the placement future. The resulting record keeps the fetch window and waterfall
 * audit it was given, and has no network result, no fallback reason and no successful result.
 */
package app.mediation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.offerwall.PlacementRequest;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.EmptyList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How a placement request ends once its auction has answered: a skipped auction is a failure,
 * which walks the ad unit's fallback order (waterfall, then exchange); with no waterfall winner
 * and no exchange fill the request still completes, with an audit record that carries no fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuctionResultHandlerTest {
    /**
     * One thread runs the scheduled work of both the request and its exchange fallback.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);

    @After
    public void stop() {
        // shutdownNow stops the thread after each test.
        executor.shutdownNow();
    }

    @Test
    public void aSkippedAuctionWithNothingToFallBackToEndsWithAnEmptyRecord() throws Exception {
        Placement placement = new Placement(7, "Interstitial", Constants.AdType.INTERSTITIAL, false, true, true);
        // Both empty lists leave the ad unit with nothing to try.
        WaterfallState adUnit = new WaterfallState("123", 0, EmptyList.INSTANCE, EmptyList.INSTANCE, "main",
                NoOpAdapter.instance, TriState.UNDEFINED, 10, true, AuctionType.NONE, AuctionType.WATERFALL, false, null);
        MediationRequest mediationRequest = new MediationRequest(Constants.AdType.INTERSTITIAL, 7);
        // The exchange fallback has not run its own auction, so it has no fill to offer.
        ExchangeFallback exchange = new ExchangeFallback(placement, adUnit, null, mediationRequest, null, null, null,
                executor, null, null, null, null, null, null, null);
        PlacementRequest request = new PlacementRequest(placement, adUnit, null, mediationRequest, null, null, null,
                null, executor, null, null, null, null, null, null, null, exchange);
        WaterfallAuditResult waterfall = new WaterfallAuditResult(placement, adUnit, mediationRequest, 0L, 0L);
        SettableFuture placementFuture = SettableFuture.create();
        DurationWindow skipped = new DurationWindow(System.currentTimeMillis(), 0L);

        // The second argument is null, so no auction result is passed alongside the window.
        new AuctionResultHandler(request, waterfall, 0L, placementFuture, 0).onComplete(skipped, null);

        // The five-second timeout turns a request that never completes into a failure rather than
        // a hang.
        AdAuditRecord record = (AdAuditRecord) placementFuture.get(5, TimeUnit.SECONDS);
        assertSame(skipped, record.fetchInfo);
        assertSame(waterfall, record.auditResult);
        assertNull(record.networkResult);
        assertNull(record.fallbackReason);
        assertFalse(record.hasSuccessfulResult());
    }
}
