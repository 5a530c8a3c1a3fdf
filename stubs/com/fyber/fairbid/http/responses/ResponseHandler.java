// Stand-in for FairBid SDK's com.fyber.fairbid.http.responses.ResponseHandler: what an HTTP request reports back.
package com.fyber.fairbid.http.responses;

import java.util.Map;

public interface ResponseHandler<T> {
    void onSuccess(int statusCode, Map headers, T parsedResponse);

    void onError(int statusCode, Map headers, T parsedResponse, String errorMessage);
}
