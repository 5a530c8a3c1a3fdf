/*
 * Task that, when run, passes the request fixed at construction to the controller's
 * requestHandler; it takes no other action.
 */
package app.mediation;

import app.offerwall2.OfferwallRequest;

public final class RemoveBannerTask extends SafeTask {
    public final OfferWallResponseHandler controller;
    public final OfferwallRequest request;

    public RemoveBannerTask(OfferWallResponseHandler controller, OfferwallRequest request) {
        super();
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void run() {
        this.controller.requestHandler.handle(this.request);
    }
}
