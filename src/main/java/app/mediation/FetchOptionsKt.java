/*
 * Helpers over FetchOptions. One derives a display label for the requested ad type. The other
 * finds the NetworkModel in the request's placement that matches the requested network name, ad
 * type and instance id. Both read only the options they are given and share no state.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;
import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.placements.Placement;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class FetchOptionsKt {
    /**
     * A banner whose size maps to 1 in BannerDisplaySwitchMap is labelled MREC. Banners without
     * options or size, and every other ad type, use the ad type's toString.
     */
    public static final String getAdTypeLabel(FetchOptions fetchOptions) {
        Constants.AdType adType = fetchOptions.getAdType();
        String string;
        switch (adType) {
            case BANNER: {
                InternalBannerOptions internalBannerOptions = fetchOptions.getInternalBannerOptions();
                BannerSize bannerSize = internalBannerOptions != null ? internalBannerOptions.getBannerSize() : null;
                // A null size becomes -1, which never equals 1, so it falls back to the ad type
                // name.
                string = (bannerSize == null ? -1
                        : BannerDisplaySwitchMap.$SwitchMap$com$fyber$fairbid$ads$banner$BannerSize[bannerSize.ordinal()]) == 1 ? "MREC"
                        : fetchOptions.getAdType().toString();
                break;
            }
            default:
                string = fetchOptions.getAdType().toString();
                break;
        }
        return string;
    }

    public static final NetworkModel findMatchingNetworkModel(FetchOptions fetchOptions) {
        Intrinsics.checkNotNullParameter(fetchOptions, "<this>");
        Placement placement = fetchOptions.getPlacement();
        // The dummy placement is treated like a missing one, so the method returns null for it.
        if (Intrinsics.areEqual(placement, Placement.DUMMY_PLACEMENT)) {
            placement = null;
        }
        if (placement != null) {
            Iterable adUnits = placement.getAdUnits();
            ArrayList arrayList = new ArrayList();
            // Flattens the network models of all ad units in placement order, so the first match
            // below favours earlier ad units.
            for (WaterfallState adUnit : (Iterable<WaterfallState>) adUnits) {
                CollectionsKt.addAll(arrayList, adUnit.networkModels);
            }
            Object obj = null;
            for (Object obj2 : arrayList) {
                NetworkModel networkModel = (NetworkModel) obj2;
                // Compares name and instance id with null-safe equality and networkModel.c with
                // the ad type. The first model matching all three is returned, or null if none
                // matches.
                if (Intrinsics.areEqual(networkModel.getName(), fetchOptions.getNetworkName()) && networkModel.c == fetchOptions.getAdType() && Intrinsics.areEqual(networkModel.getInstanceId(), fetchOptions.getNetworkInstanceId())) {
                    obj = obj2;
                    break;
                }
            }
            return (NetworkModel) obj;
        }
        return null;
    }
}
