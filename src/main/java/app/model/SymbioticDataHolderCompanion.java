/*
 * Stateless; SymbioticDataHolder's static field creates the instance shown, giving it a null
 * marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SymbioticDataHolder. The marker may be null and is never read.
 */
public final class SymbioticDataHolderCompanion {
    public SymbioticDataHolderCompanion(final DefaultConstructorMarker marker) {
    }
}
