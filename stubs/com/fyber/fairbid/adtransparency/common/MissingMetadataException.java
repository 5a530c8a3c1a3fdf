// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.common.MissingMetadataException: why ad metadata could not be read.
package com.fyber.fairbid.adtransparency.common;

public class MissingMetadataException extends Exception {
    public static final Companion Companion = new Companion();

    public enum Reason {
        UNKNOWN,
        PARSING_ERROR,
        READ_TIMEOUT,
        NOT_INJECTED,
        NO_METADATA
    }

    private final Reason reason;

    public MissingMetadataException(Reason reason, String message) {
        super(message);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    public static final class Companion {
        private Companion() {
        }

        public MissingMetadataException metadataParsingException() {
            return new MissingMetadataException(Reason.PARSING_ERROR, "Metadata could not be parsed");
        }

        public MissingMetadataException metadataReadTimeoutException() {
            return new MissingMetadataException(Reason.READ_TIMEOUT, "Metadata read timed out");
        }

        public MissingMetadataException getAdNotInterceptedException() {
            return new MissingMetadataException(Reason.NO_METADATA, "The ad was not intercepted");
        }

        public MissingMetadataException unknownException() {
            return new MissingMetadataException(Reason.UNKNOWN, "Unknown metadata error");
        }
    }
}
