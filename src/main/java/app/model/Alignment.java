/*
 * Defines three alignment constants, plus a shared companion and a default style that the static
 * block sets once at class initialization.
 */
package app.model;

public enum Alignment
{
    START("start"), 
    CENTER("center"), 
    END("end");
    
    public static final AlignmentCompanion Companion;
    public static final AlignmentStyle defaultStyle;
    
    private Alignment(final String s) {
    }
    
    static {
        Companion = new AlignmentCompanion(null);
        defaultStyle = AlignmentStyle.DEFAULT;
    }
}
