/*
 * Singleton exposing one process-wide, insertion-ordered set that every caller shares with no
 * synchronization.
 */
package app.mediation;

import java.util.LinkedHashSet;

public final class TrackerRegistry {
    public static final TrackerRegistry INSTANCE = new TrackerRegistry();
    public static final LinkedHashSet trackedItems = new LinkedHashSet();
}
