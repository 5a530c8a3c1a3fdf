/*
 * Four weight constants; the constructor discards its string, so only the constant names remain.
 */
package app.model;

public enum FontWeight
{
    LIGHT("light"),
    MEDIUM("medium"),
    REGULAR("regular"),
    BOLD("bold");

    private FontWeight(final String s) {
    }
}
