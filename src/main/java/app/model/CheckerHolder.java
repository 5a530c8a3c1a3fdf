/*
 * The checker is built with argument 20 during class initialisation.
 */
package app.model;

/**
 * Holds one of the InputChecker validators of its entity, built when the class is first read.
 */
public final class CheckerHolder {
    public static final InputChecker checker = new InputChecker(20);
}
