/*
 * Singleton exposing two static, raw-typed LinkedHashMaps. The getters return the maps themselves,
 * so every caller reads and changes the same insertion-ordered instances.
 */
package app.mediation;

import java.util.LinkedHashMap;

public final class DisplayStateRegistry {

    public static final DisplayStateRegistry instance = new DisplayStateRegistry();

    public static final LinkedHashMap pendingRequests = new LinkedHashMap();
    public static final LinkedHashMap cachedResults = new LinkedHashMap();

    public final LinkedHashMap getCachedResults() {

        return cachedResults;

    }

    public final LinkedHashMap getPendingRequests() {

        return pendingRequests;

    }

}
