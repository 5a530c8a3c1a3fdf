/*
 * Exposes one shared, single-entry list of supported network canonical names, holding only
 * Amazon's name.
 */
package app.mediation;

import com.fyber.fairbid.mediation.Network;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Canonical names of the supported networks.
 */
public abstract class SupportedNetworks {

    public static final List<String> supportedCanonicalNames = CollectionsKt.listOf(Network.AMAZON.getCanonicalName());
}
