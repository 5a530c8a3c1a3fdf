/*
 * Removes an expirable from its owner's entries map as soon as either callback outcome arrives.
 */
package app.mediation;

public final class ExpiryRemover implements ActionCallbacks {
    public final ExpirableCache owner;
    public final AuctionBase expirable;

    public ExpiryRemover(ExpirableCache owner, AuctionBase expirable) {
        this.owner = owner;
        this.expirable = expirable;
    }

    @Override
    public final void onSuccess() {
        // Success and failure act the same way, so the entry leaves the map whichever way it ends.
        this.owner.entries.remove(this.expirable);
    }

    @Override
    public final void onFailure() {
        this.owner.entries.remove(this.expirable);
    }
}
