/*
 * Mutable holder pairing a SignalMarker config with a Calendar timestamp.
 */
package app.mediation;

import java.util.Calendar;

public final class CacheEntry {
    public SignalMarker config;
    public Calendar timestamp;
}
