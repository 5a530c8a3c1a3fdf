/*
 * Looks up a TextEnumValue by its text, ignoring case, and returns the first match or null.
 */
package app.quiz.model

class TextEnumParser {

    fun fromString(s: String?): TextEnumValue? {
        for (enum in TextEnumValue.values()) {
            if (enum.text.equals(s, ignoreCase = true)) {
                return enum
            }
        }

        return null
    }
}
