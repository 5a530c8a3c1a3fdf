// Stand-in for FairBid SDK's com.fyber.fairbid.http.responses.JsonObjectResponseHandler: a handler whose body is parsed as a JSON object.
package com.fyber.fairbid.http.responses;

import org.json.JSONObject;

import java.io.InputStream;

public interface JsonObjectResponseHandler extends ResponseHandler<JSONObject> {
    JSONObject process(int status, String statusDescription, InputStream inputStream);
}
