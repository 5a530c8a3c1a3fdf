/*
 * Holds a shared unknown-error response and a map of errors by code, plus a helper that falls back
 * to a default string.
 */
package app.mediation;

import currency.ResponseErrorCode;
import currency.VirtualCurrencyResponse;
import util.StringUtilsKt;

import java.util.HashMap;

public final class ErrorCodes {
    public static final VirtualCurrencyResponse UNKNOWN_ERROR = new VirtualCurrencyResponse(ResponseErrorCode.ERROR_OTHER, "", "Unknown error");
    public final HashMap errorsByCode = new HashMap();

    /**
     * Returns fallback whenever StringUtilsKt.isNotEmpty rejects str.
     */
    public static String firstNonEmpty(String str, String fallback) {
        if (!StringUtilsKt.isNotEmpty(str)) {
            return fallback;
        }
        return str;
    }
}
