/*
 * Builds the ImpressionData reported for one network result and revenue figure. Price accuracy
 * comes from the revenue and the network model's pricing type. The method then gathers the demand
 * source, the adapter's marketing details, placement, country, creative and campaign data, and the
 * session's impression count for the ad type. A result without a network adapter gets an
 * ImpressionDataUnavailable placeholder instead.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.Locale;

public final class ImpressionDataBuilder {

    public static ImpressionData buildImpressionData(NetworkResult result, double revenue, UserSessionTracker sessionImpressionMonitor) {
        NetworkModel networkModel = result.getNetworkModel();
        int i = networkModel.pricingType;
        // Zero revenue is always UNDISCLOSED. Otherwise pricing type 1 gives PREDICTED and any
        // other type gives PROGRAMMATIC; for example, revenue 0.25 with pricing type 2 yields
        // PROGRAMMATIC.
        ImpressionData.PriceAccuracy priceAccuracy = revenue == 0.0d ? ImpressionData.PriceAccuracy.UNDISCLOSED : i == 1 ? ImpressionData.PriceAccuracy.PREDICTED : ImpressionData.PriceAccuracy.PROGRAMMATIC;
        Constants.AdType adType = networkModel.adType;
        NetworkAdapter networkAdapter = result.getNetworkAdapter();
        if (networkAdapter == null) {
            Logger.warn("ImpressionDataInternal - the network result is incorrect: it's missing network adapter. Falling back to ImpressionDataUnavailable\u2026");
            ImpressionData.PriceAccuracy priceAccuracy2 = ImpressionDataUnavailable.DEFAULT_PRICE_ACCURACY;
            PlacementType placementType = adType.getPlacementType();
            // Only the placement type is taken from the result here; the other arguments are fixed
            // values.
            return new ImpressionDataUnavailable(placementType, 0, null, "0");
        }
        String demandSource = result.getDemandSource();
        String marketingName = networkAdapter.getMarketingName();
        String marketingVersion = networkAdapter.getMarketingVersion();
        int i2 = networkModel.pricingType;
        if (i2 == 0) {
            // A pricing type of 0 ends the call with a NullPointerException before anything is
            // built.
            throw null;
        }
        // Shifts to zero-based values: pricing type 1 gives 0 and type 2 gives 1, and both keep
        // the instance id, while type 3 gives 2 and the id becomes null.
        int i3 = i2 - 1;
        // the instance id is only reported for the first two pricing types
        String instanceId = i3 != 0 && i3 != 1 ? null : networkModel.getInstanceId();
        PlacementType placementType2 = adType.getPlacementType();
        Context applicationContext = com.fyber.fairbid.internal.e_2.b.c().getApplicationContext();
        String countryIso;
        if (applicationContext != null) {
            countryIso = Utils.getCountryIso(applicationContext);
        } else {
            countryIso = null;
        }
        String str;
        // A missing or empty country code becomes null. Otherwise the code is upper-cased with the
        // root locale, so "us" becomes "US" whatever the device language is.
        if (countryIso == null || countryIso.length() == 0) {
            str = null;
        } else {
            str = countryIso.toUpperCase(Locale.ROOT);
        }
        return new ImpressionDataImpl(revenue, priceAccuracy, demandSource, marketingName, marketingVersion, instanceId, placementType2, str, result.getImpressionId(), result.getAdvertiserDomain(), result.getCreativeId(), result.getCampaignId(), sessionImpressionMonitor.getCurrentSession().impressionsFor(adType), String.valueOf(networkModel.variantId));
    }
}
