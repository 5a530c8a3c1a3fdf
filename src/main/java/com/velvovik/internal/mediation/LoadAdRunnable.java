/*
 * Holds the state that AdController's walk reads and advances; it runs nothing by itself.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;

/**
 * The waterfall of one controller: its agents in price order and the index of the next to
 * request.
 */
public final class LoadAdRunnable {

    public MediationAgent[] units;
    /**
     * loadNext resets this to 0, and requestNext moves it past each agent it asks.
     */
    public int currentIndex;

    public LoadAdRunnable(MediationAgent[] units) {
        this.units = units;
    }
}
