/*
 * An empty Throwable subtype with no fields beyond those it inherits.
 */
package app.mediation;

public final class ProcessCancelledException extends Throwable {
}
