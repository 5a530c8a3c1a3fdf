/*
 * Stateless; the instance shown is the one FractionRulesHolder's static field creates with a null
 * marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FractionRulesHolder. The marker may be null and is never read.
 */
public final class FractionRulesHolderCompanion {
    public FractionRulesHolderCompanion(final DefaultConstructorMarker marker) {
    }
}
