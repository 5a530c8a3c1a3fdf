/*
 * Keeps a DivTabsData in c, and value() returns that same instance without a null check.
 */
package app.model;

/**
 * A tabs div.
 */
public final class BaseCachedRewardedAd extends DivBase {
    public final DivTabsData c;

    public BaseCachedRewardedAd(DivTabsData value) {
        this.c = value;
    }

    @Override
    public DivIdentifiable value() {
        return this.c;
    }
}
