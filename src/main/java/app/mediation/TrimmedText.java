/*
 * Stores the given text trimmed, keeping null as null; tag and hint start unset.
 */
package app.mediation;

import androidx.annotation.NonNull;

public final class TrimmedText {
    public String tag;
    public String hint;
    public String text;

    public TrimmedText(@NonNull String str) {
        this.text = str != null ? str.trim() : null;
    }
}
