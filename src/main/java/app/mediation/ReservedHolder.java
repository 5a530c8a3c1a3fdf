/*
 * Empty final class with no fields or methods.
 */
package app.mediation;

public final class ReservedHolder {
}
