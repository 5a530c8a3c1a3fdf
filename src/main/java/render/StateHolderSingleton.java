/*
 * Holds a single static StateHolderFactory for shared use.
 */
package render;

public abstract class StateHolderSingleton {

    public static final StateHolderFactory stateHolderFactory = new StateHolderFactory();
}
