/*
 * Holds two concurrent maps and a FetchResult factory, plus static checks on a FetchStateMachine.
 * Each check reads the machine's state while holding the machine's monitor, then decides outside
 * that lock. One check flags a fetch that has run longer than the no-response cache window. The
 * other flags a ready state whose ad reports itself unavailable.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class FetchStateTracker {
    public final ConcurrentHashMap adStates = new ConcurrentHashMap();
    public final ConcurrentHashMap fetchTimestamps = new ConcurrentHashMap();
    public final FetchResult.Factory fetchResultListener;

    public FetchStateTracker(FetchResult.Factory fetchResultListener) {
        this.fetchResultListener = fetchResultListener;
    }

    public static boolean isFetchOverdue(FetchStateMachine fetchStateMachine, long j) {
        FetchState state;
        synchronized (fetchStateMachine) {
            state = fetchStateMachine.state;
        }
        if (state != FetchState.fetching) {
            return false;
        }
        // Elapsed time since the fetch began, in the caller's unit for j. For example, start 1000,
        // now 6500 and window 5000 give 5500 > 5000, which returns true; an elapsed time of
        // exactly 5000 returns false.
        long j2 = j - fetchStateMachine.fetchStartTime;
        int i = fetchStateMachine.noResponseCacheWindow;
        boolean z = j2 > ((long) i);
        if (z) {
            Locale locale = Locale.ENGLISH;
            String str = "FetchStateMachine - the current fetch is ongoing for %d ms and is outside of the `no response cache` window of %d ms";
            Object[] objArr = {Long.valueOf(j2), Integer.valueOf(i)};

            Logger.debug(String.format(locale, str, objArr));
        }
        return z;
    }

    public static boolean isReadyButUnavailable(FetchStateMachine fetchStateMachine) {
        FetchState state;
        synchronized (fetchStateMachine) {
            state = fetchStateMachine.state;
        }
        return state == FetchState.ready && !fetchStateMachine.getAd().isAvailable();
    }
}
