/*
 * Requests an AdColony banner view for a fixed zone and reports the outcome to a SettableFuture
 * through an AdColonyBannerListener built around this object. load() asks for a plain ad.
 * loadPmn() first records the PMNAd and then passes its markup as the "adm" request option. Both
 * methods pick the banner size from DensityHelper.isTablet(). show() and isAvailable() depend only
 * on whether adView is set, and nothing in this class assigns it, so adView must be set elsewhere
 * before show() can emit a displayable.
 */
package app.mediation;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.ads.PMNAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AdColonyCachedBannerAd extends CachedVerveAd {
    public final String zoneId;
    public final DensityHelper screenUtils;
    public final AdDisplay adDisplay;
    public AdColonyAdView adView;
    public PMNAd pmnAd;

    public AdColonyCachedBannerAd(String zoneId, DensityHelper screenUtils) {
        // Callers that pass no AdDisplay get one from AdDisplay.newBuilder().build(); show()
        // reports every outcome through it.
        this(zoneId, screenUtils, AdDisplay.newBuilder().build());
    }

    public AdColonyCachedBannerAd(String zoneId, DensityHelper screenUtils, AdDisplay adDisplay) {
        super();
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.zoneId = zoneId;
        this.screenUtils = screenUtils;
        this.adDisplay = adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return this.adView != null;
    }

    public final void load(final SettableFuture fetchResult) {
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");

        final String zoneId = this.zoneId;
        String message = "AdColonyCachedBannerAd - load() called for zon id = " + zoneId;
        Logger.debug(message);
        AdColonyBannerListener cb;
        cb = new AdColonyBannerListener(fetchResult, this);
        AdColonyAdSize adSize;
        String sizeName;
        // Tablets get LEADERBOARD and all other devices get BANNER. sizeName is used only as the
        // label of the null check below.
        if (this.screenUtils.isTablet()) {
            adSize = AdColonyAdSize.LEADERBOARD;
            sizeName = "LEADERBOARD";
        } else {
            adSize = AdColonyAdSize.BANNER;
            sizeName = "BANNER";
        }

        Intrinsics.checkNotNullExpressionValue(adSize, sizeName);
        AdColony.requestAdView(zoneId, cb, adSize, new AdColonyAdOptions());
    }

    public final void loadPmn(final PMNAd pmnAd, final SettableFuture fetchResult) {
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        final String zoneId = this.zoneId;
        StringBuilder builder = new StringBuilder();
        builder.append("AdColonyCachedBannerAd - loadPmn() called for zone id ");
        builder.append(zoneId);
        builder.append(" and PMN = ");
        builder.append(pmnAd);
        String message = builder.toString();
        Logger.debug(message);
        // The PMNAd is stored before the request is made, so it is already set when the listener
        // receives callbacks.
        this.pmnAd = pmnAd;
        AdColonyBannerListener cb;
        cb = new AdColonyBannerListener(fetchResult, this);
        AdColonyAdSize adSize;
        String sizeName;
        if (this.screenUtils.isTablet()) {
            adSize = AdColonyAdSize.LEADERBOARD;
            sizeName = "LEADERBOARD";
        } else {
            adSize = AdColonyAdSize.BANNER;
            sizeName = "BANNER";
        }

        Intrinsics.checkNotNullExpressionValue(adSize, sizeName);
        AdColonyAdOptions options = new AdColonyAdOptions();
        // The PMN markup is sent as the "adm" option. pmnAd is not null-checked: a null value is
        // stored above and then throws NullPointerException on this line.
        options.setOption("adm", pmnAd.getMarkup());
        AdColony.requestAdView(zoneId, cb, adSize, options);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("AdColonyCachedBannerAd - show() called");
        Unit unit = null;
        // With no adView, the stream gets NOT_READY instead of a DisplayResult. Either way the
        // same adDisplay is returned, so callers read the outcome from its streams.
        if (this.adView != null) {
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new AdColonyDisplayable(this.adView, this.screenUtils)));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return this.adDisplay;
    }
}
