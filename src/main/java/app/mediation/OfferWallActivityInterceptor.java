/*
 * Watches activity lifecycle callbacks to capture the offer wall request id and to signal when the
 * offer wall closes. onActivityCreated stores the request id from the created activity's intent
 * extras and falls back to an empty string. When an activity whose canonical class name matches
 * OfferWallActivity is destroyed, closedFuture completes with true and the interceptor passes
 * itself to activityProvider.b. Completing the future fires the listener attached in the
 * constructor on the executor given there.
 */
package app.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.BaseBundle;
import android.os.Bundle;

import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.ActivityProvider;

import kotlin.jvm.internal.Intrinsics;
import util.Logger;

public final class OfferWallActivityInterceptor extends ActivityLifecycleAdapter {
    public String requestId;
    public final String placementId;
    public final OfferWallShowRequest ofwCallbackDispatcher;
    public final ActivityProvider activityProvider;
    // Completed once the offer wall activity has been destroyed
    public final SettableFuture closedFuture;

    public OfferWallActivityInterceptor(String placementId, OfferWallShowRequest ofwCallbackDispatcher,
            ActivityProvider activityProvider) {
        super();
        this.placementId = placementId;
        this.ofwCallbackDispatcher = ofwCallbackDispatcher;
        this.activityProvider = activityProvider;
        SettableFuture future = SettableFuture.create();
        closedFuture = future;
        // The listener is attached at construction, before any lifecycle event, so the set() in
        // onActivityDestroyed is what triggers it.
        closedFuture.addListener(new androidx.core.app.MediationFutureListener(this, 17), com.fyber.fairbid.internal.e_2.a.k());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // This runs for every created activity, not only the offer wall, so requestId holds the
        // value from the most recently created activity.
        BaseBundle extras = activity.getIntent().getExtras();
        String string;
        if (extras != null) {
            string = extras.getString("EXTRA_REQUEST_ID");
        } else {
            string = null;
        }
        if (string == null) {
            Logger.debug("OfferWallActivityInterceptor",
                    "Unable to obtain the requestId from the activity, falling back to an empty value");
            string = "";
        }
        requestId = string;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Canonical names are compared, so only the exact OfferWallActivity class qualifies; a
        // subclass has a different canonical name.
        if (Intrinsics.areEqual(activity.getClass().getCanonicalName(), OfferWallActivity.class.getCanonicalName())) {
            closedFuture.set(Boolean.TRUE);
            activityProvider.b((Application.ActivityLifecycleCallbacks) this);
        }
    }
}
