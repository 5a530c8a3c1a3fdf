/*
 * Abstract base class that declares no fields or methods.
 */
package app.mediation;

public abstract class BaseMarker {
}
