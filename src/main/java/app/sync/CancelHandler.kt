/*
 * A callback that ignores its cause. Mode 0 only releases state.waiter on contract. Any other mode
 * first sets that waiter through SemaphoreImpl.headUpdater, then releases it.
 */
package app.sync

import kotlin.jvm.internal.Lambda

class CancelHandler(
    @JvmField val contract: SemaphoreImpl,
    @JvmField val state: SemaphoreState,
    @JvmField val mode: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        when (mode) {
            0 -> contract.release(state.waiter)
            else -> {
                SemaphoreImpl.headUpdater.set(contract, state.waiter)
                contract.release(state.waiter)
            }
        }
    }
}
