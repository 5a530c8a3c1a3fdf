/*
 * Base for a view panel tied to a placement state observable; subclasses bind to an observable and
 * reset their views, and the shared helper switches a button's look and enabled state together.
 */
package app.mediation;

import android.view.View;

import com.fyber.fairbid.sdk.R;

public abstract class ButtonPanel {
    public final PlacementStateObservable listener;
    public View footerView;
    public View headerView;
    public View leftButton;
    public View rightButton;
    public View overlayView;

    public ButtonPanel(PlacementStateObservable placementStateObservable) {
        this.listener = placementStateObservable;
    }

    /**
     * A false z gives the disabled background and stops input; true restores both, so appearance
     * and clickability never diverge.
     */
    public static void styleButton(View view, boolean z) {
        if (z) {
            view.setBackgroundResource(R.drawable.fb_ts_button_background_default);
            view.setEnabled(true);
            return;
        }
        view.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
        view.setEnabled(false);
    }

    public abstract void bind(PlacementStateObservable placementStateObservable);

    public void release() {
    }

    public abstract void reset();
}
