package app.mediation;

/**
 * Fallback reasons, each holding its fixed string form in value.
 */
public enum FallbackReason {
    AUCTION("auction"),
    PMN("PMN"),
    EXCHANGE("exchange"),
    EXCHANGE_FALLBACK("exchange_fallback");

    public final String value;

    FallbackReason(String str) {
        this.value = str;
    }
}
