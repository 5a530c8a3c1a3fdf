// Stand-in for FairBid SDK's com.fyber.fairbid.common.lifecycle.DisplayResult: the outcome of showing an ad.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.banner.BannerWrapper;

public class DisplayResult {
    public static final Companion Companion = new Companion();
    public static final DisplayResult SUCCESS = new DisplayResult();
    public static final DisplayResult NOT_READY = new DisplayResult(new Error(ErrorType.NOT_READY, "Ad not ready", null));
    public static final DisplayResult UNKNOWN = new DisplayResult(new Error(ErrorType.INTERNAL_ERROR, "Unknown error", null));

    private final Error error;
    private final BannerWrapper bannerWrapper;
    private boolean wasBannerDestroyed;
    private long displayTimeout;

    private DisplayResult() {
        this.error = null;
        this.bannerWrapper = null;
    }

    public DisplayResult(Error error) {
        this.error = error;
        this.bannerWrapper = null;
    }

    public DisplayResult(BannerWrapper bannerWrapper) {
        this.error = null;
        this.bannerWrapper = bannerWrapper;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Error getError() {
        return error;
    }

    public String getErrorMessage() {
        return error != null ? error.getDescription() : null;
    }

    public RequestFailure getFetchFailure() {
        return error != null ? error.getRequestFailure() : null;
    }

    public BannerWrapper getBannerWrapper() {
        return bannerWrapper;
    }

    public boolean getWasBannerDestroyed() {
        return wasBannerDestroyed;
    }

    public void setWasBannerDestroyed(boolean wasBannerDestroyed) {
        this.wasBannerDestroyed = wasBannerDestroyed;
    }

    public long getDisplayTimeout() {
        return displayTimeout;
    }

    public void setDisplayTimeout(long displayTimeout) {
        this.displayTimeout = displayTimeout;
    }

    public enum ErrorType {
        AD_EXPIRED,
        AD_REUSED,
        APP_NOT_FOREGROUND,
        INTERNAL_ERROR,
        NOT_READY,
        REQUEST_ERROR,
        TIMEOUT
    }

    public static class Error {
        private final ErrorType errorType;
        private final String description;
        private final RequestFailure requestFailure;

        public Error(ErrorType errorType, String description, RequestFailure requestFailure) {
            this.errorType = errorType;
            this.description = description;
            this.requestFailure = requestFailure;
        }

        public ErrorType getErrorType() {
            return errorType;
        }

        public String getDescription() {
            return description;
        }

        public RequestFailure getRequestFailure() {
            return requestFailure;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public DisplayResult a(ErrorType errorType, String description) {
            return new DisplayResult(new Error(errorType, description, null));
        }
    }
}
