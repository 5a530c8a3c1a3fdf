/*
 * Builds three lookup tables, each indexed by an enum ordinal and holding a case number from 1
 * upward: one for BannerErrorCode, one for UnityAdsLoadError and one for UnityAdsShowError.
 * Entries for constants not listed stay 0, and all three tables are filled once when the class
 * initialises, before any reader can see them.
 */
package app.mediation;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorCode;

public abstract class ErrorCodeSwitchMap {
    /**
     * Banner table: WEBVIEW_ERROR 1, NATIVE_ERROR 2, NO_FILL 3, UNKNOWN 4.
     */
    public static final int[] $SwitchMap$com$unity3d$services$banners$BannerErrorCode;
    /**
     * Load table: NO_FILL 1, INITIALIZE_FAILED 2, INTERNAL_ERROR 3, INVALID_ARGUMENT 4, TIMEOUT 5.
     */
    public static final int[] $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError;
    /**
     * Show table runs from NOT_INITIALIZED 1 to TIMEOUT 8 in the order written below.
     */
    public static final int[] $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError;

    static {
        // Sized by values().length so every ordinal of the runtime enum has a slot, including
        // constants this code does not list, which read as 0.
        int[] bannerErrors = new int[BannerErrorCode.values().length];
        // Catching NoSuchFieldError per entry lets the table build when the runtime SDK lacks one
        // constant; only that entry is skipped.
        try {
            bannerErrors[BannerErrorCode.WEBVIEW_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bannerErrors[BannerErrorCode.NATIVE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bannerErrors[BannerErrorCode.NO_FILL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bannerErrors[BannerErrorCode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Each table is stored in its static final field only after all its entries are written.
        $SwitchMap$com$unity3d$services$banners$BannerErrorCode = bannerErrors;
        int[] loadErrors = new int[UnityAds.UnityAdsLoadError.values().length];
        try {
            loadErrors[UnityAds.UnityAdsLoadError.NO_FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadErrors[UnityAds.UnityAdsLoadError.INITIALIZE_FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadErrors[UnityAds.UnityAdsLoadError.INTERNAL_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            loadErrors[UnityAds.UnityAdsLoadError.INVALID_ARGUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            loadErrors[UnityAds.UnityAdsLoadError.TIMEOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsLoadError = loadErrors;
        int[] showErrors = new int[UnityAds.UnityAdsShowError.values().length];
        try {
            showErrors[UnityAds.UnityAdsShowError.NOT_INITIALIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.NOT_READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.NO_CONNECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.ALREADY_SHOWING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.INVALID_ARGUMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.VIDEO_PLAYER_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.INTERNAL_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            showErrors[UnityAds.UnityAdsShowError.TIMEOUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$unity3d$ads$UnityAds$UnityAdsShowError = showErrors;
    }
}
