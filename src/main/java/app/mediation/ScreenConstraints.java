/*
 * Decides whether a network adapter may start a new fetch while ads are on screen, by switching on
 * a FetchConstraintsWhileOnScreen value and consulting a state manager. INSTANCE and
 * BANNER_INSTANCE ask the manager's a method about one ad type and instance. ADTYPE scans the
 * manager's set c of NetworkModels for a matching ad type, ALL needs that set empty, and NONE
 * permits every fetch.
 */
package app.mediation;

import com.fyber.fairbid.common.lifecycle.c_2;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.FetchConstraintsWhileOnScreen;
import com.fyber.fairbid.mediation.display.NetworkModel;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;

public abstract class ScreenConstraints {
    // Returns whether a fetch may start, given the constraint and what is currently showing.
    public static final boolean canFetch(FetchConstraintsWhileOnScreen fetchConstraints, c_2 fairBidAdStateManager, String instanceId, Constants.AdType adType, String networkName) {
        // Starts false, so each case only flips it to true when its condition holds.
        boolean allowed = false;
        switch (fetchConstraints) {
            case INSTANCE: {
                boolean showing = fairBidAdStateManager.a(adType, instanceId);
                Logger.debug("NetworkAdapter - (" + networkName + ") is (" + adType + " -> " + instanceId + ") showing? " + showing);
                if (!showing) {
                    allowed = true;
                }
                break;
            }
            // Only banners are checked per instance; for example, an INTERSTITIAL request returns
            // true without consulting the manager.
            case BANNER_INSTANCE: {
                if (adType == Constants.AdType.BANNER) {
                    boolean showing = fairBidAdStateManager.a(adType, instanceId);
                    Logger.debug("NetworkAdapter - (" + networkName + ") is (" + adType + " -> " + instanceId + ") showing? " + showing);
                    if (!showing) {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
                break;
            }
            // Linear scan that stops at the first model whose c equals adType; an empty set allows
            // the fetch.
            case ADTYPE: {
                LinkedHashSet networkModels = fairBidAdStateManager.c;
                boolean showing = false;
                Iterator it = networkModels.iterator();
                while (it.hasNext()) {
                    if (((NetworkModel) it.next()).c == adType) {
                        showing = true;
                        break;
                    }
                }
                Logger.debug("NetworkAdapter - (" + networkName + ") is (" + adType + ") showing? " + showing);
                if (!showing) {
                    allowed = true;
                }
                break;
            }
            // Any model at all in c blocks the fetch, whatever its ad type or instance.
            case ALL:
                if (fairBidAdStateManager.c.isEmpty()) {
                    allowed = true;
                }
                break;
            case NONE:
                allowed = true;
                break;
            // Reached only for a constant outside the five listed, failing with an exception
            // instead of returning false.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return allowed;
    }
}
