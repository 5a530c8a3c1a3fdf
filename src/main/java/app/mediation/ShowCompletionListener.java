/*
 * Listens for the result of a show future and records or closes accordingly.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;

import kotlin.jvm.internal.Intrinsics;

public final class ShowCompletionListener implements SettableFuture.Listener {
    /**
     * Selects the failure behaviour: 0 only records successes; any other value also closes on
     * failure.
     */
    public final int mode;
    public final PlacementShow placementShow;

    public ShowCompletionListener(final PlacementShow placementShow, final int mode) {
        this.mode = mode;
        this.placementShow = placementShow;
    }

    @Override
    public void onComplete(final Object result, final Throwable t) {
        final Boolean success = (Boolean) result;
        // areEqual treats a null result like FALSE, so a future completing with null counts as a
        // failed show.
        if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            // Stores the current epoch milliseconds through the delegated showSuccessTimestamp
            // property.
            this.placementShow.showSuccessTimestamp$delegate.setValue(this.placementShow, PlacementShow.$$delegatedProperties[0], System.currentTimeMillis());
        } else if (this.mode != 0) {
            // Every mode but the first also closes the ad when the show did not succeed
            this.placementShow.adDisplay.closeListener.set(Boolean.FALSE);
        }
    }
}
