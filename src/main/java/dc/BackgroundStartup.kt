/*
 * A suspend function object over a CoroutineScope whose invoke only logs, at debug level, the name
 * of the thread it ran on; the constructor argument is ignored.
 */
package dc

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The start-up coroutine App.onCreate launches on the IO dispatcher. Its work is not in the tree;
 * it only records that the background start ran.
 */
class BackgroundStartup(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        timber.log.Timber.d("Background start-up ran on %s", Thread.currentThread().name)
    }
}
