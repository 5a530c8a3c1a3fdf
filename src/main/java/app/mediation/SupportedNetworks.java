package app.mediation;

import com.fyber.fairbid.mediation.Network;

import java.util.List;

import util.ListUtils;

/**
 * Canonical names of the supported networks.
 */
public abstract class SupportedNetworks {

    /**
     * Holds only Amazon's canonical network name.
     */
    public static final List<String> supportedCanonicalNames = ListUtils.listOf(Network.AMAZON.getCanonicalName());
}
