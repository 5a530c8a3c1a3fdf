// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.ads.PMNAd: a programmatic ad's markup as returned by the auction.
package com.fyber.fairbid.sdk.ads;

public class PMNAd {
    private final String pmnId;
    private final String markup;

    public PMNAd(String pmnId, String markup) {
        this.pmnId = pmnId;
        this.markup = markup;
    }

    public String getPmnId() {
        return pmnId;
    }

    public String getMarkup() {
        return markup;
    }
}
