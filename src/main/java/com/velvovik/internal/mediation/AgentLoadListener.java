/*
 * Lets an agent report the end of its request, success or failure, to a listener.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;

/**
 * Told when an agent's request ends.
 */
public interface AgentLoadListener {
    void onRequestSucceeded(MediationAgent agent);

    void onRequestFailedListener(MediationAgent agent);
}
