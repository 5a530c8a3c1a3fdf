/*
 * Carries the inputs for showing an offer wall: a shared listener reference, an analytics
 * reporter, a request timestamp in milliseconds and the ShowOptions. The constructor rejects a
 * null listener, reporter or options, and no field changes after construction.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.ads.offerwall.ShowOptions;

import java.util.concurrent.atomic.AtomicReference;

public final class OfferWallShowRequest extends ShowRequest
{
  public final AtomicReference listenerRef;
  public final MarkerInterface analyticsReporter;
  public final long timestampMillis;
  public final ShowOptions showOptions;

  public OfferWallShowRequest(AtomicReference<OfferWallListener> listener, MarkerInterface analyticsReporter, long timestampMillis, ShowOptions showOptions)
  {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsReporter, "analyticsReporter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showOptions, "showOptions");


    // The AtomicReference itself is kept, so a listener set in it later is seen through
    // listenerRef.
    listenerRef = listener;
    this.analyticsReporter = analyticsReporter;
    this.timestampMillis = timestampMillis;
    this.showOptions = showOptions;
  }
}
