package category.navigation

import com.jalmero.flags_country.ui.fragments.category.ModeItem

// Mode 0 forwards mode clicks, mode 1 stringifies the result, any other mode copies an exception.
class ConditionalInvoker(
    val mode: Int,
    val function: Function1<Any?, Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Non-ModeItem arguments are ignored; mode 0 always returns Unit.
                if (p1 is ModeItem) {
                    function(p1)
                }
                return Unit
            }

            1 -> {
                // A null result becomes the string "null".
                return function(p1).toString()
            }

            else -> {
                // p1 must be a Throwable; this cast sits outside runCatching, so a mismatch
                // throws.
                val exception = p1 as Throwable
                // The copy is only kept when it carries the original message.
                val result = runCatching {
                    val e2 = function(exception) as Throwable
                    if (exception.message == e2.message || e2.message == exception.toString()) {
                        e2
                    } else {
                        null
                    }
                }
                return result.getOrNull()
            }
        }
    }
}
