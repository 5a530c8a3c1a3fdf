/*
 * Maps the two load results of AgentLoadListener onto onAgentReady and onAgentEnded through
 * default methods, so an implementer writes only those and onMessage.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;

/**
 * The banner view's side of an agent: a loaded request makes the agent ready, a failed one ends
 * it.
 */
public interface BannerAgentListener extends AgentLoadListener {

    void onAgentReady(MediationAgent agent);

    void onAgentEnded(MediationAgent agent);

    void onMessage(String message);

    @Override
    default void onRequestSucceeded(MediationAgent agent) {
        onAgentReady(agent);
    }

    @Override
    default void onRequestFailedListener(MediationAgent agent) {
        onAgentEnded(agent);
    }
}
