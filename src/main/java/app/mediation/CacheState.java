/*
 * Declares a timestamp getter, a readiness query, and refresh and reset operations.
 */
package app.mediation;

public interface CacheState {

    long getTimestamp();

    boolean isReady();

    void refresh();

    void reset();

}
