/*
 * Observable status of a placement that registers its own MessageHandler with the event bus under
 * code 8 as soon as it is constructed. networkEnabled is fixed at construction, and markChanged
 * lets other code set the changed flag, which Observable requires before notifyObservers will
 * notify anyone.
 */
package app.mediation;

import androidx.annotation.Nullable;

import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.Observable;

public final class PlacementStatusObservable extends Observable {

    public final PlacementManager placementManager;

    public boolean inProgress;

    public String status;
    public final boolean networkEnabled;
    public final MessageHandler messageHandler = new MessageHandler(this);

    public PlacementStatusObservable(PlacementManager placementManager, @Nullable NetworkItem networkItem) {
        this.placementManager = placementManager;
        boolean enabled = false;
        // Enabled only when an item is given, is not marked disabled and reports isEnabled() true;
        // a null item counts as disabled.
        if (!(networkItem == null || networkItem.disabled || !networkItem.isEnabled())) {
            enabled = true;
        }
        this.networkEnabled = enabled;
        EventBus.registerReceiver(8, this.messageHandler);
    }

    /**
     * setChanged is protected in Observable, so this static helper is how code outside the
     * subclass can raise the flag.
     */
    public static void markChanged(PlacementStatusObservable observable) {
        observable.setChanged();
    }
}
