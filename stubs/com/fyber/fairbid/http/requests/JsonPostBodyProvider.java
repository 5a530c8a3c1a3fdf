// Stand-in for FairBid SDK's com.fyber.fairbid.http.requests.JsonPostBodyProvider: a JSON request body.
package com.fyber.fairbid.http.requests;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JsonPostBodyProvider {
    private final JSONObject body;

    public JsonPostBodyProvider(JSONObject body) {
        this.body = body;
    }

    public String getContentType() {
        return "application/json";
    }

    public byte[] getBody() {
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
