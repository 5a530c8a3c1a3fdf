package app.category.args

import android.content.Context
import e3.r_2
import kg.u_2

internal class ContextualFactory(
    private val context: Context,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 builds the two providers; any other value falls back to r_2.
        return when (kind) {
            // Each call constructs fresh provider instances.
            0 -> u_2.f(
                arrayOf(
                    CustomParamsProvider(),
                    BackendGameTracker(context)
                )
            )

            else -> r_2(context, null, null, null)
        }
    }
}
