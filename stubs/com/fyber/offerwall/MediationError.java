// Stand-in for a FairBid SDK internal (com.fyber.offerwall.MediationError): why a mediation run ended without a result.
package com.fyber.offerwall;

public abstract class MediationError extends Exception {
    /** The reason reported when the request falls back after this error. */
    public final app.mediation.FallbackReason fallbackReason;

    protected MediationError(String message, Throwable cause) {
        this(message, cause, app.mediation.FallbackReason.AUCTION);
    }

    protected MediationError(String message, Throwable cause, app.mediation.FallbackReason fallbackReason) {
        super(message, cause);
        this.fallbackReason = fallbackReason;
    }

    /** The exchange's (marketplace) winner failed to load. */
    public static final class ExchangeLoadFailure extends MediationError {
        public ExchangeLoadFailure(String message) {
            super(message, null, app.mediation.FallbackReason.EXCHANGE);
        }
    }

    /** A programmatic network's winner failed to load. */
    public static final class ProgrammaticLoadFailure extends MediationError {
        public ProgrammaticLoadFailure(String message) {
            super(message, null, app.mediation.FallbackReason.PMN);
        }
    }

    public static final class Aborted extends MediationError {
        public Aborted() {
            super("Mediation aborted", null);
        }
    }

    public static final class AdapterNotFound extends MediationError {
        public final String network;

        public AdapterNotFound(String network) {
            super("Adapter not found: " + network, null);
            this.network = network;
        }
    }

    public static final class MarketplaceAdapterNotFound extends MediationError {
        public MarketplaceAdapterNotFound() {
            super("Marketplace adapter not found", null);
        }
    }

    public static final class MissingConfig extends MediationError {
        public MissingConfig() {
            super("Missing configuration", null);
        }
    }

    /** The auction gave the waterfall's own winner back, but the waterfall had none. */
    public static final class NoWaterfallFill extends MediationError {
        public NoWaterfallFill() {
            super("No waterfall fill to fall back on", null);
        }
    }

    /** The marketplace is disabled for this ad type. */
    public static final class MarketplaceDisabled extends MediationError {
        public MarketplaceDisabled() {
            super("Marketplace disabled", null);
        }
    }

    /** The auction was skipped. */
    public static final class AuctionSkipped extends MediationError {
        public AuctionSkipped() {
            super("Auction skipped", null);
        }
    }

    public static final class Unknown extends MediationError {
        public Unknown(Throwable cause) {
            super(cause != null ? cause.getMessage() : "Unknown error", cause);
        }
    }

    /** The exchange's reply lacked what its ad type needs. */
    public static final class InvalidAuctionResponse extends MediationError {
        public InvalidAuctionResponse(String message) {
            super(message, null);
        }
    }

    /** The reply of a programmatic win could not be read as JSON. */
    public static final class ProgrammaticParseFailure extends MediationError {
        public ProgrammaticParseFailure() {
            super("There was a problem parsing the json for a programmatic response", null);
        }
    }

    /** The programmatic win could not be turned into an ad. */
    public static final class ProgrammaticResponseFailure extends MediationError {
        public ProgrammaticResponseFailure(String message) {
            super(message, null);
        }
    }

    /** The exchange answered with an empty body. */
    public static final class EmptyAuctionResponse extends MediationError {
        public EmptyAuctionResponse(String message) {
            super(message, null);
        }
    }

    /** The auction request timed out. */
    public static final class AuctionTimeout extends MediationError {
        public AuctionTimeout(java.util.concurrent.TimeoutException cause) {
            super(cause.getMessage(), cause);
        }
    }
}
