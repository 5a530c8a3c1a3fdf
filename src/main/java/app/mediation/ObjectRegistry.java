/*
 * Gives process-wide access to one insertion-ordered map through a static field.
 */
package app.mediation;

import java.util.LinkedHashMap;

public final class ObjectRegistry {
    public static final ObjectRegistry INSTANCE = new ObjectRegistry();
    public static final LinkedHashMap registry = new LinkedHashMap();
}
