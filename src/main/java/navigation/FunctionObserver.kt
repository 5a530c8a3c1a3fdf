/*
 * Adapts a one-argument function into a LiveData Observer, discarding its result.
 */
package navigation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes every value to [function].
 */
class FunctionObserver(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so separate adapters around one function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean
        = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode()
        = function.hashCode()

    override fun getFunctionDelegate(): Function<*>
        = function
}
