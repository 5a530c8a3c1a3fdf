/*
 * SafeTask that holds a VirtualCurrencyResponse from construction onward. When execute runs, it
 * passes that response to the OfferWallResponseHandler's handle method, so handling happens
 * whenever the task is run.
 */
package app.mediation;

import currency.VirtualCurrencyResponse;

public final class DeferredDisplayTask extends SafeTask {
    public final OfferWallResponseHandler dispatcher;
    public final VirtualCurrencyResponse task;

    public DeferredDisplayTask(OfferWallResponseHandler dispatcher, VirtualCurrencyResponse task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void execute() {
        VirtualCurrencyResponse response = this.task;
        this.dispatcher.handle(response);
    }
}
