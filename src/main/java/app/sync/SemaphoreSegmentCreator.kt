/*
 * Lambda building a SemaphoreSegment from an id and an optional predecessor, passing 0.
 */
package app.sync

val SEMAPHORE_SEGMENT_CREATOR: (Long, SemaphoreSegment?) -> SemaphoreSegment =
    { id, prev ->
        SemaphoreSegment(id, prev, 0)
    }
