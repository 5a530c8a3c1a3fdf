/*
 * Builds JSON arrays for an auction request body: one entry per requested waterfall network, one
 * per programmatic network that has its required IDs, and one per user session with statistics for
 * a given ad type. The two bid converters catch any Throwable, log it and still return the array
 * with whatever entries were added before the failure, so callers get a partial or empty array
 * rather than an exception. sessionStatsToJson lets JSONException propagate instead. All three
 * methods are static and share no state.
 */
package app.mediation;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkInfo;
import com.fyber.fairbid.sdk.placements.WaterfallAuditResult;
import com.fyber.fairbid.sdk.session.UserSessionState;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import reports.AdMetadataResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuctionRequestBody {
    /**
     * Walks waterfallAuditResult.g in order and drops results whose fetch failure type is
     * NOT_YET_REQUESTED. It then emits one object for each remaining result that has a non-empty
     * outcome. Rank is the 1-based position among the kept results, and results later skipped for
     * a null outcome still use up a number. Example: kept A (fill), B (SKIPPED), C (timeout) gives
     * A rank 1 and C rank 3.
     */
    public static JSONArray mediationBidsToJson(WaterfallAuditResult waterfallAuditResult) {
        Object result;
        JSONArray jSONArray = new JSONArray();
        try {
            int marker = AdMetadataResult.companionMarker;
            NetworkResult networkResult = waterfallAuditResult.d;
            Iterable iterable = waterfallAuditResult.g;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                FetchFailure fetchFailure = ((NetworkResult) obj).getFetchResult().getFetchFailure();
                // Results with no fetch failure are kept, because null never equals
                // NOT_YET_REQUESTED.
                if ((fetchFailure != null ? fetchFailure.getErrorType() : null) != RequestFailure.NOT_YET_REQUESTED) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            int index = 0;
            while (it.hasNext()) {
                NetworkResult networkResult2 = (NetworkResult) it.next();
                int rank = index + 1;
                // Guards the counter against int overflow; throwIndexOverflow throws, so the
                // following throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str;
                // Outcome labels: success gives fill, TIMEOUT gives timeout, CAPPED gives capped,
                // and the three adapter setup errors give adapter_failure. Any other failure type
                // gives no_fill. SKIPPED or a missing failure gives null, which leaves the result
                // out of the array.
                if (networkResult2.getFetchResult().isSuccess()) {
                    str = "fill";
                } else {
                    FetchFailure fetchFailure2 = networkResult2.getFetchResult().getFetchFailure();
                    if (fetchFailure2 != null) {
                        switch (fetchFailure2.getErrorType()) {
                            case TIMEOUT:
                                str = "timeout";
                                break;
                            case CAPPED:
                                str = "capped";
                                break;
                            case SKIPPED:
                                str = null;
                                break;
                            case ADAPTER_NOT_STARTED:
                            case UNSUPPORTED_AD_TYPE:
                            case BAD_CREDENTIALS:
                                str = "adapter_failure";
                                break;
                            default:
                                str = "no_fill";
                                break;
                        }
                    } else {
                        str = null;
                    }
                }
                // A null or empty outcome writes no entry, but index still advances below, which
                // is what makes gaps in rank.
                if (!(str == null || str.length() == 0)) {
                    NetworkModel networkModel = networkResult2.getNetworkModel();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("request_outcome", str);
                    // Only a result equal to waterfallAuditResult.d is flagged; every other entry
                    // omits the winner key rather than writing false.
                    if (Intrinsics.areEqual(networkResult2, networkResult)) {
                        jSONObject.put("winner", true);
                    }
                    jSONObject.put("placement_id", networkModel.getInstanceId());
                    Map<String, Object> extraInstanceData = networkResult2.getExtraInstanceData();
                    // Extra per-result data is merged over networkModel.h; with MapsKt.plus, a key
                    // present in both maps takes the extra map's value.
                    Map instanceData = extraInstanceData != null ? MapsKt.plus(networkModel.h, extraInstanceData) : networkModel.h;
                    jSONObject.put("instance_data", new JSONObject(instanceData));
                    jSONObject.put("rank", rank);
                    jSONArray.put(jSONObject);
                }
                index = rank;
            }
            result = Unit.INSTANCE;
            int markerAfter = AdMetadataResult.companionMarker;
        } catch (Throwable throwable) {
            int marker = AdMetadataResult.companionMarker;
            result = ResultKt.createFailure(throwable);
        }
        // A caught Throwable is only logged; the array built so far is still returned.
        Throwable error = AdMetadataResult.exceptionOrNull(result);
        if (error != null) {
            Logger.error("AuctionRequestBody - Error when converting mediation bids to json", error);
        }
        return jSONArray;
    }

    /**
     * Writes one object per session from getAllSessions, with age computed from j and impressions
     * and clicks counted for adType. Completions are written only for REWARDED; every other ad
     * type writes 0.
     */
    public static JSONArray sessionStatsToJson(UserSessionTracker userSessionTracker, Constants.AdType adType, long j) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (UserSessionState userSessionState : userSessionTracker.getAllSessions()) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("age", userSessionState.getAge(j));
            jSONObject.put("dur", userSessionState.getDuration());
            jSONObject.put("imp", userSessionState.impressionsFor(adType));
            jSONObject.put("cli", userSessionState.clicksFor(adType));
            jSONObject.put("com", adType == Constants.AdType.REWARDED ? userSessionState.getCompletions() : 0);
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }

    /**
     * Emits one object per non-null element with a non-empty programmatic name, a non-empty
     * placement id and a non-null app id. The app id is only null-checked, so an empty one passes.
     * A null element or one that fails a check is logged at debug level and skipped.
     */
    public static JSONArray programmaticBidsToJson(ArrayList arrayList) {
        Object result;
        JSONArray jSONArray = new JSONArray();
        try {
            int marker = AdMetadataResult.companionMarker;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProgrammaticNetworkInfo programmaticNetworkInfo = (ProgrammaticNetworkInfo) it.next();
                if (programmaticNetworkInfo != null) {
                    String programmaticName = programmaticNetworkInfo.getProgrammaticName();
                    if (!(programmaticName == null || programmaticName.length() == 0)) {
                        String placementId = programmaticNetworkInfo.getPlacementId();
                        if (!(placementId == null || placementId.length() == 0) && programmaticNetworkInfo.getAppId() != null) {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("pmn_id", programmaticNetworkInfo.getProgrammaticName());
                            jSONObject.put("pmn_app_id", programmaticNetworkInfo.getAppId());
                            jSONObject.put("pmn_placement", programmaticNetworkInfo.getPlacementId());
                            String sessionId = programmaticNetworkInfo.getSessionId();
                            // pmn_session is optional and is omitted when the session id is null
                            // or empty.
                            if (!(sessionId == null || sessionId.length() == 0)) {
                                jSONObject.put("pmn_session", programmaticNetworkInfo.getSessionId());
                            }
                            jSONObject.put("instance_data", new JSONObject(programmaticNetworkInfo.getInstanceData()));
                            jSONArray.put(jSONObject);
                            // Skips the debug log below, so only elements that failed a check
                            // reach it.
                            continue;
                        }
                    }
                }
                Logger.debug("AuctionRequestBody - Skipping network, as it has missing compulsory fields - " + programmaticNetworkInfo);
            }
            result = Unit.INSTANCE;
            int markerAfter = AdMetadataResult.companionMarker;
        } catch (Throwable throwable) {
            int marker = AdMetadataResult.companionMarker;
            result = ResultKt.createFailure(throwable);
        }
        // As with the mediation bids, a failure is logged and the partial array is still returned.
        Throwable error = AdMetadataResult.exceptionOrNull(result);
        if (error != null) {
            Logger.error("AuctionRequestBody - Error when converting programmatic bids to json", error);
        }
        return jSONArray;
    }
}
