// Stand-in for HyprMX SDK: the SDK's interface and its init listener.
package com.hyprmx.android.sdk.core;

import android.content.Context;
import com.hyprmx.android.sdk.consent.ConsentStatus;
import com.hyprmx.android.sdk.placement.Placement;

public interface HyprMXIf {
    void initialize(Context context, String distributorId, String userId, ConsentStatus consentStatus, boolean ageRestricted,
            HyprMXInitializationListener listener);

    Placement getPlacement(String placementName);

    interface HyprMXInitializationListener {
        void initializationComplete();

        void initializationFailed();
    }
}
