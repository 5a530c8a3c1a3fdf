/*
 * Callback contract with a single method that receives one untyped value.
 */
package app.mediation;

public interface ValueConsumer {
    void accept(Object value);
}
