/*
 * Ad loading states, each listing in nextStates the states it may move to. Successors are declared
 * earlier because constant arguments may only name constants already defined.
 */
package app.mediation;

public enum AdLoadState {
    EXPIRED,
    NOT_LOADED,
    LOADED(EXPIRED),
    LOADING(LOADED, NOT_LOADED, EXPIRED),
    NO_FILL,
    FILL(LOADING, EXPIRED),
    REQUESTING(NO_FILL, FILL),
    INITIALIZED(REQUESTING);

    public final AdLoadState[] nextStates;

    AdLoadState(AdLoadState... adLoadStateArr) {
        this.nextStates = adLoadStateArr;
    }
}
