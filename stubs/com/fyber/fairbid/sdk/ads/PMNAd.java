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

    /**
     * The ad of a programmatic win: the "pmn" object's pmn_id names the network among those sent
     * in the request, whose network name becomes the ad's pmn id.
     */
    public static PMNAd fromAuction(String markup, org.json.JSONObject pmn, double price,
                                    java.util.List<com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo> networks)
            throws org.json.JSONException {
        String pmnId = pmn.getString("pmn_id");
        for (com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo info : networks) {
            if (pmnId.equals(info.getProgrammaticName())) {
                return new PMNAd(info.getNetworkName(), markup);
            }
        }
        throw new IllegalStateException("There is no programmatic network whose identifier is '" + pmnId + "'");
    }
}
