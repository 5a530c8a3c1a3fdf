// Stand-in for FairBid SDK's test-suite network analysis (obfuscated, reached as e_2.a.b()): for each network adapter
// in the pool, its integration state (SDK on board, credentials, activities and permissions in the manifest, start).
package com.fyber.fairbid.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.mediation.AdapterRegistry;
import app.mediation.NetworkItem;
import app.mediation.NetworkList;

public final class NetworkAnalysis implements AdapterRegistry {
    private final AdapterPool adapterPool;
    private final SettableFuture<Boolean> ready = SettableFuture.create();

    public NetworkAnalysis(AdapterPool adapterPool) {
        this.adapterPool = adapterPool;
    }

    @Override
    public NetworkItem forName(String name) {
        for (NetworkAdapter adapter : adapterPool.getAll()) {
            if (name != null && (name.equals(adapter.getMarketingName()) || name.equals(adapter.getCanonicalName()))) {
                return describe(adapter);
            }
        }
        return null;
    }

    @Override
    public NetworkList getMediationAnalysis() {
        LinkedList<NetworkItem> items = new LinkedList<>();
        for (NetworkAdapter adapter : adapterPool.getAll()) {
            items.add(describe(adapter));
        }
        return new NetworkList(items);
    }

    @Override
    public SettableFuture getReady() {
        return ready;
    }

    /** The analysis reflects the pool at each call; publishing marks it ready. */
    @Override
    public void publishCurrentState() {
        ready.set(Boolean.TRUE);
    }

    private static NetworkItem describe(NetworkAdapter adapter) {
        NetworkItem item = new NetworkItem(adapter.getNetwork());
        item.enabled = true;
        item.started = adapter.isInitialized();
        item.supportsBidding = adapter instanceof ProgrammaticNetworkAdapter;
        item.supportsTestMode = adapter.hasTestMode();
        item.sdkPresent = adapter.isOnBoard();
        item.isSdkIntegrated = item.sdkPresent;
        item.credentialsPresent = adapter.areCredentialsAvailable();
        item.hasCredentials = item.credentialsPresent;
        item.dashboardConfigured = true;
        item.isConfigured = true;
        item.credentials = listOrEmpty(adapter.getCredentialsInfo());
        item.missingActivities = missingActivities(adapter.context, listOrEmpty(adapter.getActivities()));
        item.missingPermissions = missingPermissions(adapter.context, listOrEmpty(adapter.getPermissions()));
        item.minimumVersion = adapter.getMinimumSupportedVersion();
        item.sdkVersion = adapter::getMarketingVersionSafely;
        item.versionProvider = item.sdkVersion;
        item.left_icon = adapter.getIconResource();
        // What the network calls its instances, named in the status screen's instance headers.
        item.nameResId = com.fyber.fairbid.sdk.R.string.fb_ts_network_instance_default;
        item.startFuture = adapter.getAdapterStarted();
        item.adapterStartFuture = item.startFuture;
        return item;
    }

    private static List listOrEmpty(List list) {
        return list != null ? list : Collections.emptyList();
    }

    private static List<String> missingActivities(Context context, List activities) {
        List<String> missing = new ArrayList<>();
        for (Object activity : activities) {
            try {
                context.getPackageManager().getActivityInfo(new ComponentName(context, String.valueOf(activity)), 0);
            } catch (PackageManager.NameNotFoundException e) {
                missing.add(String.valueOf(activity));
            }
        }
        return missing;
    }

    private static List<String> missingPermissions(Context context, List permissions) {
        List<String> declared = Collections.emptyList();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                declared = Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package info: every permission counts as missing
        }
        List<String> missing = new ArrayList<>();
        for (Object permission : permissions) {
            if (!declared.contains(String.valueOf(permission))) {
                missing.add(String.valueOf(permission));
            }
        }
        return missing;
    }
}
