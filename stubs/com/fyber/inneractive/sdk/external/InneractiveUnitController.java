// Stand-in for DT Exchange (Inneractive) SDK: the base of unit controllers, its events listener and display error.
package com.fyber.inneractive.sdk.external;

public abstract class InneractiveUnitController<EL extends InneractiveUnitController.EventsListener> {
    InneractiveAdSpot adSpot;
    protected EL eventsListener;

    public void setEventsListener(EL listener) { eventsListener = listener; }

    public EL getEventsListener() { return eventsListener; }

    public InneractiveAdSpot getAdSpot() { return adSpot; }

    public void destroy() { eventsListener = null; }

    public interface EventsListener {
        default void onAdImpression(InneractiveAdSpot spot) {}

        void onAdClicked(InneractiveAdSpot spot);

        default void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {}

        default void onAdWillOpenExternalApp(InneractiveAdSpot spot) {}

        default void onAdEnteredErrorState(InneractiveAdSpot spot, AdDisplayError error) {}
    }

    public static class AdDisplayError extends Exception {
        public AdDisplayError(String message) { super(message); }
    }
}
