/*
 * Builds the details screen fragment for a test-suite placement. The placement name, the optional
 * ad unit id and, for banners only, the MREC flag are passed through the fragment's argument
 * Bundle. Callers get back the base PlacementDetailsFragment type, whichever subclass was chosen.
 */
package app.mediation;

import android.os.Bundle;

import com.fyber.fairbid.internal.Constants;

/**
 * Picks the details fragment by ad type. Banners get BannerPlacementDetailsFragment with an MREC flag;
 * all other types get the full-screen fragment.
 */
public abstract class AdFragmentFactory {
    /**
     * Both branches read the ad unit id the same way. A null testSuiteAdUnit, or one whose id is
     * null, leaves AD_UNIT_ID out of the Bundle, so the fragment must treat its absence as no ad
     * unit.
     */
    public static PlacementDetailsFragment createAdFragment(TestSuitePlacement testSuitePlacement, TestSuiteAdUnit testSuiteAdUnit) {
        PlacementDetailsFragment placementDetailsFragment;
        String adUnitId;
        Constants.AdType adType = testSuitePlacement.adType;
        String placementName = testSuitePlacement.name;
        if (adType == Constants.AdType.BANNER) {
            if (testSuiteAdUnit != null) {
                adUnitId = testSuiteAdUnit.adUnitId;
            } else {
                adUnitId = null;
            }
            BannerPlacementDetailsFragment placementDetailsFragment2 = new BannerPlacementDetailsFragment();
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("PLACEMENT_NAME", placementName));
            if (adUnitId != null) {
                bundle.putString("AD_UNIT_ID", adUnitId);
            }
            // Only the banner branch stores IS_MREC. The full-screen fragment receives just the
            // name and the optional id.
            bundle.putBoolean("IS_MREC", testSuitePlacement.isMrec);
            placementDetailsFragment2.setArguments(bundle);
            placementDetailsFragment = placementDetailsFragment2;
        } else {
            if (testSuiteAdUnit != null) {
                adUnitId = testSuiteAdUnit.adUnitId;
            } else {
                adUnitId = null;
            }
            placementDetailsFragment = new FullScreenPlacementDetailsFragment();
            Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("PLACEMENT_NAME", placementName));
            if (adUnitId != null) {
                bundle2.putString("AD_UNIT_ID", adUnitId);
            }
            placementDetailsFragment.setArguments(bundle2);
        }
        return placementDetailsFragment;
    }
}
