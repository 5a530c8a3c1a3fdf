/*
 * A static helper whose private constructor means it is never instantiated; each call makes
 * exactly one failure report to the agent. The three known AppLovin codes use the one-argument
 * onAdFailedToLoad. Any other code goes through the three-argument form with a message, 0 and -1.
 * For example, code -7 gives the message "AppLovin error -7".
 */
package com.velvovik.adapters.applovin;

import com.applovin.sdk.AppLovinErrorCodes;
import com.velvovik.mediation.MediationAgent;

/**
 * Maps an AppLovin load error code onto the agent's failure codes: 3 no fill, 2 no network,
 * 4 timeout, 0 any other error (with the SDK's code in the message).
 */
final class AdErrorHandler {

    private AdErrorHandler() {
    }

    static void handleLoadError(MediationAgent agent, int code) {
        switch (code) {
            case AppLovinErrorCodes.NO_FILL:
                agent.onAdFailedToLoad(3);
                break;
            case AppLovinErrorCodes.NO_NETWORK:
                agent.onAdFailedToLoad(2);
                break;
            case AppLovinErrorCodes.FETCH_AD_TIMEOUT:
                agent.onAdFailedToLoad(4);
                break;
            default:
                agent.onAdFailedToLoad("AppLovin error " + code, 0, -1);
                break;
        }
    }
}
