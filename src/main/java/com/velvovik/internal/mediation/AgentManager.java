/*
 * Takes agents back after a show; AdController only detaches their load listener.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;

/**
 * Owns agents handed out for a show; release returns one after its show ended.
 */
public interface AgentManager {
    void release(MediationAgent agent);
}
