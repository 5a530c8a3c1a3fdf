/*
 * Runs a requester's preparation and dispatch as a SafeTask: it calls prepareRequest on the
 * requester's config, then passes that same config object and the stored context to the
 * requester's doRequest.
 */
package app.offerwall2;

import android.content.Context;

import app.mediation.OfferWallAdRequest;
import app.mediation.SafeTask;

public final class ConfigureTask extends SafeTask {

  public final OfferWallRequester requester;
  public final Context context;

  public ConfigureTask(OfferWallRequester offerWallRequester, Context context) {
    this.requester = offerWallRequester;
    this.context = context;
  }

  @Override
  public void execute() {
    this.requester.callback.getClass();
    this.requester.config.prepareRequest();
    // The config is read back from the requester rather than cached, so doRequest receives the
    // instance prepareRequest just acted on.
    OfferWallAdRequest adRequest2 = this.requester.config;
    this.requester.doRequest(this.context, adRequest2);
  }
}
