/*
 * Both filters behave the same: a line passes only if it holds a non-whitespace character, so
 * empty and all-space lines are dropped alike.
 */
package app.mediation

/**
 * Line filters TreeNode.render() runs a child's rendered lines through before prefixing them:
 * blank lines are dropped, so no connector is drawn for an empty line.
 */
object ChildLinesFunction : (String) -> Boolean {
    override fun invoke(line: String): Boolean = line.isNotBlank()
}

object LastChildLinesFunction : (String) -> Boolean {
    override fun invoke(line: String): Boolean = line.isNotBlank()
}
