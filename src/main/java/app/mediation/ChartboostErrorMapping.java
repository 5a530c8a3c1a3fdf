/*
 * Builds two lookup tables that turn Chartboost CacheError and ShowError codes into small integers
 * for switch statements. Each array is sized to its enum's value count and indexed by a constant's
 * ordinal, so CacheError.Code.NO_AD_FOUND reads 4 and ShowError.Code.AD_ALREADY_VISIBLE reads 8.
 * Constants that are not listed keep the default 0.
 */
package app.mediation;

import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ShowError;

public abstract class ChartboostErrorMapping {
    /**
     * Filled once during class initialization. The array itself stays writable, so a write would
     * change every later lookup.
     */
    public static final int[] $SwitchMap$com$chartboost$sdk$events$CacheError$Code;
    public static final int[] $SwitchMap$com$chartboost$sdk$events$ShowError$Code;

    static {
        int[] cacheCodes = new int[CacheError.Code.values().length];
        // Each assignment has its own try block. A constant missing from the Chartboost library at
        // runtime throws NoSuchFieldError, which is caught, so that slot stays 0 while the other
        // codes still map.
        try {
            cacheCodes[CacheError.Code.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.INTERNET_UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.NETWORK_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.NO_AD_FOUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.SESSION_NOT_STARTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.SERVER_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.ASSET_DOWNLOAD_FAILURE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.BANNER_DISABLED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cacheCodes[CacheError.Code.BANNER_VIEW_IS_DETACHED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chartboost$sdk$events$CacheError$Code = cacheCodes;
        // Numbering restarts at 1 here, so one integer means different codes in the two arrays.
        // For example, 2 is INTERNET_UNAVAILABLE for cache errors but SESSION_NOT_STARTED for show
        // errors.
        int[] showCodes = new int[ShowError.Code.values().length];
        try {
            showCodes[ShowError.Code.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.SESSION_NOT_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.INTERNET_UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.PRESENTATION_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.NO_CACHED_AD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.BANNER_DISABLED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.BANNER_VIEW_IS_DETACHED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            showCodes[ShowError.Code.AD_ALREADY_VISIBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$chartboost$sdk$events$ShowError$Code = showCodes;
    }
}
