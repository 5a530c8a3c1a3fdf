/*
 * Adds a nullable started flag to NetworkReportItem, null when the caller has none; every other
 * constructor argument goes to the parent unchanged.
 */
package app.mediation;

import java.util.List;

/**
 * A network report item that also carries whether the network's adapter has started.
 */
public final class ProgrammaticNetworkReportItem extends NetworkReportItem {
    public final Boolean started;

    public ProgrammaticNetworkReportItem(List adTypes, List programmaticAdTypes, boolean noNetworksBlocked, boolean enabled, boolean supportsBidding, boolean requiresKey, String canonicalName, boolean disabled, boolean cleartextPermitted, String version, Boolean started, List metadataAdTypes, List screenshotAdTypes, String reportName, boolean actionAvailable) {
        // Arguments pass on in the parent's order with started left out; many neighbours share
        // boolean or List types, so a swap here would still compile.
        super(adTypes, programmaticAdTypes, noNetworksBlocked, enabled, supportsBidding, requiresKey, canonicalName, disabled, cleartextPermitted, version, metadataAdTypes, screenshotAdTypes, reportName, actionAvailable);
        this.started = started;
    }
}
