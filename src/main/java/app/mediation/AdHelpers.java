/*
 * Static helpers for the mediation layer: toDisplayError turns an ad error code into a
 * DisplayResult.Error, getBannerAdSize picks a banner size from the options and screen, and
 * getHashedDeviceId builds an MD5 hex digest of the device's Android ID. The methods share no
 * state and can be called in any order.
 */
package app.mediation;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class AdHelpers {
    public static final AdHelpers INSTANCE = new AdHelpers();

    /**
     * Codes 0 to 4 each map to their own error type and message, for example code 3 becomes
     * APP_NOT_FOREGROUND; a null error or any other code falls back to INTERNAL_ERROR with
     * "Unknown".
     */
    public static DisplayResult.Error toDisplayError(AdError adError) {
        Integer valueOf = adError != null ? Integer.valueOf(adError.getCode()) : null;
        if (valueOf != null && valueOf.intValue() == 0) {
            return new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "Something happened internally", null);
        } else if (valueOf != null && valueOf.intValue() == 1) {
            return new DisplayResult.Error(DisplayResult.ErrorType.AD_REUSED, "The rewarded ad has already been shown. RewardedAd objects are one-time use objects and can only be shown once. Instantiate and load a new RewardedAd to display a new ad", null);
        } else if (valueOf != null && valueOf.intValue() == 2) {
            return new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "The ad has not been successfully loaded", null);
        } else if (valueOf != null && valueOf.intValue() == 3) {
            return new DisplayResult.Error(DisplayResult.ErrorType.APP_NOT_FOREGROUND, "The ad can not be shown when the app is not in foreground", null);
        } else if (valueOf != null && valueOf.intValue() == 4) {
            return new DisplayResult.Error(DisplayResult.ErrorType.AD_EXPIRED, "There was an error on show", null);
        } else {
            return new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "Unknown", null);
        }
    }

    /**
     * An MREC request returns MEDIUM_RECTANGLE before the activity is touched; otherwise adaptive
     * options yield an anchored adaptive size, and fixed sizes choose LEADERBOARD on tablets and
     * BANNER elsewhere. Null options count as neither MREC nor adaptive.
     */
    public static AdSize getBannerAdSize(Activity activity, DensityHelper screenUtils, InternalBannerOptions options) {
        int adWidth;
        if ((options != null ? options.getBannerSize() : null) == BannerSize.MREC) {
            AdSize adSize = AdSize.MEDIUM_RECTANGLE;
            return adSize;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // widthPixels holds the display density, the pixels-per-dp divisor used below to turn
        // pixel widths into dp.
        float widthPixels = (float) outMetrics.density;
        Display display2 = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        display2.getMetrics(outMetrics2);
        float adaptiveWidthPixels = (float) outMetrics2.widthPixels;
        boolean isAdaptiveEnabled = options != null ? options.isAdaptive() : false;
        AdSize bannerAdSize = null;
        if (isAdaptiveEnabled) {
            View container = options.getContainer();
            if (container != null) {
                // Container width in pixels over density gives dp, e.g. 1080 px at density 2.625
                // gives 411.43, truncated to 411.
                adWidth = (int) (((float) container.getWidth()) / widthPixels);
            } else {
                // Without a container, the full screen width in pixels is converted to dp the same
                // way.
                adWidth = (int) (adaptiveWidthPixels / widthPixels);
            }
            AdSize bannerAdSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            return bannerAdSize2;
        }
        if (screenUtils.isTablet()) {
            bannerAdSize = AdSize.LEADERBOARD;
        } else {
            bannerAdSize = AdSize.BANNER;
        }
        return bannerAdSize;
    }

    /**
     * Returns 32 uppercase hex digits of the MD5 of the chosen id, or null when hashing fails; a
     * null content resolver leaves the id null and so yields the hash of "emulator".
     */
    public static String getHashedDeviceId(Context context) {
        String deviceId;
        String androidId = null;
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {
            androidId = Settings.Secure.getString(contentResolver, "android_id");
        }
        // Emulators and devices without an Android ID share one fixed id
        if (androidId == null || StringsKt.startsWith(Build.DEVICE, "generic", false)) {
            // The "generic" prefix test on Build.DEVICE is case-sensitive, since its ignore-case
            // flag is false.
            deviceId = "emulator";
        } else {
            deviceId = androidId;
        }
        // Up to two attempts: a missing MD5 algorithm moves on to the next try and null follows
        // after both, while an ArithmeticException returns null at once.
        for (int i = 0; i < 2; i++) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = deviceId.getBytes(Charsets.UTF_8);
                digest.update(bytes);
                // BigInteger with sign 1 keeps the digest non-negative, and %032X zero-pads so a
                // digest with leading zero bytes still gives exactly 32 characters.
                String format = String.format(Locale.US, "%032X", Arrays.copyOf(new Object[]{new BigInteger(1, digest.digest())}, 1));
                return format;
            } catch (NoSuchAlgorithmException e) {
            } catch (ArithmeticException e2) {
                return null;
            }
        }
        return null;
    }
}
