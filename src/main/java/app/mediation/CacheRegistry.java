/*
 * Singleton that exposes two process-wide, insertion-ordered maps. The getters return the static
 * maps themselves, so every caller shares and can modify the same instances with no
 * synchronization.
 */
package app.mediation;

import java.util.LinkedHashMap;

public final class CacheRegistry {

    public static final CacheRegistry INSTANCE = new CacheRegistry();

    public static final LinkedHashMap primaryCache = new LinkedHashMap();
    public static final LinkedHashMap secondaryCache = new LinkedHashMap();

    public final LinkedHashMap getSecondaryCache() {
        return secondaryCache;
    }

    public final LinkedHashMap getPrimaryCache() {
        return primaryCache;
    }
}
