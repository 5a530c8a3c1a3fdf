/*
 * Receives an Integer and forwards it with the stored ShowOptions to Interstitial.a when adType is
 * 0, or to Rewarded.a for every other adType.
 */
package app.ads.callbacks;

import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;

import app.mediation.ValueConsumer;

public final class ShowOptionsConsumer implements ValueConsumer {

  public final int adType;
  public final ShowOptions options;

  public ShowOptionsConsumer(ShowOptions options, int adType) {
    this.adType = adType;
    this.options = options;
  }

  @Override
  public void accept(Object obj) {
    int intValue = ((Integer) obj).intValue();
    switch (this.adType) {
      case 0:
        Interstitial.a(this.options, intValue);
        return;
      // Every adType other than 0, such as 1 or -1, lands here, so unknown types take the
      // Rewarded.a path.
      default:
        Rewarded.a(this.options, intValue);
        return;
    }
  }
}
