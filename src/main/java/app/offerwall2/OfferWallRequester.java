/*
 * Base for offer-wall requests: a subclass supplies the response handler in createCallback, sets
 * request defaults in configure and performs the actual call in doRequest. Both constructors wrap
 * a user callback in a fresh handler, build the config, then call configure, which runs from this
 * constructor before any subclass field initializers. request checks the activity, device support,
 * SDK start state and callback type, reporting the first failure to the handler; only when all
 * pass is a ConfigureTask handed to d_2.a().c, and that task later calls doRequest.
 */
package app.offerwall2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.fyber.d_2;

import app.mediation.AppConfig;
import app.mediation.Credentials;
import app.mediation.OfferWallAdRequest;
import app.mediation.OfferWallResponseHandler;

import java.lang.ref.WeakReference;

public abstract class OfferWallRequester {

  public final OfferWallAdRequest config;
  public final OfferWallResponseHandler callback;

  public OfferWallRequester(@NonNull ShowOfferWallState callback) {
    if (callback == null) {
      throw new IllegalArgumentException("callback cannot be null");
    }
    // The handler comes from the subclass, so its accepted callbackTypes are fixed by whichever
    // createCallback override runs.
    OfferWallResponseHandler createCallback = createCallback();
    createCallback.callback = callback;
    this.callback = createCallback;
    this.config = new OfferWallAdRequest();
    configure();
  }

  /**
   * Wraps the source's callback in a fresh handler and builds a new OfferWallAdRequest from its config;
   * configure() then reapplies subclass defaults over it.
   */
  public OfferWallRequester(@NonNull OfferWallRequester requester) {
    if (requester == null) {
      throw new IllegalArgumentException("requester cannot be null");
    }
    OfferWallResponseHandler createCallback = createCallback();
    OfferWallResponseHandler source = requester.callback;
    createCallback.getClass();
    // The new handler shares the source handler's user callback object, not the source handler
    // itself.
    createCallback.callback = source.callback;
    this.callback = createCallback;
    this.config = new OfferWallAdRequest(requester.config);
    configure();
  }

  public final void request(Activity activity) {
    OfferWallResponseHandler responseHandler = this.callback;
    int valid = 0;
    if (activity == null) {
      responseHandler.onRequestError(OfferWallErrorCode.NULL_CONTEXT_REFERENCE);
    } else if (!AppConfig.isDeviceSupported()) {
      responseHandler.onRequestError(OfferWallErrorCode.DEVICE_NOT_SUPPORTED);
    } else if (d_2.a().d == Credentials.empty) {
      responseHandler.onRequestError(OfferWallErrorCode.SDK_NOT_STARTED);
    } else {
      // The callback must be an instance of one of the accepted callback types.
      int matches = 0;
      // A null callback leaves matches at 0 and ends in MISMATCH_CALLBACK_TYPE.
      if (responseHandler.callback != null) {
        for (Class callbackType : responseHandler.callbackTypes) {
          if (callbackType.isAssignableFrom(responseHandler.callback.getClass())) {
            matches = 1;
            break;
          }
        }
      }
      if (matches == 0) {
        responseHandler.onRequestError(OfferWallErrorCode.MISMATCH_CALLBACK_TYPE);
      } else {
        valid = 1;
      }
    }
    // Reached only when no error was reported, so the handler gets either one error or a queued
    // task, never both.
    if (valid != 0) {
      new WeakReference(activity);
      d_2.a().c.execute(new ConfigureTask(this, activity));
    }
  }

  public abstract OfferWallResponseHandler createCallback();

  public abstract void configure();

  public abstract void doRequest(Context context, OfferWallAdRequest adRequest);
}
