// Stand-in for the legacy Fyber offer wall SDK's virtual currency error type (bundled in FairBid): why a currency request failed.
package currency;

public enum ResponseErrorCode {
    ERROR_INVALID_RESPONSE,
    ERROR_INVALID_RESPONSE_SIGNATURE,
    SERVER_RETURNED_ERROR,
    ERROR_OTHER
}
