/*
 * Declares no members, so subclasses gain only the shared supertype.
 */
package app.mediation;

public abstract class AdapterBase {
}
