// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.FetchResult: when a fetch ended and how.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.internal.Utils;

public class FetchResult {
    private final long time;
    private final FetchFailure fetchFailure;

    public FetchResult(long time, FetchFailure fetchFailure) {
        this.time = time;
        this.fetchFailure = fetchFailure;
    }

    public long getTime() {
        return time;
    }

    public FetchFailure getFetchFailure() {
        return fetchFailure;
    }

    public boolean isSuccess() {
        return fetchFailure == null;
    }

    /** Makes results stamped with the clock's time. */
    public static class Factory {
        public final Utils.ClockHelper clockHelper;

        public Factory(Utils.ClockHelper clockHelper) {
            this.clockHelper = clockHelper;
        }

        public FetchResult a() {
            return new FetchResult(clockHelper.getCurrentTimeMillis(), null);
        }

        public FetchResult success() {
            return a();
        }

        public FetchResult a(FetchFailure failure) {
            return new FetchResult(clockHelper.getCurrentTimeMillis(), failure);
        }

        public FetchResult fromFailure(FetchFailure failure) {
            return a(failure);
        }
    }
}
