// Stand-in for DT Exchange (Inneractive) SDK: ImpressionData, the data of a shown ad (placeholder values).
package com.fyber.inneractive.sdk.external;

public class ImpressionData {
    private final Pricing pricing = new Pricing();
    private String creativeId;

    public Pricing getPricing() { return pricing; }

    public String getCreativeId() { return creativeId; }

    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }

    public static class Pricing {
        private double value;
        private String currency = "USD";

        public double getValue() { return value; }

        public void setValue(double value) { this.value = value; }

        public String getCurrency() { return currency; }
    }
}
