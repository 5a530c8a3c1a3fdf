/*
 * Immutable holder of three strings: a name, a value and a type. EMPTY has all three set to the
 * empty string.
 */
package app.mediation;

import androidx.annotation.NonNull;

public final class AdIdentifiers {
    public static final AdIdentifiers EMPTY = new AdIdentifiers("", "", "");
    public final String name;
    public final String type;
    public final String value;

    /**
     * The arguments come in the order name, value, type, which differs from the field order, so
     * callers must pass value before type.
     */
    public AdIdentifiers(@NonNull String name, @NonNull String value, @NonNull String type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
