package app.category.args

import android.content.Context
import com.facebook.appevents.AppEventsLogger

internal class ContextualFactory(
    private val context: Context,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 builds the two trackers; any other value builds the Facebook App Events logger.
        return when (kind) {
            // Each call constructs fresh provider instances.
            0 -> listOf(
                *arrayOf(
                    FirebaseGameTracker(),
                    BackendGameTracker(context)
                )
            )

            else -> AppEventsLogger.newLogger(context)
        }
    }
}
