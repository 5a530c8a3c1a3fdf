package app.model;

/**
 * One div of a layout tree. Each kind of div wraps the data of that kind.
 */
public abstract class DivBase {

    /**
     * The data of this div, which carries its id.
     */
    public abstract DivIdentifiable value();
}
