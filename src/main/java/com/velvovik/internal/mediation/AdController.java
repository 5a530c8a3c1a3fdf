/*
 * Runs the waterfall of one ad format and size. It builds one agent per configured network, asks
 * them one at a time from currentIndex until one loads, and tracks the outcome in loadState.
 * Agents report back through AgentLoadListener, which either ends the load or moves on to the next
 * agent. The bidding handler reports through onBidPrice and onBiddingFinished. getReadyAgent
 * chooses between the best ready bid and the first cached waterfall agent, and withSettings builds
 * a fresh controller with new agents.
 */
package com.velvovik.internal.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.internal.AdsInternalConfig;
import com.velvovik.internal.bidding.BiddingHandler;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.services.NetworkRegistry;
import com.velvovik.internal.services.SdkServices;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetworkWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads one ad format through its waterfall of agents, cheapest last. loadState: 0 idle, 1
 * loading, 2 ready, 3 nothing loaded, 4 disabled.
 */
public class AdController implements AgentLoadListener, AgentManager {

    public static final Object[] $$delegatedProperties = new Object[1];

    public AdsManagerImpl manager;
    public final AdType adType;
    public final AdsInternalConfig config;
    public final float[] floors;
    public final AdSize size;
    public final ActivityRef activityRef = new ActivityRef();
    public final LoadAdRunnable loader;
    public final BiddingHandler bidding = new BiddingHandler(this);
    public int loadState;
    public double floorPrice;

    public AdController(AdType adType, AdsInternalConfig config, float[] floors, AdSize size) {
        this.adType = adType;
        this.config = config;
        this.floors = floors;
        this.size = size;
        this.loader = new LoadAdRunnable(createUnits());
        // Every agent reports to this controller from the start.
        for (MediationAgent agent : loader.units) {
            agent.setManager$com_velvovik_sdk_android(this);
        }
    }

    /**
     * One agent for each configured network of this format whose adapter the registry holds, in
     * the configured order. floors[i] is the price of the i-th network.
     */
    private MediationAgent[] createUnits() {
        ArrayList<MediationAgent> units = new ArrayList<>();
        if (config != null && config.getProviders() != null) {
            NetworkRegistry registry = SdkServices.networkRegistry;
            int index = 0;
            for (MediationInfo info : config.getProviders()) {
                // i counts every configured network, even one the registry lacks, so floors stay
                // aligned. With networks A, B and C, B missing and floors [3, 2, 1], A gets 3 and
                // C gets 1. Past the end of floors the price is -1.
                int i = index++;
                NetworkWrapper wrapper = registry.findNetwork(info.networkId());
                if (wrapper == null) continue;
                try {
                    MediationAgent agent = wrapper.createAgent(adType, info, size);
                    if (agent != null) {
                        double price = floors != null && i < floors.length ? floors[i] : -1.0;
                        agent.setCpm(price);
                        units.add(agent);
                    }
                } catch (Throwable e) {
                    // A network whose agent cannot be built is logged and left out, and the others
                    // still load.
                    Log.e("CAS.AI", getLogTag() + " Create agent " + info.getName() + " failed", e);
                }
            }
        }
        return units.toArray(new MediationAgent[0]);
    }

    public AdController withSettings(AdsInternalConfig config, float[] floors) {
        // The new controller starts idle with new agents and a new bidding handler; only the
        // manager and the activity carry over.
        AdController controller = new AdController(adType, config, floors, size);
        controller.manager = manager;
        controller.activityRef.value = activityRef.value;
        return controller;
    }

    public final String getLogTag() {
        return size == null ? adType.name() : adType.name() + size;
    }

    public final Context getContext() {
        Activity activity = activityRef.get();
        // Falls back to the SDK's context once the activity is gone or was never set.
        return activity != null ? activity : SdkServices.getContext();
    }

    /**
     * The agent to show: a ready bid not cheaper than the waterfall, else the first cached agent
     * of the waterfall. An agent that waits for payments (its network reports the revenue after
     * the impression) is ready like any other; the callers' flag changes nothing here.
     */
    public final MediationAgent getReadyAgent(boolean forShow) {
        // A bid ad that is ready and not cheaper than the waterfall's goes first.
        com.velvovik.mediation.bidding.BiddingAdapter best = null;
        for (com.velvovik.mediation.bidding.BiddingAdapter unit : bidding.units) {
            // Among ready bids the highest cpm wins; on a tie the earlier one keeps its place.
            if (unit.isAdCached() && (best == null || unit.getCpm() > best.getCpm())) best = unit;
        }
        MediationAgent cached = null;
        // The waterfall gives the first cached agent in array order, not the one with the highest
        // cpm.
        for (MediationAgent agent : loader.units) {
            if (agent.isAdCached()) {
                cached = agent;
                break;
            }
        }
        // A tie goes to the bid: a bid of 2.0 against a cached 1.5 or 2.0 returns the bid's agent,
        // while a bid of 1.0 returns the cached one.
        if (best != null && (cached == null || best.getCpm() >= cached.getCpm())) {
            return best.getAgent();
        }
        return cached;
    }

