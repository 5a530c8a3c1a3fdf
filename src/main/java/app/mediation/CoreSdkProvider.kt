/*
 * Singleton zero-argument function that, on every call, reads a shared holder's value and casts it
 * to LazyContextHolder.
 */
package app.mediation

import kotlin.jvm.internal.Lambda

internal object CoreSdkProvider : Lambda<LazyContextHolder>(0), () -> LazyContextHolder {

    override fun invoke(): LazyContextHolder {
        return com.fyber.fairbid.internal.e_2.b.i_4.value as LazyContextHolder
    }
}
