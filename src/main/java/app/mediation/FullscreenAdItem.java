package app.mediation;

/**
 * AdListMessageHandler uses this for every placement whose type is not BANNER.
 */
public final class FullscreenAdItem extends PlacementStateObservable {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FullscreenAdItem(TpnPlacementMetadata metadata, PlacementManager placementManager) {
        super(metadata, placementManager);
    }

    /**
     * setChanged is protected in Observable; this lets the fetch and display listeners mark a
     * change before notifying.
     */
    public final void markChanged() {
        setChanged();
    }
}
