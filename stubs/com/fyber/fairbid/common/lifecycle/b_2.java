// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.b: the display result of a banner show.
package com.fyber.fairbid.common.lifecycle;

public class b_2 extends DisplayResult {
    public b_2(Error error) {
        super(error);
    }
}
