/*
 * ExpiringBid subclass that passes its start time and timeout through unchanged.
 */
package app.mediation;

public final class TimeSpan extends ExpiringBid {
    public TimeSpan(long startTime, long timeout) {
        super(startTime, timeout);
    }
}
