/*
 * One method, handed a Context and the InMobiBiddingAgent whose ad is fetched early.
 */
package com.velvovik.adapters.inmobi;

import android.content.Context;

/**
 * An InMobi agent that can fetch its ad ahead of the load (the preload manager), for a bid.
 */
public interface CustomParamsProvider {
    void preload(Context context, InMobiBiddingAgent bidder);
}
