/*
 * Mutable view model for one mediated network. The constructor seeds every name from the network's
 * marketing name, except reportName, which comes from the canonical name, and installs placeholder
 * suppliers. All other fields start as false, null, zero or empty lists until other code assigns
 * them.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.AbstractFuture;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.Network;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One network as the test suite and the network report see it: its names, its integration checks
 * (SDK, credentials, activities, permissions, minimum version) and its start state.
 */
public final class NetworkItem {
    public Network network;
    public String name;
    public String displayName;
    public String networkName;
    public String reportName;
    public int nameResId;
    public int left_icon;

    public boolean enabled;
    public boolean disabled;
    public boolean started;
    public boolean supportsBidding;
    public boolean supportsCustom;
    public boolean supportsTestMode;
    public boolean requiresKey;

    public boolean sdkPresent;
    public boolean isSdkIntegrated;
    public boolean dashboardConfigured;
    public boolean isConfigured;
    public boolean isPartiallyConfigured;
    public boolean isCustomIntegration;
    public boolean credentialsPresent;
    public boolean hasCredentials;
    public IntegrationCheckFailure integrationFailure;

    /**
     * Empty immutable lists by default, so isValid and hasMissingPermissions work before any check
     * has run; setting one to null makes them throw.
     */
    public List credentials = Collections.emptyList();
    public List missingActivities = Collections.emptyList();
    public List missingPermissions = Collections.emptyList();
    public List blockedNetworks = Collections.emptyList();

    public String minimumVersion;
    /** The SDK's version string, "?" when unknown. */
    public Function0 sdkVersion;
    public Function0 versionProvider;
    /** Whether the SDK is below the minimum version, as a TriState. */
    public Function0 belowMinimumVersion;
    public Function0 belowMinimumVersionCheck;
    /** Answers a BooleanResult: whether the network's test action is available. */
    public Function0 actionCallback;

    public SettableFuture startFuture;
    public AbstractFuture adapterStartFuture;

    public NetworkItem(Network network) {
        this.network = network;
        this.name = network.getMarketingName();
        // displayName and networkName start equal to name but are separate fields, so a later
        // change to one doesn't carry over to the others.
        this.displayName = this.name;
        this.networkName = this.name;
        this.reportName = network.getCanonicalName();
        this.sdkVersion = () -> "?";
        // Each alias starts as the same supplier object; assigning a new supplier to either field
        // later leaves the other on the old one.
        this.versionProvider = this.sdkVersion;
        this.belowMinimumVersion = () -> TriState.UNDEFINED;
        this.belowMinimumVersionCheck = this.belowMinimumVersion;
        this.actionCallback = () -> new BooleanResult(false);
    }

    public final boolean isEnabled() {
        // Counts as enabled only when enabled is set and disabled is not; with both set, the
        // result is false.
        return enabled && !disabled;
    }

    public final boolean hasMissingPermissions() {
        return !missingPermissions.isEmpty();
    }

    /** Integrated, configured on the dashboard, with its credentials and activities present. */
    public final boolean isValid() {
        // Reads the fields as they were last set; permissions, version and isConfigured play no
        // part.
        return sdkPresent && dashboardConfigured && credentialsPresent && missingActivities.isEmpty();
    }
}
