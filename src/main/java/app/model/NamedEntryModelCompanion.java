/*
 * Stateless; NamedEntryModel's static field creates the instance shown, passing a null marker.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NamedEntryModel. The marker may be null and is never read.
 */
public final class NamedEntryModelCompanion {
    public NamedEntryModelCompanion(final DefaultConstructorMarker marker) {
    }
}