    public final boolean isReady() {
        return getReadyAgent(false) != null;
    }

    public void onEnabled() {
        // Only the disabled state is cleared; loadNext leaves a running load alone.
        if (loadState == 4) loadState = 0;
        loadNext();
    }

    /**
     * Starts the waterfall from the top unless a load runs or an agent is ready. With no agent to
     * ask, the state becomes 3 at once.
     */
    public void loadNext() {
        AdsManagerImpl manager = this.manager;
        // Without an initialized manager, or with the format disabled, nothing happens and
        // loadState keeps its value.
        if (manager == null || !manager.initialized || !manager.isTypeEnabled(adType)) {
            return;
        }
        if (loadState == 1 || loadState == 4) return;
        // An agent that is already ready ends the load at once without asking any network.
        if (isReady()) {
            loadState = 2;
            return;
        }
        loader.currentIndex = 0;
        requestNext();
    }

    private void requestNext() {
        MediationAgent[] units = loader.units;
        while (loader.currentIndex < units.length) {
            // The index moves on before the request, so a failure resumes at the next agent.
            MediationAgent agent = units[loader.currentIndex++];
            if (agent.isAdCached()) {
                loadState = 2;
                return;
            }
            // State and listener are set before beginRequest, so a result reported during the call
            // already reaches this controller in state 1.
            loadState = 1;
            agent.setLoadListener$com_velvovik_sdk_android(this);
            try {
                agent.beginRequest();
            } catch (Throwable e) {
                agent.warning("Request failed: " + e);
                // An agent that throws is skipped like one that failed.
                continue;
            }
            // Only one request runs at a time; the listener callbacks carry the walk on.
            return;
        }
        loadState = 3;
        if (SdkServices.debugMode) {
            Log.println(Log.DEBUG, "CAS.AI", getLogTag() + ": No ad loaded by " + units.length + " networks");
        }
    }

    @Override
    public void onRequestSucceeded(MediationAgent agent) {
        // Detaching the listener keeps this agent's later reports from reaching the controller.
        agent.setLoadListener$com_velvovik_sdk_android(null);
        loadState = 2;
    }

    @Override
    public void onRequestFailedListener(MediationAgent agent) {
        agent.setLoadListener$com_velvovik_sdk_android(null);
        // The walk goes on only while loading; once a bid has set state 2, a failure just detaches
        // the agent.
        if (loadState == 1) requestNext();
    }

    public void onRequestFinished(MediationAgent agent) {
    }

    /**
     * A bid was received: it becomes the price the waterfall must beat.
     */
    public void onBidPrice(double cpm) {
        // floorPrice only rises: bids of 1.2 and then 0.8 leave it at 1.2.
        if (cpm > floorPrice) floorPrice = cpm;
        // A ready bid ends a running load at state 2.
        if (loadState == 1 && isReady()) loadState = 2;
    }

    /**
     * The bidding flow has asked every bidder; a ready bid ends the load.
     */
    public void onBiddingFinished() {
        if (isReady()) loadState = 2;
    }

    /**
     * A shown agent stays in the waterfall: it is disposed and loads again with the next request.
     */
    @Override
    public void release(MediationAgent agent) {
        agent.setLoadListener$com_velvovik_sdk_android(null);
    }

    public void logMessage(String message, MediationAgent agent, boolean isError) {
        // Errors are always logged, at WARN; other messages are logged only in debug mode, at
        // DEBUG.
        if (SdkServices.debugMode || isError) {
            Log.println(isError ? Log.WARN : Log.DEBUG, "CAS.AI",
                    getLogTag() + " [" + agent.getNetwork() + "] " + message);
        }
    }

    public void reportWarning(String message, MediationAgent agent) {
        Log.w("CAS.AI", getLogTag() + " [" + agent.getNetwork() + "] " + message);
    }

    /**
     * The activity that last asked to show this format; a weak reference.
     */
    public static final class ActivityRef {
        public WeakReference<Activity> value;

        public Activity get() {
            return value != null ? value.get() : null;
        }

        public void setValue(Object activity, Object property) {
            // Anything that is not an Activity, including null, clears the reference.
            value = activity instanceof Activity ? new WeakReference<>((Activity) activity) : null;
        }
    }
}
