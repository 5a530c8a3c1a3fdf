/*
 * Defines the fetch lifecycle as a small state graph. init leads to fetching, which ends in failed
 * or ready, and a ready fetch is either shown directly or passes through dirty first.
 */
package app.mediation;

import java.util.Arrays;
import java.util.List;

/**
 * Each state lists the states it may move to; failed and shown are terminal.
 */
public enum FetchState {
    failed,
    shown,
    dirty(shown),
    ready(dirty, shown),
    fetching(failed, ready),
    /**
     * Declared last because a constant may only name earlier ones as successors.
     */
    init(fetching);
    
    public final List<FetchState> nextStates;

    FetchState(FetchState... cacheStateArr) {
        // Arrays.asList gives a fixed-size list, so nextStates can never grow or shrink.
        this.nextStates = Arrays.asList(cacheStateArr);
    }
}
