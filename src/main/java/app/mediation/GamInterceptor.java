/*
 * Collects ad metadata for GAM instances and delivers it to metadata callbacks keyed by ad type
 * and instance id. Reflection helpers read fields out of the GMA AdActivity and its ad objects,
 * and any failure becomes a null result. The two static maps are where requests and metadata meet:
 * getMetadataForInstanceInternal answers at once from metadataCache or parks its callback in
 * pendingCallbacks. storeMetadataForInstance then either completes a parked callback or caches the
 * metadata for a later request. All fields are static and shared through the INSTANCE singleton.
 */
package app.mediation;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.Network;
import com.google.android.gms.ads.AdActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result.Failure;
import reports.AdMetadataResult;
import kotlin.Pair;
import runtime.DebugFlags;
import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;

public final class GamInterceptor extends AbstractInterceptor {

    public static final KProperty[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(GamInterceptor.class, "deviceUtils", "getDeviceUtils$fairbid_sdk_release()Lcom/fyber/fairbid/internal/utils/DeviceUtils;", 0))};
    public static final GamInterceptor INSTANCE = new GamInterceptor();

    public static final String networkName = Network.GAM.getCanonicalName();
    public static final boolean wasInjected = true;
    /**
     * Maps Pair(adType, instanceId) to metadata strings; only non-empty strings are written, and
     * entries are never removed here.
     */
    public static final LinkedHashMap metadataCache = new LinkedHashMap();
    /**
     * Holds at most one waiting callback per key; a newer request for the same key replaces the
     * older callback.
     */
    public static final LinkedHashMap pendingCallbacks = new LinkedHashMap();
    public static final SynchronizedLazyDelegate mutex = new SynchronizedLazyDelegate(InitializerFunction.INSTANCE);

    // Reads the ad object held by the GMA AdActivity via reflection.
    public final Object extractAd(Activity activity) {
        Object fieldValue;
        // Only the GMA AdActivity is inspected; any other activity gives null without any
        // reflection.
        if (!(activity instanceof AdActivity)) {
            return null;
        }
        // Reads zza from the activity, then the zza declared on the superclass of that value's
        // class, then c; if the superclass field is absent, obj stays null for the last read.
        try {
            Object fieldValue2 = ReflectionHelpers.getFieldValue("zza", activity);
            Class cls = fieldValue2 != null ? fieldValue2.getClass() : null;
            Object obj = null;
            Field findDeclaredField = ReflectionHelpers.findDeclaredField(cls != null ? cls.getSuperclass() : null, "zza");
            if (findDeclaredField != null) {
                obj = findDeclaredField.get(fieldValue2);
            }
            fieldValue = ReflectionHelpers.getFieldValue("c", obj);
        } catch (Throwable th) {
            fieldValue = ResultKt.createFailure(th);
        }
        Throwable th2 = AdMetadataResult.exceptionOrNull(fieldValue);
        if (th2 != null && DebugFlags.enabled) {
            Log.e("Snoopy", "GAMInterceptor - Impossible to extract data from ad", th2);
        }
        // A failure returns null, so callers can't tell a reflection error from a field that
        // simply held null.
        if ((fieldValue instanceof Failure) != false) {
            return null;
        }
        return fieldValue;
    }

    public final Object extractMetadata(Object obj) {
        Object fieldValue;
        try {
            // Reads field d of the ad object and then field a of that value; a failure at either
            // step yields null after the same logging as extractAd.
            fieldValue = ReflectionHelpers.getFieldValue("a", ReflectionHelpers.getFieldValue("d", obj));
        } catch (Throwable th) {
            fieldValue = ResultKt.createFailure(th);
        }
        Throwable th2 = AdMetadataResult.exceptionOrNull(fieldValue);
        if (th2 != null && DebugFlags.enabled) {
            Log.e("Snoopy", "GAMInterceptor - Impossible to extract data from ad", th2);
        }
        if ((fieldValue instanceof Failure) != false) {
            return null;
        }
        return fieldValue;
    }

    @Override
    public final void getMetadataForInstanceInternal(Constants.AdType adType, String str, MetadataStore.MetadataCallback metadataCallback) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(str2, "instanceId");
        Intrinsics.checkNotNullParameter(metadataCallback, "callback");
        Pair keyValuePair = new Pair(adType, str2);
        String str3 = (String) metadataCache.get(keyValuePair);
        boolean z = false;
        // An empty cached string counts as no metadata, the same rule storeMetadataForInstance
        // applies before it caches anything.
        if (!(str3 == null || str3.length() == 0)) {
            z = true;
        }
        if (!z) {
            String s = "There was no metadata for " + keyValuePair + " at this time. Waiting for a callback";
            if (DebugFlags.enabled) {
                Log.i("Snoopy", s);
            }
            // Parks the callback until storeMetadataForInstance supplies metadata for this key; a
            // later request for the same key overwrites it.
            pendingCallbacks.put(keyValuePair, metadataCallback);
            return;
        }
        // The cache entry is kept, so repeated requests for the key succeed again; removing the
        // pending entry discards any callback still parked for this key without calling it.
        metadataCallback.onSuccess(new MetadataReport(null, str3));
        pendingCallbacks.remove(keyValuePair);
    }

    @Override
    public final boolean getWasInjected() {
        return wasInjected;
    }

    @Override
    public final String getNetwork() {
        return networkName;
    }

    // Tries each candidate property in turn and returns the first readable one.
    public final String extractAdType(Object obj) {
        // Tries z first, then x. The first read that throws nothing is returned even when its
        // value is null, and a non-string value fails the cast and moves on to the next name.
        Iterable<String> asList = (List<String>) ArraysKt.asList(new String[]{"z", "x"});
        for (String str : asList) {
            try {
                return (String) ReflectionHelpers.getFieldValue(str, obj);
            } catch (Exception e) {
                String msg = "GAMInterceptor - Failed to extract ad type from property " + str + " in the webview";
                if (DebugFlags.enabled) {
                    Log.e("Snoopy", msg, e);
                }
            }
        }
        // Reached only when every candidate read threw.
        return null;
    }

    @Override
    public final void storeMetadataForInstance(Constants.AdType adType, String str, String str2) {
        Constants.AdType adType2 = adType;
        String str3 = str;
        String str4 = str2;
        Intrinsics.checkNotNullParameter(adType2, "adType");
        Intrinsics.checkNotNullParameter(str3, "instanceId");
        // Nothing is delivered or cached unless the ad transparency config enables metadata for
        // GAM in this ad format.
        if (AdTransparencyConfigHolder.adTransparencyConfig.getMetadata().forNetworkAndFormat(Network.GAM, adType2)) {
            Pair keyValuePair = new Pair(adType2, str3);
            MetadataStore.MetadataCallback metadataCallback = (MetadataStore.MetadataCallback) pendingCallbacks.get(keyValuePair);
            // A parked callback is answered straight away: null or empty metadata reports the
            // ad-not-intercepted error, and anything else is a success.
            if (metadataCallback != null) {
                boolean z = false;
                if (str4 == null || str4.length() == 0) {
                    z = true;
                }
                if (z) {
                    metadataCallback.onError(MissingMetadataException.Companion.getAdNotInterceptedException());
                } else {
                    metadataCallback.onSuccess(new MetadataReport(null, str4));
                }
                // After a parked callback is answered, the method returns without caching, so the
                // value goes only to that callback; a request followed by a store delivers once,
                // while a store followed by a request is served from the cache.
                if (pendingCallbacks.remove(keyValuePair) != null) {
                    return;
                }
            }
            // With no waiting callback, non-empty metadata is cached and replaces any earlier
            // value for the key.
            if (!(str4 == null || str2.length() == 0)) {
                metadataCache.put(keyValuePair, str4);
            }
        }
    }
}
