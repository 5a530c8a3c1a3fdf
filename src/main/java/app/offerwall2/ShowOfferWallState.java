/*
 * Single-method callback; VirtualCurrencyCallbacks extends it and so inherits onError.
 */
package app.offerwall2;

/**
 * The base callback of every offer wall request: told when the request could not be made.
 */
public interface ShowOfferWallState {
  void onError(OfferWallErrorCode error);
}
