// Stand-in for the legacy Fyber offer wall SDK's virtual currency error response (bundled in FairBid): the error, its server code and message.
package currency;

public final class VirtualCurrencyResponse {
    public final ResponseErrorCode errorCode;
    public final String code;
    public final String message;

    public VirtualCurrencyResponse(ResponseErrorCode errorCode, String code, String message) {
        this.errorCode = errorCode;
        this.code = code;
        this.message = message;
    }
}
