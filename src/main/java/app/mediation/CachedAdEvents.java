/*
 * Abstract cached-ad base that adds network callbacks for billable impressions, clicks, show
 * errors, closes and impressions to the CachedAd contract.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.google.android.gms.ads.AdError;

public abstract class CachedAdEvents implements CachedAd {

    public abstract void onBillableImpression();

    public abstract void onClick();

    public abstract void onShowError(AdError error);

    public abstract void onClose();

    public abstract void onImpression();

}
