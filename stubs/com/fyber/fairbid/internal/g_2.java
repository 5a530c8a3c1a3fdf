// Stand-in for FairBid SDK's com.fyber.fairbid.internal.g (obfuscated): the lookup of a configured placement by its id,
// handed to the auto-request controller by whoever builds it.
package com.fyber.fairbid.internal;

public interface g_2 {
    /** The placement (com.fyber.fairbid.sdk.placements.Placement) with this id. */
    Object invoke(int placementId);
}
