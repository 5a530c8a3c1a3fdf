// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.abstr.FetchConstraintsWhileOnScreen: what an ad on screen keeps a network from fetching.
package com.fyber.fairbid.mediation.abstr;

public enum FetchConstraintsWhileOnScreen {
    /** The same instance of the same ad type may not fetch. */
    INSTANCE,
    /** As INSTANCE, for banners only. */
    BANNER_INSTANCE,
    /** Nothing of the same ad type may fetch. */
    ADTYPE,
    /** Nothing may fetch while any ad shows. */
    ALL,
    /** No constraint. */
    NONE
}
