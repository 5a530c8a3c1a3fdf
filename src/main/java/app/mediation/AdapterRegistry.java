/*
 * Declares network lookup by name, mediation analysis, a readiness future and state publishing.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.SettableFuture;

public interface AdapterRegistry {
    NetworkItem forName(String str);

    NetworkList getMediationAnalysis();

    SettableFuture getReady();

    void publishCurrentState();
}
