/*
 * Wraps a banner agent that is being taken off screen and registers itself as the agent's listener
 * with a null callback. hide pauses the agent, hides its view and empties the container.
 */
package com.velvovik.internal.content;

import android.view.View;

import com.velvovik.internal.impl.BaseBannerView;
import com.velvovik.internal.mediation.AdController;
import com.velvovik.mediation.BannerAdAgent;

public final class HiddenAgentContent extends AdContentBase {
    public final BannerAdAgent agent;

    public HiddenAgentContent(BannerAdAgent agent, AdController controller) {
        super(controller, null);
        this.agent = agent;
        agent.setContentListener$com_velvovik_sdk_android(this);
    }

    public final void hide(BaseBannerView container) {
        BannerAdAgent agent = this.agent;
        View adView = agent.getView();
        // A view that is already GONE means the agent was hidden before, so it is not paused
        // again.
        if (adView != null && adView.getVisibility() == View.GONE) {
            return;
        }
        try {
            agent.log("Hidden agent", true);
            // Pause and removal errors are only logged as warnings, so the view is still hidden.
            agent.pause();
        } catch (Throwable e) {
            agent.warning("Exception on pause: " + e);
        }
        View agentView = agent.getView();
        if (agentView != null) {
            agentView.setVisibility(View.GONE);
        }
        try {
            // removeAllViewsInLayout removes the children without requesting a new layout pass.
            container.removeAllViewsInLayout();
        } catch (Throwable e) {
            agent.warning("Remove all child: " + e);
        }
    }
}
