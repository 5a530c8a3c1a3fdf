package app.mediation;

/**
 * AdListMessageHandler uses this for every placement whose type is not BANNER.
 */
public final class FullscreenAdItem extends BannerEventTracker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FullscreenAdItem(TpnPlacementMetadata metadata, PlacementManager placementManager) {
        super(metadata, placementManager);
    }
}
