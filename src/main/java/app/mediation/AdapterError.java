/*
 * Holds the message explaining why an adapter failed to start, and prints it in toString for logs.
 */
package app.mediation;

/**
 * Why a network adapter failed to start. The adapter pool keeps one per network name.
 */
public final class AdapterError {
    public final String message;

    public AdapterError(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return "AdapterError{message='" + this.message + "'}";
    }
}
