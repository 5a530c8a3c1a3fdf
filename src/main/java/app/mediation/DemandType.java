/*
 * Four demand-source kinds with no extra fields or behaviour.
 */
package app.mediation;

public enum DemandType {
    TRADITIONAL,
    PROGRAMMATIC,
    NON_TRADITIONAL,
    UNSUPPORTED_PROGRAMMATIC;

    DemandType() {
    }
}
