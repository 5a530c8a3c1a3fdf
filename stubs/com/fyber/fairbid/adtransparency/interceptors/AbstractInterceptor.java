// Stand-in for FairBid SDK's com.fyber.fairbid.adtransparency.interceptors.AbstractInterceptor: answers creative metadata stored for an ad instance.
package com.fyber.fairbid.adtransparency.interceptors;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.internal.Constants;

public abstract class AbstractInterceptor {
    private final MetadataStore metadataStore = new MetadataStore();

    public abstract String getNetwork();

    public boolean getWasInjected() {
        return false;
    }

    public void storeMetadataForInstance(Constants.AdType adType, String instanceId, String metadata) {
        metadataStore.put(adType, instanceId, metadata);
    }

    public void getMetadataForInstance(Constants.AdType adType, String instanceId, MetadataStore.MetadataCallback callback) {
        getMetadataForInstanceInternal(adType, instanceId, callback);
    }

    public void getMetadataForInstanceInternal(Constants.AdType adType, String instanceId, MetadataStore.MetadataCallback callback) {
        String metadata = metadataStore.get(adType, instanceId);
        if (metadata == null) {
            callback.onError(MissingMetadataException.Companion.unknownException());
        } else {
            callback.onSuccess(new MetadataReport(null, metadata));
        }
    }
}
