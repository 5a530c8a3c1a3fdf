/*
 * Stateless; KeyedEntryModel's static field creates the one instance shown, with a null marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of KeyedEntryModel. The marker may be null and is never read.
 */
public final class KeyedEntryModelCompanion {
    public KeyedEntryModelCompanion(final DefaultConstructorMarker marker) {
    }
}
