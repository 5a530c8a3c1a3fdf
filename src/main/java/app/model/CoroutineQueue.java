/*
 * Carries no instance state. Its one static Companion is created with a null marker.
 */
package app.model;

/**
 * A layout entity; its validators are InputChecker, NumberChecker, RangeChecker or TextChecker
 * cases that read this companion first.
 */
public final class CoroutineQueue {
    public static final CoroutineQueueCompanion Companion = new CoroutineQueueCompanion(null);
}
