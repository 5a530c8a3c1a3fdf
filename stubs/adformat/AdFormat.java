// Stand-in for the legacy Fyber Offer Wall SDK's ad format enum (bundled in FairBid): which kind of ad a request is for.
package adformat;

public enum AdFormat {
    OFFER_WALL
}
