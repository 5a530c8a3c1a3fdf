package app.model;

/**
 * The background of a div; each kind is a subclass.
 */
public abstract class Background {
}
