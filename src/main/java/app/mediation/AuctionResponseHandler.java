/*
 * Turns the HTTP response to an auction request into the outcome of completionFuture. process
 * reads the raw stream: it records the status and parses the body as JSON unless the status is
 * 204. A parse failure becomes AuctionInvalidResponseException, and its message is kept in
 * lastError. onSuccess completes the future with an AuctionRequestResponse. onError completes it
 * exceptionally and picks the exception type by status range.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.http.FairBidHttpUtils;
import com.fyber.fairbid.http.responses.JsonObjectResponseHandler;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.BufferedReader;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuctionResponseHandler implements JsonObjectResponseHandler {
    public final SettableFuture completionFuture;
    /**
     * -1 until process records a status.
     */
    public int lastStatus;
    /**
     * Message of the last parse or read failure seen by process; null until one occurs.
     */
    public String lastError;

    public AuctionResponseHandler(SettableFuture<AuctionRequestResponse> completionFuture) {
        Intrinsics.checkNotNullParameter(completionFuture, "completionFuture");
        this.completionFuture = completionFuture;
        this.lastStatus = -1;
    }

    @Override
    public final void onError(int httpStatusCode, Map headers, JSONObject response, String httpResponseDescription) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        String msg = "AuctionRequestResponseHandler - onError";
        Logger.debug(msg);
        // trimIndent strips the shared leading spaces, leaving a multi-line log of the status
        // code, the description and the pretty-printed response.
        String str2 = StringsKt
                .trimIndent('\n' + "            AuctionRequestResponseHandler - auction request Failed: \n            Status code: " + httpStatusCode + "\n            Error message: " + httpResponseDescription + "\n            Server response:\n            " + Utils.safeJsonPrettyPrint(response) + "\n            ");
        FairBidHttpUtils.INSTANCE
                .concatenateListIntoString(headers);
        Logger.error(str2);

        // A failure with a 2xx status comes from a response that could not be used
        if (200 <= httpStatusCode && httpStatusCode < 300) {
            // Example: status 200 gives AuctionInvalidResponseException, while 404, 500 and 300
            // give AuctionErrorStatusException.
            completionFuture.setException(new com.fyber.offerwall.AuctionInvalidResponseException(httpStatusCode, httpResponseDescription));
        } else {
            completionFuture.setException(new com.fyber.offerwall.AuctionErrorStatusException(httpStatusCode, httpResponseDescription));
        }
    }

    @Override
    public final void onSuccess(int status, Map headers, JSONObject jsonObject) {
        JSONObject object = jsonObject;
        Intrinsics.checkNotNullParameter(headers, "headers");

        Logger.debug("AuctionRequestResponseHandler - onSuccess");
        Map concatenatedHeaders = FairBidHttpUtils.INSTANCE
                .concatenateListIntoString(headers);

        // 204 is only logged here; the future still completes normally.
        if (status == 204) {
            Logger.debug("Auction replied with a 204 (no fill)");
        }

        // A null body, as from a 204, is replaced by an empty JSONObject, so the response handed
        // to the future always has a body.
        AuctionRequestResponse adapterAuctionResponse = new AuctionRequestResponse(status, concatenatedHeaders, object == null ? new JSONObject() : object);
        completionFuture.set(adapterAuctionResponse);
    }

    @Override
    public final JSONObject process(int status, String statusDescription, InputStream inputStream) {
        // The outer try lets the checked IOException from readBody leave through sneakyThrow,
        // since process declares no exceptions.
        try {
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            lastStatus = status;
            JSONObject body = null;
            // A 204 response has no body to parse
            if (status != 204) {
                try {
                    body = new JSONObject(readBody(inputStream));
                } catch (JSONException e) {
                    String msg = "AuctionRequestResponseHandler - There was an error while parsing the response - " + e.getMessage();
                    Logger.error(msg, (Throwable) e);
                    lastError = e.getMessage();
                    // The thrown message pairs status and description; for example, 200 and "OK"
                    // give "200 OK".
                    throw new com.fyber.offerwall.AuctionInvalidResponseException(status, status + " " + statusDescription);
                } catch (IOException e) {
                    lastError = e.getMessage();
                    throw e;
                }
            }
            return body;
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw here only ends the method for Java's flow
            // rules, and the original exception type reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // The whole body as text, read as UTF-8.
    private static String readBody(InputStream inputStream) throws IOException {
        StringBuilder body = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        // Reads up to 4096 chars per call until read returns -1 at end of stream.
        char[] buffer = new char[4096];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            body.append(buffer, 0, read);
        }
        return body.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception passes through
        // without being wrapped.
        throw (T) thrown;
    }
}
