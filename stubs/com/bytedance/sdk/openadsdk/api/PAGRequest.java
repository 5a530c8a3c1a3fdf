// Stand-in for Pangle SDK: the base of requests.
package com.bytedance.sdk.openadsdk.api;

public class PAGRequest {
    private String adString;

    public void setAdString(String adString) { this.adString = adString; }

    public String getAdString() { return adString; }
}
