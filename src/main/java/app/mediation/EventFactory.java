/*
 * Builds analytics events stamped with the current time and picks the payload shape from the ad
 * product held in module. The constructor keeps context.getApplicationContext() rather than the
 * context it receives. buildEvent takes the code and value from the event type. For FairBid it
 * fills the payload from the tracking marker and the current session id. For the offer wall it
 * uses the last tracking time of the offer wall tracking id. Both payloads also carry a DeviceInfo
 * description of the app context.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.sdk.session.UserSessionManager;

import kotlin.jvm.internal.Intrinsics;
import device.DeviceInfo;
import kotlin.NoWhenBranchMatchedException;

public final class EventFactory {
    public final AdProduct module;
    public final TrackingMarker dataHolder;
    public final Utils.ClockHelper clockHelper;
    public final com.fyber.fairbid.internal.c_2 fairBidTrackingIDsUtils;
    public final com.fyber.fairbid.internal.d_2 offerWallTrackingIDsUtils;
    public final UserSessionManager userSessionManager;
    public final Context appContext;

    public EventFactory(Context context, AdProduct adProduct, TrackingMarker trackingMarker, Utils.ClockHelper clockHelper, com.fyber.fairbid.internal.c_2 fairBidTrackingIDsUtils, com.fyber.fairbid.internal.d_2 offerWallTrackingIDsUtils, UserSessionManager userSessionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adProduct, "module");
        Intrinsics.checkNotNullParameter(trackingMarker, "dataHolder");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(fairBidTrackingIDsUtils, "fairBidTrackingIDsUtils");
        Intrinsics.checkNotNullParameter(offerWallTrackingIDsUtils, "offerWallTrackingIDsUtils");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        this.module = adProduct;
        this.dataHolder = trackingMarker;
        this.clockHelper = clockHelper;
        this.fairBidTrackingIDsUtils = fairBidTrackingIDsUtils;
        this.offerWallTrackingIDsUtils = offerWallTrackingIDsUtils;
        this.userSessionManager = userSessionManager;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    /**
     * Each call reads the clock, so two events built in a row can carry different timestamps.
     */
    public final AnalyticsEvent buildEvent(AnalyticsEventType eventType) {
        EventPayload eventPayload;
        Intrinsics.checkNotNullParameter(eventType, "event");
        // The event type supplies only code and value; everything else in the payload comes from
        // the factory's fields.
        int code = eventType.code;
        int value = eventType.value;
        // Ordinal 0 (FAIRBID) builds a FairBidEventPayload and ordinal 1 (OFFERWALL) an OfferWallEventPayload. Any other
        // ordinal throws, so a new AdProduct constant needs its own branch here.
        int ordinal = module.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                long currentTimeMillis = System.currentTimeMillis();
                // dataHolder is cast to TrackingIdHolder, so in this branch a marker of any other
                // type throws ClassCastException.
                long lastTrackingTime = ((TrackingIdHolder) dataHolder).offerWallTrackingId.lastTrackingTime;
                // offerWallTrackingIDsUtils.b is passed twice, as the fifth and the seventh
                // argument.
                eventPayload = new OfferWallEventPayload(code, currentTimeMillis, value, lastTrackingTime, offerWallTrackingIDsUtils.b, DeviceInfo.describe(appContext), offerWallTrackingIDsUtils.b);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // getCurrentSession() is called on every build, so each event carries the id of the
            // session current at that moment.
            eventPayload = new FairBidEventPayload(code, System.currentTimeMillis(), value, dataHolder, fairBidTrackingIDsUtils.b, DeviceInfo.describe(appContext), userSessionManager.getCurrentSession().getId());
        }
        // Only the payload is set; the other nine constructor arguments are null.
        return new AnalyticsEvent(eventPayload, null, null, null, null, null, null, null, null, null);
    }
}
