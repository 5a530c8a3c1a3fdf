package app.offerwall2;

/**
 * The callback type of a virtual currency request; its answers arrive through
 * VirtualCurrencyResponseHandler.
 */
public interface VirtualCurrencyCallbacks extends ShowOfferWallState {}
