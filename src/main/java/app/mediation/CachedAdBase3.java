/*
 * Cached ad base that adds load, show, click, close and show-failure hooks, the failure carrying
 * an AdError.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.google.android.gms.ads.AdError;

public abstract class CachedAdBase3 implements CachedAd {
    public abstract void onClicked();

    public abstract void onClosed();

    public abstract void onFailedToShow(AdError adError);

    public abstract void onLoaded();

    public abstract void onShown();
}
