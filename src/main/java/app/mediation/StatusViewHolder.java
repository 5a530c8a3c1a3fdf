/*
 * Shows a FullscreenAdItem's state on a ButtonPanel's header, overlay and two buttons, and keeps
 * them in step while the item is observed.
 */
package app.mediation;

public final class StatusViewHolder extends ButtonPanel {
    /**
     * One observer per holder, so reset registers and release removes the same instance.
     */
    public final ViewStateObserver observer = new ViewStateObserver(this, 1);

    public StatusViewHolder(FullscreenAdItem fullscreenAdItem) {
        super(fullscreenAdItem);
    }

    /**
     * reset subscribes to the item and sets click handlers 0 and 1; release undoes only the
     * subscription.
     */
    @Override
    public final void reset() {
        ((FullscreenAdItem) this.listener).addObserver(this.observer);
        this.rightButton.setOnClickListener(new ClickHandler(this, 0));
        this.footerView.setOnClickListener(new ClickHandler(this, 1));
    }

    @Override
    public final void bind(PlacementStateObservable placementStateObservable) {
        FullscreenAdItem fullscreenAdItem = (FullscreenAdItem) placementStateObservable;
        // While a change is pending the header is hidden and the overlay shown. Visibility 4 is
        // View.INVISIBLE and 0 is View.VISIBLE, so both views keep their layout space.
        if (fullscreenAdItem.pendingChange) {
            this.headerView.setVisibility(4);
            this.overlayView.setVisibility(0);
        } else {
            this.headerView.setVisibility(0);
            this.overlayView.setVisibility(4);
        }
        // One button is always styled with true: the footer when the item is ready, the right
        // button otherwise.
        if (fullscreenAdItem.ready) {
            ButtonPanel.styleButton(this.footerView, true);
            ButtonPanel.styleButton(this.rightButton, false);
            return;
        }
        ButtonPanel.styleButton(this.footerView, false);
        ButtonPanel.styleButton(this.rightButton, true);
    }

    @Override
    public final void release() {
        ((FullscreenAdItem) this.listener).deleteObserver(this.observer);
    }
}
