/*
 * Runs one signed currency request and turns the raw HTTP answer into a typed result. The body is
 * read as JSON only after its signature header matches. Results reach callback through task
 * objects posted to the main looper. call() also returns the answer, so an executor future sees
 * the same value as the callback, or null when the connection failed.
 */
package app.mediation;

import android.os.Handler;
import android.os.Looper;

import app.offerwall2.OfferWallErrorCode;
import currency.ResponseErrorCode;
import currency.VirtualCurrencyResponse;
import currency.VirtualCurrencySuccessResponse;
import util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * One virtual currency request to the offer wall's server, run on the offer wall's executor. call() fetches the
 * request address the config writes, checks the answer's signature against the security token and hands the
 * answer to callback on the main thread: coins earned to onResponse, a server error to handle, a request that
 * could not reach the server to onRequestError.
 */
public abstract class OfferWallLoader implements Callable<Object> {
    public static final String SIGNATURE_HEADER = "X-Response-Signature";

    public final TransactionData config;
    public final String securityToken;
    /**
     * Each posted task captures this field when it is created, so it must be set before call()
     * runs.
     */
    public OfferWallResponseHandler callback;

    public OfferWallLoader(TransactionData config, String securityToken) {
        this.config = config;
        this.securityToken = securityToken;
    }

    @Override
    public Object call() {
        HttpRequest request;
        try {
            // Any IOException while building or sending the request becomes CONNECTION_ERROR,
            // nothing is parsed, and call() returns null.
            request = new HttpRequest(this.config.toLabel());
            request.send();
        } catch (IOException e) {
            Logger.error("OfferWallLoader", e.getMessage());
            post(new RequestErrorTask(this.callback, OfferWallErrorCode.CONNECTION_ERROR));
            return null;
        }
        Object answer = parse(request.responseCode, request.body, signatureOf(request.responseHeaders));
        if (answer instanceof VirtualCurrencySuccessResponse) {
            VirtualCurrencySuccessResponse success = (VirtualCurrencySuccessResponse) answer;
            post(new DeferredCallback(this.callback, success));
            // The toast check runs after the callback task is posted, and both go to the same
            // looper, so the callback runs before any toast.
            notifyUser(success);
        } else {
            // Every answer that isn't a success goes this way, including refused signatures and
            // unreadable JSON.
            post(new DeferredDisplayTask(this.callback, (VirtualCurrencyResponse) answer));
        }
        return answer;
    }

    /**
     * A 200 answer signed with the security token is the coins earned since the last transaction; any other
     * status is the server's error; an answer that can't be read or whose signature doesn't match is refused.
     */
    public final Object parse(int responseCode, String body, String signature) {
        // The signature is checked first, so a null body, a missing header or an unset token gives
        // the signature error even when the status isn't 200.
        if (body == null || !signatureMatches(body, signature)) {
            return new VirtualCurrencyResponse(ResponseErrorCode.ERROR_INVALID_RESPONSE_SIGNATURE, "",
                    "The signature of the answer doesn't match");
        }
        try {
            JSONObject json = new JSONObject(body);
            if (responseCode == 200) {
                // delta_of_coins and latest_transaction_id are required and throw JSONException
                // when absent; the currency fields fall back to empty strings and false.
                return new VirtualCurrencySuccessResponse(json.getDouble("delta_of_coins"),
                        json.getString("latest_transaction_id"), json.optString("currency_id"),
                        json.optString("currency_name"), json.optBoolean("is_default"));
            }
            return new VirtualCurrencyResponse(ResponseErrorCode.SERVER_RETURNED_ERROR, json.optString("code"),
                    ErrorCodes.firstNonEmpty(json.optString("message"), ErrorCodes.UNKNOWN_ERROR.message));
        } catch (JSONException e) {
            // Reached when a body passes the signature check but isn't valid JSON, or when a 200
            // answer lacks a required key.
            return new VirtualCurrencyResponse(ResponseErrorCode.ERROR_INVALID_RESPONSE, "", e.getMessage());
        }
    }

    /** Whether the signature is the SHA-1 of the body followed by the security token. */
    public final boolean signatureMatches(String body, String signature) {
        if (signature == null || this.securityToken == null) {
            return false;
        }
        try {
            // The token is appended to the body before hashing the UTF-8 bytes; body {} with token
            // t hashes the bytes of {}t.
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((body + this.securityToken).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits with the sign bit dropped: byte -1 gives ff, so
                // a 20-byte SHA-1 digest yields 40 characters.
                hex.append(String.format(Locale.ENGLISH, "%02x", b));
            }
            // The comparison ignores case, so an upper-case hex header also matches.
            return hex.toString().equalsIgnoreCase(signature);
        } catch (NoSuchAlgorithmException e) {
            return false;
        }
    }

    private static String signatureOf(Map headers) {
        if (headers == null) {
            return null;
        }
        // Header names are matched ignoring case and null keys are skipped; only the first value
        // of the first matching header is used.
        for (Object entry : headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            if (header.getKey() != null && SIGNATURE_HEADER.equalsIgnoreCase((String) header.getKey())) {
                List values = (List) header.getValue();
                return values == null || values.isEmpty() ? null : (String) values.get(0);
            }
        }
        return null;
    }

    /** A currency request that asks for it tells the user of coins earned, with a toast. */
    private void notifyUser(VirtualCurrencySuccessResponse success) {
        // Only an AdLoader with a positive coin delta can show a toast; a zero or negative delta
        // stays silent.
        if (!(this instanceof AdLoader) || success.deltaOfCoins <= 0) {
            return;
        }
        AdLoader loader = (AdLoader) this;
        if (Boolean.TRUE.equals(loader.adRequest.getExtra("NOTIFY_USER_ON_REWARD"))) {
            // %.0f rounds the delta to a whole number half up: 2.5 coins of Gold reads "3 Gold
            // earned".
            String message = String.format(Locale.ENGLISH, "%.0f %s earned",
                    success.deltaOfCoins, success.currencyName);
            post(new ShowToastAction(loader, message));
        }
    }

    private static void post(Runnable task) {
        // A new Handler bound to the main looper, so tasks run on the UI thread whichever thread
        // call() runs on, in the order they were posted.
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Tells the callback that the request could not be made. */
    public static final class RequestErrorTask extends SafeTask {
        public final OfferWallResponseHandler callback;
        public final OfferWallErrorCode error;

        public RequestErrorTask(OfferWallResponseHandler callback, OfferWallErrorCode error) {
            this.callback = callback;
            this.error = error;
        }

        @Override
        public final void execute() {
            this.callback.onRequestError(this.error);
        }
    }
}
