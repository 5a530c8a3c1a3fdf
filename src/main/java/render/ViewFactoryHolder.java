/*
 * Holds one static ViewFactory created at class load for shared use.
 */
package render;

public abstract class ViewFactoryHolder {

    public static final ViewFactory factory = new ViewFactory();
}
