/*
 * Names the two products; SetupTask compares its host module against FAIRBID to decide whether
 * extra data is added.
 */
package app.mediation;

public enum AdProduct {
    FAIRBID("FairBid"),
    OFFERWALL("Offer Wall");

    AdProduct(String displayName) {
    }
}
