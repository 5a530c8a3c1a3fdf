// Stand-in for Vungle (Liftoff) SDK 6: Vungle. Init reports success; loadAd "loads" a placeholder; playAd reports start, view,
// reward and end. Bid tokens are made locally; no network.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Vungle {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Set<String> LOADED = new HashSet<>();
    private static final Set<String> PLACEMENTS = new HashSet<>();
    private static boolean initialized;
    static Context appContext;

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        appContext = context.getApplicationContext();
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    public static boolean isInitialized() { return initialized; }

    /**
     * Here this holds only placements loaded so far; the real SDK returns the placements
     * configured for the app, known after init.
     */
    public static Collection<String> getValidPlacements() { return new HashSet<>(PLACEMENTS); }

    public static String getAvailableBidTokens(Context context, String placementId, int size) {
        return UUID.randomUUID().toString();
    }

    static String key(String placementId, String markup) { return markup == null ? placementId : placementId + "|" + markup; }

    public static boolean canPlayAd(String placementId) { return canPlayAd(placementId, null); }

    public static boolean canPlayAd(String placementId, String markup) { return LOADED.contains(key(placementId, markup)); }

    public static void loadAd(String placementId, LoadAdCallback callback) { loadAd(placementId, null, new AdConfig(), callback); }

    public static void loadAd(String placementId, AdConfig config, LoadAdCallback callback) { loadAd(placementId, null, config, callback); }

    public static void loadAd(String placementId, String markup, AdConfig config, LoadAdCallback callback) {
        MAIN.post(() -> {
            PLACEMENTS.add(placementId);
            LOADED.add(key(placementId, markup));
            if (callback != null) callback.onAdLoad(placementId);
        });
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) { playAd(placementId, null, config, callback); }

    public static void playAd(String placementId, String markup, AdConfig config, PlayAdCallback callback) {
        MAIN.post(() -> {
            if (callback == null) return;
            if (!LOADED.remove(key(placementId, markup))) {
                callback.onError(placementId, new com.vungle.warren.error.VungleException(
                        com.vungle.warren.error.VungleException.AD_UNABLE_TO_PLAY));
                return;
            }
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
