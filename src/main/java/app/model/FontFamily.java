/*
 * Font family constants whose constructor discards its string argument; Companion is created once,
 * at class initialization.
 */
package app.model;

public enum FontFamily
{
    TEXT("text"),
    DISPLAY("display");

    public static final FontFamilyCompanion Companion;

    private FontFamily(final String s) {
    }

    static {
        Companion = new FontFamilyCompanion(null);
    }
}
