/*
 * Receives an Integer and forwards it with the stored LossNotificationReason to Interstitial.a
 * when adType is 0, or to Rewarded.a for any other adType value.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.LossNotificationReason;
import com.fyber.fairbid.ads.Rewarded;

import app.mediation.ValueConsumer;

public final class LossNotificationConsumer implements ValueConsumer {

  public final int adType;
  public final LossNotificationReason reason;

  public LossNotificationConsumer(LossNotificationReason reason, int adType) {
    this.adType = adType;
    this.reason = reason;
  }

  @Override
  public void accept(Object obj) {
    // The argument must be a non-null Integer; anything else fails here with a ClassCastException
    // or NullPointerException before either call is made.
    int intValue = ((Integer) obj).intValue();
    switch (this.adType) {
      case 0:
        Interstitial.a(this.reason, intValue);
        return;
      default:
        Rewarded.a(this.reason, intValue);
        return;
    }
  }
}
