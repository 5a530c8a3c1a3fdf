/*
 * Three-valued flag; UNDEFINED carries null, so unboxing value needs a check.
 */
package app.mediation;

public enum TriState {
    TRUE(Boolean.TRUE),
    FALSE(Boolean.FALSE),
    UNDEFINED(null);

    public final Boolean value;

    TriState(Boolean value) {
        this.value = value;
    }
}
