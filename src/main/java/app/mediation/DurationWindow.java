/*
 * Builds an ExpiringBid from only a start time and a duration, passing null and zero for the other
 * two arguments.
 */
package app.mediation;

public final class DurationWindow extends ExpiringBid {

    public DurationWindow(long currentTimeMillis, long expirationDuration) {
        super(currentTimeMillis, expirationDuration, null, 0);
    }

}
