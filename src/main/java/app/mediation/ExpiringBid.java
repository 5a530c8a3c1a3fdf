package app.mediation;

/**
 * Base class for a bid holding a start time, a timeout and an optional response.
 */
public abstract class ExpiringBid {
    /**
     * Both values are stored as given. Nothing here checks their range or that timeoutMillis is
     * positive.
     */
    public final long startTime;
    public final long timeoutMillis;
    public final AuctionBase response;

    /**
     * The trailing int argument is ignored.
     */
    public ExpiringBid(long startTime, long timeoutMillis, AuctionBase response, int i) {
        this(startTime, timeoutMillis, response);
    }

    /**
     * Creates a bid without a response.
     *
     * @param startTime The start time of the bid.
     * @param timeoutMillis The timeout of the bid.
     */
    public ExpiringBid(long startTime, long timeoutMillis) {
        // Builds a bid whose response is null, so getResponse returns null until a subclass
        // supplies one.
        this(startTime, timeoutMillis, null, 0);
    }

    /**
     * @param startTime The start time of the bid.
     * @param timeoutMillis The timeout of the bid.
     * @param response The response, may be null.
     */
    public ExpiringBid(long startTime, long timeoutMillis, AuctionBase response) {
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
        this.response = response;
    }

    public AuctionBase getResponse() {
        return this.response;
    }
}
