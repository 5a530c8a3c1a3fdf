/*
 * A single shared map, reached through INSTANCE, from placement id to the offer wall's base
 * address; callers read and write entries directly.
 */
package util;

import java.util.HashMap;

/**
 * The offer wall's base address per placement id ("vcs", ...); a placement with no entry gets none.
 */
public final class PlacementCache {
    public static final PlacementCache INSTANCE = new PlacementCache();

    public final HashMap<String, String> entries = new HashMap<>();

    private PlacementCache() {
    }
}
