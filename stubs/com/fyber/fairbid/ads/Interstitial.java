// Stand-in for FairBid SDK's com.fyber.fairbid.ads.Interstitial: a request makes a placeholder ad available; show reports shown, then hidden.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static final PlaceholderFullscreen STATE = new PlaceholderFullscreen(PlacementType.INTERSTITIAL);
    private static volatile InterstitialListener listener;

    private Interstitial() {
    }

    public static void setInterstitialListener(InterstitialListener l) {
        listener = l;
    }

    /**
     * Unlike FairBid, which can report onUnavailable when no network fills the request, this stub
     * always makes the placement available at once and contacts no network.
     */
    public static void request(String placementId) {
        STATE.main.post(() -> {
            InterstitialListener l = listener;
            if (l != null) {
                l.onRequestStart(placementId);
            }
            synchronized (STATE) {
                STATE.available.add(placementId);
            }
            if (l != null) {
                l.onAvailable(placementId);
            }
        });
    }

    public static boolean isAvailable(String placementId) {
        synchronized (STATE) {
            return STATE.available.contains(placementId);
        }
    }

    public static void show(String placementId, Activity activity) {
        show(placementId, null, activity);
    }

    public static void show(String placementId, ShowOptions options, Activity activity) {
        STATE.main.post(() -> {
            InterstitialListener l = listener;
            ImpressionData impression = STATE.impression(placementId);
            boolean wasAvailable;
            synchronized (STATE) {
                wasAvailable = STATE.available.remove(placementId);
                if (wasAvailable) {
                    STATE.shown.put(placementId, impression);
                }
            }
            if (l == null) {
                return;
            }
            if (!wasAvailable) {
                l.onShowFailure(placementId, impression);
                return;
            }
            // Here onShow and onHide are reported back to back in the same task. In FairBid,
            // onHide comes only when the user closes the ad.
            l.onShow(placementId, impression);
            l.onHide(placementId);
            boolean again;
            synchronized (STATE) {
                again = !STATE.autoRequestDisabled.contains(placementId);
            }
            if (again) {
                request(placementId);
            }
        });
    }

    public static void enableAutoRequesting(String placementId) {
        synchronized (STATE) {
            STATE.autoRequestDisabled.remove(placementId);
        }
    }

    public static void disableAutoRequesting(String placementId) {
        synchronized (STATE) {
            STATE.autoRequestDisabled.add(placementId);
        }
    }

    public static ImpressionData getImpressionData(String placementId) {
        synchronized (STATE) {
            return STATE.shown.get(placementId);
        }
    }

    public static void notifyLoss(String placementId, LossNotificationReason reason) {
        synchronized (STATE) {
            STATE.available.remove(placementId);
        }
    }
}
