/*
 * Adapts the waterfall controller to banner views. loadFor records the asking view in pending,
 * then either hands it a ready agent or runs the waterfall, and the load callbacks answer that
 * view. Each view is answered once, either by deliver with a HiddenAgentContent or by fail with an
 * error code. Both post their call through AdTaskRunner.
 */
package com.velvovik.internal.mediation;

import com.cleversolutions.ads.AdError;
import com.cleversolutions.ads.AdSize;
import com.cleversolutions.ads.AdType;
import com.cleversolutions.internal.AdsInternalConfig;
import com.velvovik.internal.content.HiddenAgentContent;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.BaseBannerView;
import com.velvovik.mediation.BannerAdAgent;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdTaskRunner;

import java.lang.ref.WeakReference;

/**
 * The controller of one banner size. It loads for the banner view that asked last and hands that
 * view the first agent ready.
 */
public final class BannerController extends AdController {

    public WeakReference<BaseBannerView> pending;

    public BannerController(AdType adType, AdsInternalConfig config, float[] floors, AdSize size) {
        super(adType, config, floors, size);
    }

    @Override
    public BannerController withSettings(AdsInternalConfig config, float[] floors) {
        BannerController controller = new BannerController(adType, config, floors, size);
        controller.manager = manager;
        // A view still waiting on the old controller is answered by the new one.
        controller.pending = pending;
        return controller;
    }

    /**
     * A ready agent other than the one the view holds is handed over at once; otherwise the
     * waterfall runs and the view hears of the result.
     */
    public void loadFor(BaseBannerView banner, HiddenAgentContent current) {
        pending = new WeakReference<>(banner);
        AdsManagerImpl manager = this.manager;
        if (manager == null || !manager.initialized) {
            fail(1002);
            return;
        }
        MediationAgent ready = getReadyAgent(false);
        if (ready instanceof BannerAdAgent && (current == null || current.agent != ready)) {
            deliver(ready);
            return;
        }
        // If the only ready agent is the one the view holds, loadNext finds it ready, sets state 2
        // and asks no network, so this call sends the view nothing.
        if (loadState != 4) loadState = 0;
        loadNext();
        // When there are no agents, or every agent has failed, loadNext ends at state 3 at once:
        // the code is 6 with no agents and 1001 otherwise. A load that is still running answers
        // later through the callbacks.
        if (loadState == 3) fail(loader.units.length == 0 ? 6 : 1001);
    }

    private void deliver(MediationAgent agent) {
        BaseBannerView banner = pending != null ? pending.get() : null;
        if (banner == null || !(agent instanceof BannerAdAgent)) return;
        // Clearing pending means a view gets only one answer; if the view is gone, the agent stays
        // ready for the next loadFor.
        pending = null;
        HiddenAgentContent content = new HiddenAgentContent((BannerAdAgent) agent, this);
        AdTaskRunner.post(() -> banner.onAdContentLoaded(content));
    }

    private void fail(int code) {
        BaseBannerView banner = pending != null ? pending.get() : null;
        if (banner == null) return;
        pending = null;
        AdTaskRunner.post(() -> banner.loadFailed(new AdError(code)));
    }

    @Override
    public void onRequestSucceeded(MediationAgent agent) {
        super.onRequestSucceeded(agent);
        deliver(agent);
    }

    @Override
    public void onRequestFailedListener(MediationAgent agent) {
        super.onRequestFailedListener(agent);
        if (loadState == 3) fail(1001);
    }
}
