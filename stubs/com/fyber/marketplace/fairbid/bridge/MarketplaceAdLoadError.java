// Stand-in for the Fyber Marketplace bridge: why a bridge load failed.
package com.fyber.marketplace.fairbid.bridge;

public enum MarketplaceAdLoadError {
    RESPONSE_VALIDATION_FAILED("Response validation failed"),
    FAILED_TO_PARSE_AD_CONTENT("Failed to parse ad content"),
    FAILED_TO_LOAD_AD("Failed to load ad"),
    FMP_NOT_READY_TO_LOAD_ADS("Fyber Marketplace is not ready to load ads"),
    UNSUPPORTED_AD_TYPE("Unsupported ad type");

    private final String errorMessage;

    MarketplaceAdLoadError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
