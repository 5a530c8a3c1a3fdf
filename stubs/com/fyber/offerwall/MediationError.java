// Stand-in for a FairBid SDK internal (com.fyber.offerwall.MediationError): why a mediation run ended without a result.
package com.fyber.offerwall;

public abstract class MediationError extends Exception {
    protected MediationError(String message, Throwable cause) {
        super(message, cause);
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

    public static final class Unknown extends MediationError {
        public Unknown(Throwable cause) {
            super(cause != null ? cause.getMessage() : "Unknown error", cause);
        }
    }
}
