// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.MetadataStore: creative metadata kept per ad type and instance.
package com.fyber.fairbid.adtransparency.interceptors;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.internal.Constants;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    public interface MetadataCallback {
        void onSuccess(MetadataReport report);

        void onError(MissingMetadataException error);
    }

    private final Map<String, String> store = new HashMap<>();

    private static String key(Constants.AdType adType, String instanceId) {
        return adType + ":" + instanceId;
    }

    public synchronized void put(Constants.AdType adType, String instanceId, String metadata) {
        store.put(key(adType, instanceId), metadata);
    }

    public synchronized String get(Constants.AdType adType, String instanceId) {
        return store.get(key(adType, instanceId));
    }
}
