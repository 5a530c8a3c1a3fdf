/*
 * Collects device, app, SDK and identifier values into one flat parameter map for starting the
 * Offer Wall. The constructor keeps the injected helpers and the application context.
 * getParameters reads all of them in a single pass and builds a new map on each call. The
 * advertising-id and app-set-id lookups are each called with 5000L as their argument.
 */
package app.mediation;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.ads.OfferWallStartOptions;
import com.fyber.fairbid.internal.Utils;

import runtime.DebugFlags;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class OfferWallParamsBuilder implements SystemParamsProvider {
    public final OfferWallStartTask idUtils;
    public final DensityHelper screenUtils;
    public final com.fyber.fairbid.internal.c_2 trackingIdsUtils;
    public final Utils genericUtils;
    public final OfferWallStartOptions startOptions;
    public final Context appContext;

    public OfferWallParamsBuilder(Context context, OfferWallStartTask idHelper, DensityHelper screenUtils,
                                  com.fyber.fairbid.internal.c_2 trackingIDsUtils, Utils genericUtils,
                                  OfferWallStartOptions startOptions) {

        checkNotNullParameter(context, "context");
        checkNotNullParameter(idHelper, "idUtils");
        checkNotNullParameter(screenUtils, "screenUtils");
        checkNotNullParameter(trackingIDsUtils, "trackingIDsUtils");
        checkNotNullParameter(genericUtils, "genericUtils");
        checkNotNullParameter(startOptions, "startOptions");

        this.idUtils = idHelper;
        this.screenUtils = screenUtils;
        this.trackingIdsUtils = trackingIDsUtils;
        this.genericUtils = genericUtils;
        this.startOptions = startOptions;
        // Only the application context is stored and not the context passed in, so the builder
        // holds no reference to an Activity or other short-lived context.
        Context applicationContext = context.getApplicationContext();
        checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    @Override
    public final Map getParameters() {
        // The values mix strings and booleans, so a raw HashMap is used. Optional keys such as
        // amazon_device_id, language_code, user_id, AAID, advertising_tracking_enabled and
        // app_set_id_scope are left out entirely when their source is missing.
        HashMap map = new HashMap();
        Utils utils = this.genericUtils;
        if (utils.isRunningOnAmazonDevice()) {
            map.put("amazon_device_id", this.idUtils.amazonDeviceId.getValue());
        }
        map.put("module", "Offer Wall");
        // auto_requesting_enabled is always false in this map.
        map.put("auto_requesting_enabled", Boolean.valueOf(false));
        OfferWallStartOptions offerWallStartOptions = this.startOptions;
        map.put("app_id", offerWallStartOptions.getAppId());
        map.put("uses_vc", offerWallStartOptions.getUsesVc());
        Context appContext = this.appContext;
        map.put("app_name", Utils.getAppName(appContext));
        map.put("app_version", DebugFlags.getAppVersion(appContext));
        String packageName = appContext.getPackageName();
        checkNotNullExpressionValue(packageName, "context.packageName");
        map.put("bundle_id", packageName);
        map.put("country_code", Utils.getCountryIso(appContext));
        map.put("device_model", Build.MODEL);
        map.put("device_type", this.screenUtils.isTablet() ? "tablet" : "phone");
        Locale locale = Utils.getLocale(appContext);
        if (locale != null) {
            String language = locale.getLanguage();
            checkNotNullExpressionValue(language, "locale.language");
            Locale locale2 = Locale.US;
            checkNotNullExpressionValue(locale2, "US");
            // Lowercasing with Locale.US keeps the result independent of the device locale; under
            // a Turkish default locale, for example, "I" would become a dotless i.
            String lowerCase = language.toLowerCase(locale2);
            checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            map.put("language_code", lowerCase);
        }
        map.put("os_name", "android");
        map.put("os_version", Build.VERSION.RELEASE);
        // renderer_version and sdk_version are the same literal here and are not read from build
        // data.
        map.put("renderer_version", "3.43.0");
        map.put("sdk_version", "3.43.0");
        map.put("emulator", utils.isEmulator());
        String userId = OfferWall.getUserId();
        if (userId != null) {
            map.put("user_id", userId);
        }
        // The advertising id and its tracking flag are added together or not at all.
        // advertising_tracking_enabled is the inverse of limitAdTracking, so limitAdTracking true
        // gives false.
        AdvertisingInfo advertisingInfo = this.idUtils.getAdvertisingInfo(5000L);
        String appSetIdScope;
        if (advertisingInfo != null) {
            map.put("AAID", advertisingInfo.id);
            map.put("advertising_tracking_enabled", Boolean.valueOf(!advertisingInfo.limitAdTracking));
        }
        ScopedId appSetId = this.idUtils.getAppSetId(5000L);
        if (appSetId != null) {
            map.put("app_set_id", appSetId.pairId);
            String pairScope = appSetId.pairScope;
            appSetIdScope = null;
            // A null or empty scope leaves appSetIdScope null, so app_set_id_scope is left out
            // while app_set_id is still sent.
            if (!TextUtils.isEmpty(pairScope)) {
                appSetIdScope = pairScope;
            }
            if (appSetIdScope != null) {
                map.put("app_set_id_scope", appSetIdScope);
            }
        }
        com.fyber.fairbid.internal.c_2 ids = this.trackingIdsUtils;
        map.put("install_id", ids.a());
        return map;
    }
}
