// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.MetadataReport: the creative metadata of one ad.
package com.fyber.fairbid.adtransparency.interceptors;

public class MetadataReport {
    private final String url;
    private final String content;

    public MetadataReport(String url, String content) {
        this.url = url;
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public boolean isEmpty() {
        return (url == null || url.isEmpty()) && (content == null || content.isEmpty());
    }

    @Override
    public String toString() {
        return "MetadataReport{url='" + url + "', content='" + content + "'}";
    }
}
