/*
 * Handles the result of an offer-wall show: the success path receives an Intent, reads its request
 * id, and either launches it from the current foreground activity or reports a
 * NULL_CONTEXT_REFERENCE failure. On launch it registers an OfferWallActivityInterceptor with the
 * activity provider, queues an OFFER_WALL_SHOW_SUCCESS analytics event with latency measured from
 * the show request's timestamp, notifies the listener's onShow, and only then starts the activity.
 * The error callback does nothing.
 */
package app.offerwall2;

import android.app.Activity;
import android.content.Intent;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.ads.offerwall.ShowOptions;
import com.fyber.fairbid.internal.ActivityProvider;

import currency.VirtualCurrencyResponse;
import app.mediation.AdRequestParams;
import app.mediation.AnalyticsEvent;
import app.mediation.AnalyticsEventType;
import app.mediation.OfferWallActivityInterceptor;
import app.mediation.OfferWallErrorListener;
import app.mediation.OfferWallEventReporter;
import app.mediation.OfferWallShowRequest;
import app.mediation.OfferWallResponseHandler;

public final class OfferWallShowHandler extends OfferWallResponseHandler {

  public OfferWallShowHandler(Class... clsArr) {
    super(clsArr);
  }

  @Override
  public void onErrorResponse(VirtualCurrencyResponse virtualCurrencyResponse) {}

  @Override
  public void onSuccessResponse(Object obj) {
    Intent intent = (Intent) obj;
    // The stored user callback must be an OfferWallErrorListener; its options, owner and placement
    // drive the rest of the method.
    OfferWallErrorListener errorListener = (OfferWallErrorListener) this.callback;
    errorListener.getClass();
    // A null Intent or a missing EXTRA_REQUEST_ID becomes an empty string, so analytics and
    // failure reports always get a non-null request id.
    String stringExtra = intent != null ? intent.getStringExtra("EXTRA_REQUEST_ID") : null;
    if (stringExtra == null) {
      stringExtra = "";
    }
    ActivityProvider activityProvider = errorListener.options.activityProvider;
    // The foreground activity is read once; when there is none, the intent is never started and
    // the failure path below runs instead.
    Activity activity = (Activity) activityProvider.getForegroundActivity();
    OfferWallShowRequest showRequest = errorListener.owner;
    if (activity != null) {
      showRequest.getClass();
      String placement = errorListener.placement;
      activityProvider.a(
          new OfferWallActivityInterceptor(placement, showRequest, activityProvider));
      OfferWallEventReporter reporter = (OfferWallEventReporter) showRequest.analyticsReporter;
      reporter.getClass();
      reporter.clockHelper.getClass();
      // Latency is wall-clock time since the show request was created, e.g. a timestamp of 1000
      // and a current time of 1350 give 350 ms.
      long latency = System.currentTimeMillis() - showRequest.timestampMillis;
      AnalyticsEvent event =
          reporter.eventFactory.buildEvent(AnalyticsEventType.OFFER_WALL_SHOW_SUCCESS);
      event.requestInfo = new AdRequestParams(stringExtra, placement);
      event.extras.put("latency", Long.valueOf(latency));
      reporter.blockingEventSender.enqueueEvent(event, false);
      ((OfferWallListener) showRequest.listenerRef.get()).onShow(placement);
      // onShow has already been delivered by the time startActivity is called.
      activity.startActivity(intent);
      return;
    }
    // Failure path: the same request id and placement are reported with NULL_CONTEXT_REFERENCE to
    // analytics and then to the listener's onShowError.
    String placement = errorListener.placement;
    OfferWallError error = OfferWallError.NULL_CONTEXT_REFERENCE;
    showRequest.getClass();
    long startTime = showRequest.timestampMillis;
    ShowOptions showOptions = showRequest.showOptions;
    ((OfferWallEventReporter) showRequest.analyticsReporter)
        .reportShowFailure(startTime, showOptions, placement, stringExtra, error);
    ((OfferWallListener) showRequest.listenerRef.get()).onShowError(placement, error);
  }
}
