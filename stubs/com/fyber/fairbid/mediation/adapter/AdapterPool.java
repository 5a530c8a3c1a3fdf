// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.adapter.AdapterPool: the network adapters by canonical name, and why any failed to start.
package com.fyber.fairbid.mediation.adapter;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdapterPool {
    private final Map<String, NetworkAdapter> adapters = new ConcurrentHashMap<>();
    /** Adapter errors by network name. */
    public final Map adapterErrors = new ConcurrentHashMap();
    /** Same errors, as the engine reads them. */
    public final Map q = adapterErrors;
    /** Why adapters failed to start, by network name. */
    public final Map startFailureReasons = new ConcurrentHashMap();
    /** Completes with the activated adapters once they have been started. */
    public final SettableFuture<List<NetworkAdapter>> s = SettableFuture.create();

    public void register(NetworkAdapter adapter) {
        adapters.put(adapter.getCanonicalName(), adapter);
    }

    /** All adapters. */
    public List<NetworkAdapter> a() {
        return new ArrayList<>(adapters.values());
    }

    public List<NetworkAdapter> getAll() {
        return a();
    }

    public NetworkAdapter findAdapter(String canonicalName) {
        return canonicalName == null ? null : adapters.get(canonicalName);
    }

    /** The adapter for a network, started on first use when asked to. */
    public NetworkAdapter a(String canonicalName, boolean start) {
        NetworkAdapter adapter = findAdapter(canonicalName);
        if (adapter != null && start && !adapter.isInitialized()) {
            adapter.init();
        }
        return adapter;
    }

    public NetworkAdapter getAdapter(String canonicalName, boolean start) {
        return a(canonicalName, start);
    }

    public NetworkAdapter getOrCreateAdapter(String canonicalName, boolean start) {
        return a(canonicalName, start);
    }
}
