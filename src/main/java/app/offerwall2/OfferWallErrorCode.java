/*
 * Seven fixed failure reasons, each with its text set once by the constructor;
 * ShowOfferWallState.onError receives one of them.
 */
package app.offerwall2;

/**
 * Why an offer wall request could not be made; message is the text handed on to the listener.
 */
public enum OfferWallErrorCode {
  DEVICE_NOT_SUPPORTED("This device is not supported"),
  CONNECTION_ERROR("An error occurred while connecting to the server"),
  SDK_NOT_STARTED("The SDK was not started"),
  NULL_CONTEXT_REFERENCE("A context reference is required"),
  SECURITY_TOKEN_NOT_PROVIDED("A security token is required for this request"),
  MISMATCH_CALLBACK_TYPE("The callback does not match the type of this request"),
  UNKNOWN_ERROR("An unknown error occurred");

  /**
   * The field is public and final, so each constant's text is fixed at class initialization and
   * read directly, with no getter.
   */
  public final String message;

  OfferWallErrorCode(String message) {
    this.message = message;
  }
}
