/*
 * Immutable holder for one network's entry in the network report. The constructor copies each
 * argument straight into a final field, with no checks or defaults, and it doesn't copy the lists.
 */
package app.mediation;

import java.util.List;

/**
 * One network of the network report: its ad formats, its flags and which formats get metadata and
 * screenshots reported.
 */
public class NetworkReportItem {
    /**
     * The lists are stored as given, so later changes the caller makes to them show through this
     * item.
     */
    public final List adTypes;
    public final List programmaticAdTypes;
    public final boolean noNetworksBlocked;
    public final boolean enabled;
    public final boolean supportsBidding;
    public final boolean requiresKey;
    public final String canonicalName;
    public final boolean disabled;
    public final boolean cleartextPermitted;
    public final String version;
    public final List metadataAdTypes;
    public final List screenshotAdTypes;
    public final String reportName;
    public final boolean actionAvailable;

    /**
     * Arguments are positional and several booleans sit next to each other, so swapping two of
     * them still compiles; the order must match the field list.
     */
    public NetworkReportItem(List adTypes, List programmaticAdTypes, boolean noNetworksBlocked, boolean enabled, boolean supportsBidding, boolean requiresKey, String canonicalName, boolean disabled, boolean cleartextPermitted, String version, List metadataAdTypes, List screenshotAdTypes, String reportName, boolean actionAvailable) {
        this.adTypes = adTypes;
        this.programmaticAdTypes = programmaticAdTypes;
        this.noNetworksBlocked = noNetworksBlocked;
        this.enabled = enabled;
        this.supportsBidding = supportsBidding;
        this.requiresKey = requiresKey;
        this.canonicalName = canonicalName;
        this.disabled = disabled;
        this.cleartextPermitted = cleartextPermitted;
        this.version = version;
        this.metadataAdTypes = metadataAdTypes;
        this.screenshotAdTypes = screenshotAdTypes;
        this.reportName = reportName;
        this.actionAvailable = actionAvailable;
    }
}
