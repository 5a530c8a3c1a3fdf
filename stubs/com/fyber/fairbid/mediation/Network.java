// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.Network: the networks FairBid mediates, by canonical and marketing name.
package com.fyber.fairbid.mediation;

public enum Network {
    ADCOLONY("adcolony", "AdColony"),
    ADMOB("admob", "AdMob"),
    AMAZON("amazon", "Amazon"),
    APPLOVIN("applovin", "AppLovin"),
    CHARTBOOST("chartboost", "Chartboost"),
    FYBERMARKETPLACE("fyber_marketplace", "Fyber Marketplace"),
    GAM("gam", "Google Ad Manager"),
    HYPRMX("hyprmx", "HyprMX"),
    INMOBI("inmobi", "InMobi"),
    IRONSOURCE("ironsource", "ironSource"),
    META("facebook", "Meta Audience Network"),
    MINTEGRAL("mintegral", "Mintegral"),
    MYTARGET("mytarget", "myTarget"),
    OGURY("ogury", "Ogury"),
    PANGLE("pangle", "Pangle"),
    UNITYADS("unityads", "Unity Ads"),
    VERVE("verve", "Verve"),
    VUNGLE("vungle", "Liftoff Monetize");

    private final String canonicalName;
    private final String marketingName;

    Network(String canonicalName, String marketingName) {
        this.canonicalName = canonicalName;
        this.marketingName = marketingName;
    }

    public String getCanonicalName() {
        return canonicalName;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public static Network fromName(String name) {
        for (Network network : values()) {
            if (network.canonicalName.equalsIgnoreCase(name)) {
                return network;
            }
        }
        return null;
    }
}
