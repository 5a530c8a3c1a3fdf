package app.mediation;

import com.hyprmx.android.sdk.placement.PlacementListener;

/**
 * Shared listener that defines no methods of its own, for places that need a PlacementListener but
 * ignore its events.
 */
public final class NoopPlacementListener implements PlacementListener {
    public static final NoopPlacementListener instance = new NoopPlacementListener();

    static {
        // Makes sure the registry is initialized together with this listener
        CacheRegistry registry = CacheRegistry.INSTANCE;
    }
}
