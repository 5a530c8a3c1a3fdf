/*
 * Two static helpers that turn a Pangle load outcome into calls on a MediationAgent. One checks
 * the loaded ad and stores it on the agent, and the other turns an SDK error code into the agent's
 * load failure. Both report failure through onAdFailedToLoad, so a failed load never reaches
 * setAd.
 */
package helpers;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.velvovik.adapters.pangle.PangleAdHolder;
import com.velvovik.mediation.MediationAgent;

/**
 * Load results of the Pangle agents.
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    /**
     * Keeps a loaded ad on its agent; a null ad fails the load instead.
     */
    public static boolean isLoadedAdValid(MediationAgent agent, PangleAd ad) {
        // The agent must also be a PangleAdHolder, because a non-null ad is stored through that
        // cast; a null ad returns false before the cast is reached.
        if (ad == null) {
            agent.onAdFailedToLoad("Loaded ad is null", 0, -1);
            return false;
        }
        ((PangleAdHolder) agent).setAd(ad);
        return true;
    }

    /**
     * Maps a Pangle error onto the agent's failure codes: 3 no fill, 2 no network, 0 any other
     * error with the SDK's message.
     */
    public static void reportError(MediationAgent agent, int code, String message) {
        switch (code) {
            case 20001:
                // Example: code 20001 becomes failure 3, and -2 and -8 both become 2. Any other
                // code, such as 40000, takes the default branch with the SDK's message.
                agent.onAdFailedToLoad(3);
                break;
            case -2:
            case -8:
                agent.onAdFailedToLoad(2);
                break;
            default:
                agent.onAdFailedToLoad(message, 0, -1);
                break;
        }
    }
}
