/*
 * Sealed dispatcher base that passes its timed-scheduling arguments through g to e4.a_2.P
 * unchanged.
 */
package app.mainthread

import pj.z1_2
import kotlin.coroutines.CoroutineContext

sealed class HandlerDispatcher : z1_2(), pj.l0_2 {

    override fun g(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): pj.r0_2 = e4.a_2.P(timeMillis, block, context)

}
