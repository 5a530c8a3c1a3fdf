/*
 * Represents an auction reply's validity as a flag plus a message. VALID is one shared instance
 * with an empty message, while invalid creates a new instance on each call. Check isValid rather
 * than comparing references.
 */
package app.mediation;

/**
 * Whether an auction reply holds what its kind needs; an invalid one says what is missing.
 */
public final class AuctionResponseValidity {
    public static final AuctionResponseValidity VALID = new AuctionResponseValidity(true, "");

    private final boolean valid;
    private final String message;

    private AuctionResponseValidity(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public static AuctionResponseValidity invalid(String message) {
        return new AuctionResponseValidity(false, message);
    }

    public boolean isValid() {
        return this.valid;
    }

    public String getMessage() {
        return this.message;
    }
}
