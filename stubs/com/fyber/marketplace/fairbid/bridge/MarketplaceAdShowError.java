// Stand-in for the Fyber Marketplace bridge: why a loaded fullscreen ad failed to show.
package com.fyber.marketplace.fairbid.bridge;

public enum MarketplaceAdShowError {
    GENERIC_SHOW_ERROR("Generic show error"),
    EXPIRED_AD_ERROR("The ad has expired");

    private final String message;

    MarketplaceAdShowError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
