/*
 * Collects device, app, user and advertising identifiers into one flat map of named parameters.
 * The constructor keeps the application context derived from the passed context. getParameters
 * builds a new HashMap on each call from that context, the start options, the id helpers and
 * platform build values. Optional entries are left out when their source yields nothing.
 */
package app.mediation;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.internal.c_2;
import com.fyber.fairbid.user.UserInfo;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import runtime.DebugFlags;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceParamsProvider implements SystemParamsProvider {
    public final AdvertisingIdSettings startOptions;
    public final Context appContext;
    public final CacheLookup idUtils;
    public final Utils genericUtils;
    public final DensityHelper screenUtils;
    public final c_2 trackingIdsUtils;

    public DeviceParamsProvider(Context context, CacheLookup idUtils, DensityHelper screenUtils, c_2 trackingIDsUtils, Utils genericUtils, AdvertisingIdSettings fairBidStartOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(idUtils, "idUtils");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(trackingIDsUtils, "trackingIDsUtils");
        Intrinsics.checkNotNullParameter(genericUtils, "genericUtils");
        Intrinsics.checkNotNullParameter(fairBidStartOptions, "fairBidStartOptions");
        this.idUtils = idUtils;
        this.screenUtils = screenUtils;
        this.trackingIdsUtils = trackingIDsUtils;
        this.genericUtils = genericUtils;
        this.startOptions = fairBidStartOptions;
        // The application context is kept instead of the passed context, so the provider does not
        // hold on to an activity that may be passed in.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    @Override
    public final Map getParameters() {
        HashMap hashMap = new HashMap();
        // The device id entry is added only when genericUtils reports the matching device type; on
        // other devices the key is absent.
        if (this.genericUtils.isRunningOnAmazonDevice()) {
            hashMap.put("amazon_device_id", (String) this.idUtils.amazonDeviceId.getValue());
        }
        hashMap.put("module", "FairBid");
        // Values mix Boolean and String (here and for emulator and advertising_tracking_enabled),
        // so consumers of the raw map must not assume every value is a String.
        hashMap.put("auto_requesting_enabled", this.startOptions.initialized.get());
        hashMap.put("app_id", this.startOptions.advertisingId);
        Context context = this.appContext;
        hashMap.put("app_name", Utils.getAppName(context));
        hashMap.put("app_version", DebugFlags.getAppVersion(context));
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
        hashMap.put("bundle_id", packageName);
        hashMap.put("country_code", Utils.getCountryIso(context));
        hashMap.put("device_model", Build.MODEL);
        hashMap.put("device_type", this.screenUtils.isTablet() ? "tablet" : "phone");
        Locale localistic = Utils.getLocale(context);
        // language_code is absent when getLocale returns null. Lowercasing with Locale.US keeps
        // the result independent of the device's default locale rules.
        if (localistic != null) {
            String language = localistic.getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "locale.language");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = language.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            hashMap.put("language_code", lowerCase);
        }
        hashMap.put("os_name", "android");
        hashMap.put("os_version", Build.VERSION.RELEASE);
        hashMap.put("renderer_version", InneractiveAdManager.getVersion());
        hashMap.put("sdk_version", "3.43.0");
        hashMap.put("emulator", this.genericUtils.isEmulator());
        String str = UserInfo.getRawUserId();
        // user_id is omitted when no raw user id is set, rather than stored as null.
        if (str != null) {
            hashMap.put("user_id", str);
        }
        // 5000L is passed to each id lookup. A null result leaves out both advertising keys rather
        // than adding nulls.
        AdvertisingInfo advertisingInfo = this.idUtils.getAdvertisingInfo(5000L);
        if (advertisingInfo != null) {
            hashMap.put("AAID", advertisingInfo.id);
            // The flag is inverted with XOR: limitAdTracking true gives
            // advertising_tracking_enabled false.
            hashMap.put("advertising_tracking_enabled", Boolean.valueOf(advertisingInfo.limitAdTracking ^ true));
        }
        ScopedId appSetScopedId = this.idUtils.getAppSetId(5000L);
        if (appSetScopedId != null) {
            hashMap.put("app_set_id", appSetScopedId.pairId);
            String scope = appSetScopedId.pairScope;
            // The scope is added only when non-empty; TextUtils.isEmpty treats both null and "" as
            // empty.
            if (!TextUtils.isEmpty(scope)) {
                hashMap.put("app_set_id_scope", scope);
            }
        }
        // install_id is put unconditionally, so it is present in every returned map.
        hashMap.put("install_id", this.trackingIdsUtils.a());
        return hashMap;
    }
}
