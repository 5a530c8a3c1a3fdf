/*
 * Holds the inputs for starting the HyprMX SDK: the HyprMX instance, the context, distributor and
 * user ids, a privacy flag and an optional listener. It also holds an initialized flag that starts
 * false.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.fyber.fairbid.sdk.mediation.adapter.hyprmx.HyprmxAdapter$a;
import com.hyprmx.android.sdk.consent.ConsentStatus;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXIf;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HyprMxInitializer {
    public final HyprMX hyprMX;
    public final Context context;
    public final String distributorId;
    public final String userId;
    public final boolean privacyFlag;
    public final HyprMXIf.HyprMXInitializationListener initListener;
    public final AtomicBoolean initialized;
    /**
     * Static, so a single consent value is shared by all instances. It starts as
     * CONSENT_STATUS_UNKNOWN in the static block below.
     */
    public static ConsentStatus consentStatus;

    public HyprMxInitializer(HyprMX hyprMX, Context context, String distributorId, String userId, boolean privacyFlag, HyprmxAdapter$a initializationListener) {
        // Null hyprMX, context, distributorId or userId makes these Kotlin checks throw during
        // construction.
        Intrinsics.checkNotNullParameter(hyprMX, "hyprMX");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(distributorId, "distributorId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.hyprMX = hyprMX;
        this.context = context;
        this.distributorId = distributorId;
        this.userId = userId;
        this.privacyFlag = privacyFlag;
        // The listener is not null-checked, so it may be null.
        this.initListener = initializationListener;
        // Starts false; being an AtomicBoolean, it can be read and updated atomically from several
        // threads.
        this.initialized = new AtomicBoolean(false);
    }

    static {
        HyprMxInitializer.consentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN;
    }
}
