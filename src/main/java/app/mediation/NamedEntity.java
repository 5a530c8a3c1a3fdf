/*
 * Contract for types that report a string label through getLabel.
 */
package app.mediation;

public interface NamedEntity {
    String getLabel();
}
