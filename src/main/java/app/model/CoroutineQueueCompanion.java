/*
 * Empty companion whose constructor ignores the marker, so null works as well as any value.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CoroutineQueue. The marker may be null and is never read.
 */
public final class CoroutineQueueCompanion {
    public CoroutineQueueCompanion(final DefaultConstructorMarker marker) {
    }
}
