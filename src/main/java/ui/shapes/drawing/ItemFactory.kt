/*
 * On each invocation, builds a new item from params.first and params.second: ItemFirst for command
 * 0, and ItemSecond for any other value.
 */
package ui.shapes.drawing

class ItemFactory(private val params: ItemParams, private val invokeCommand: Int) : () -> Any {
    override fun invoke(): Any {
        return when (invokeCommand) {
            0 -> {
                ItemFirst(params.first, params.second)
            }
            else -> ItemSecond(params.first, params.second)

        }

    }
}
