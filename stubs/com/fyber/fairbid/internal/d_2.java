// Stand-in for FairBid SDK's com.fyber.fairbid.internal.d (obfuscated): the Offer Wall's tracking ids. b is this
// run's tracking id, lastTrackingTime when it last tracked (-1 before any).
package com.fyber.fairbid.internal;

import java.util.UUID;

public final class d_2 {
    public final String b = UUID.randomUUID().toString();
    public long lastTrackingTime = -1L;
}
