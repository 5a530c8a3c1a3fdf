/*
 * Copies an AdStatusHandler's type, network, ids and price accuracy into final fields at
 * construction. Accuracy 2 zeroes the price. Otherwise the price is scaled by the analytics price
 * factor, unless the flags say to skip it, and then rounded to six decimals. The two shorter
 * constructors feed the main one, and getCpm turns the stored per-impression price back into CPM.
 */
package com.velvovik.internal.content;

import com.cleversolutions.ads.AdStatusHandler;
import com.cleversolutions.ads.AdType;

import com.velvovik.internal.services.AnalyticsService;
import com.velvovik.internal.services.SdkServices;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of an ad's info. The price is fixed at construction, and isAdCached always
 * reports true.
 */
public final class AdStatusSnapshot implements AdStatusHandler {

    public final AdType adType;
    public final String network;
    public final String identifier;
    public final String creativeIdentifier;
    public final int priceAccuracy;
    /**
     * Per-impression price in USD after the factor and rounding; getCpm multiplies it by 1000.
     */
    public final double priceUsd;

    public AdStatusSnapshot(AdType adType, String network, String identifier,
                     String creativeIdentifier, int priceAccuracy, double price) {
        this.adType = adType;
        this.identifier = identifier;
        this.creativeIdentifier = creativeIdentifier;
        this.priceAccuracy = priceAccuracy;
        // Price accuracy 2 forces a zero price, whatever price was passed in.
        if (priceAccuracy == 2) {
            priceUsd = 0.0;
        } else {
            // analytics is read only here, so a later change to its flags or factor does not alter
            // this snapshot. With price 0.002 and factor 0.5, the stored value is 0.001.
            AnalyticsService analytics = SdkServices.analytics;
            // For example, flags 0x80 skip the factor, while 0x280 applies it because bit 0x200 is
            // set.
            int flags = analytics.flags;
            // The analytics price factor is skipped only when bit 0x200 is clear and bit 0x80 or
            // bit 0x100 is set.
            boolean ignoreFactor = (flags & 0x200) != 512
                    && ((flags & 0x80) == 128 || (flags & 0x100) == 256);
            // Rounded to six decimal places
            priceUsd = Math.rint(price * (ignoreFactor ? 1.0F : analytics.priceFactor) * 1E06) / 1E06;
        }
        // An AdMob identifier containing '/' is reported under the network name "CASExchange".
        this.network = Intrinsics.areEqual(network, "AdMob") && identifier.indexOf('/') >= 0
            ? "CASExchange"
            : network;
    }

    public AdStatusSnapshot(AdStatusHandler ad) {
        // CPM is per thousand impressions, so dividing by 1000 gives the per-impression price. For
        // example, CPM 1.2345678 gives 0.0012345678, which is stored as 0.001235 with a factor of
        // 1, so getCpm returns 1.235.
        this(ad, ad.getCpm() / 1000.0, ad.getPriceAccuracy());
    }

    /**
     * Lets a caller replace the price and accuracy while keeping the other fields of ad; the price
     * given here is per impression, not CPM.
     */
    public AdStatusSnapshot(AdStatusHandler ad, double price, int priceAccuracy) {
        this(ad.getAdType(), ad.getNetwork(), ad.getIdentifier(), ad.getCreativeIdentifier(), priceAccuracy, price);
    }

    @Override
    public final boolean isAdCached() {
        return true;
    }

    @Override
    public final AdType getAdType() {
        return adType;
    }

    /**
     * With accuracy 2 this is always 0.
     */
    @Override
    public final double getCpm() {
        // Converts the rounded per-impression price back to CPM.
        return priceUsd * 1000.0;
    }

    @Override
    public final String getNetwork() {
        return network;
    }

    @Override
    public final String getCreativeIdentifier() {
        return creativeIdentifier;
    }

    @Override
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public final int getPriceAccuracy() {
        return priceAccuracy;
    }

}
