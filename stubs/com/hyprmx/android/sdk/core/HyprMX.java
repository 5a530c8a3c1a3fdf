// Stand-in for HyprMX SDK: HyprMX; init reports completion at once, placements are kept by name.
package com.hyprmx.android.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.hyprmx.android.sdk.consent.ConsentStatus;
import com.hyprmx.android.sdk.placement.Placement;
import java.util.HashMap;
import java.util.Map;

public class HyprMX implements HyprMXIf {
    public static final HyprMX INSTANCE = new HyprMX();

    private final Map<String, Placement> placements = new HashMap<>();
    private ConsentStatus consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;

    @Override
    public void initialize(Context context, String distributorId, String userId, ConsentStatus consentStatus, boolean ageRestricted,
            HyprMXInitializationListener listener) {
        this.consentStatus = consentStatus;
        // Never calls initializationFailed and ignores the distributor and user ids, unlike the
        // HyprMX SDK, which can fail to initialize.
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::initializationComplete);
    }

    public void setConsentStatus(ConsentStatus consentStatus) { this.consentStatus = consentStatus; }

    @Override
    public synchronized Placement getPlacement(String placementName) {
        Placement placement = placements.get(placementName);
        if (placement == null) {
            placement = new Placement(placementName);
            placements.put(placementName, placement);
        }
        return placement;
    }
}
