package app.protobuf

import gi.z_2
import app.query.b0_2

/**
 * Stateless adapter exposing b0_2.e as a two-argument function.
 */
internal object LoadFunctionReference : Function2<b0_2, z_2, Any> {
    override fun invoke(
        newInstance: b0_2,
        options: z_2
    ): Any {
        return newInstance.e(options)
    }
}
