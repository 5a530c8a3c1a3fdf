/*
 * Virtual-currency requester: its handler accepts only VirtualCurrencyCallbacks, configure fixes
 * the placement "vcs" and adapter indexes, and doRequest needs a non-empty security token before
 * it submits an AdLoader to d_2.a().c.
 */
package app.offerwall2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fyber.d_2;

import app.mediation.AdLoader;
import app.mediation.OfferWallAdRequest;
import app.mediation.OfferWallResponseHandler;
import util.StringUtilsKt;

import java.util.concurrent.Callable;

public final class VirtualCurrencyRequester extends OfferWallRequester {

  public VirtualCurrencyRequester(OfferWallRequester requester) {
    super(requester);
  }

  public VirtualCurrencyRequester(@NonNull VirtualCurrencyCallbacks callbacks) {
    super(callbacks);
  }

  @Override
  public OfferWallResponseHandler createCallback() {
    return new VirtualCurrencyResponseHandler(VirtualCurrencyCallbacks.class);
  }

  @Override
  public void doRequest(Context context, OfferWallAdRequest adRequest) {
    OfferWallResponseHandler adapter = this.callback;
    String token = d_2.a().d.securityToken;
    // Without a token no loader is built; the error goes to the handler and nothing is submitted.
    if (StringUtilsKt.isEmpty(token)) {
      adapter.onRequestError(OfferWallErrorCode.SECURITY_TOKEN_NOT_PROVIDED);
      return;
    }
    AdLoader loader = new AdLoader(adRequest, token, context);
    // The loader reports back through the same handler that request validated.
    loader.callback = adapter;
    d_2.a().c.submit((Callable) loader);
  }

  @Override
  public void configure() {
    // Called from the base constructors, including the copying one, so these values overwrite any
    // placement and indexes taken from a source config.
    OfferWallAdRequest adRequest = this.config;
    adRequest.placementId = "vcs";
    adRequest.adapterIndexes = new int[] {3, 2, 0};
  }
}
