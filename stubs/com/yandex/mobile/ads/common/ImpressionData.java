// Stand-in for Yandex Mobile Ads SDK: the impression data, as JSON text (a placeholder impression carries no revenue).
package com.yandex.mobile.ads.common;

public class ImpressionData {
    private final String rawData;

    public ImpressionData(String rawData) { this.rawData = rawData; }

    public String getRawData() { return rawData; }
}
