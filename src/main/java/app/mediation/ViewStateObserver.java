/*
 * Observer whose update either hands a network instance's state to a banner presenter, or sets a
 * button panel's header, overlay and button styles from a placement state.
 */
package app.mediation;

import java.util.Observable;
import java.util.Observer;

public final class ViewStateObserver implements Observer {
    public final int kind;
    public final ButtonPanel target;

    public ViewStateObserver(ButtonPanel controller, int kind) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        int kind = this.kind;
        ButtonPanel target = this.target;
        // Kind 0 expects a BannerAdPresenter fed by a NetworkInstanceHandle. Any other kind expects a
        // ButtonPanel fed by a PlacementStateObservable.
        switch (kind) {
            case 0:
                BannerAdPresenter bannerAdPresenter = (BannerAdPresenter) target;
                bannerAdPresenter.getClass();
                bannerAdPresenter.applyState((NetworkInstanceHandle) observable);
                return;
            default:
                ButtonPanel buttonPanel = (ButtonPanel) target;
                // A panel whose left button is still null is left untouched.
                if (buttonPanel.leftButton != null) {
                    PlacementStateObservable placementStateObservable = (PlacementStateObservable) observable;
                    boolean pendingChange = placementStateObservable.pendingChange;
                    // A pending change hides the header (INVISIBLE, 4) and shows the overlay
                    // (VISIBLE, 0); otherwise the two swap back.
                    if (pendingChange) {
                        buttonPanel.headerView.setVisibility(4);
                        buttonPanel.overlayView.setVisibility(0);
                    } else {
                        buttonPanel.headerView.setVisibility(0);
                        buttonPanel.overlayView.setVisibility(4);
                    }
                    // When ready, the footer view is styled with true and the right button with
                    // false; when not ready both flip, so exactly one of the two gets true.
                    if (placementStateObservable.ready) {
                        ButtonPanel.styleButton(buttonPanel.footerView, true);
                        ButtonPanel.styleButton(buttonPanel.rightButton, false);
                        return;
                    } else {
                        ButtonPanel.styleButton(buttonPanel.footerView, false);
                        ButtonPanel.styleButton(buttonPanel.rightButton, true);
                        return;
                    }
                }
                return;
        }
    }
}
