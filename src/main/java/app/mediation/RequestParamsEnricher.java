/*
 * Fills an ad request's transaction config from an offer wall request, generating a request id
 * when none is set.
 */
package app.mediation;

import util.StringUtilsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RequestParamsEnricher implements RequestModifier {
    @Override
    public final void apply(OfferWallAdRequest adRequest2, AdParams adParams) {
        String instanceId = adRequest2.requestId;
        // The generated UUID is written back to the request so that the request and the config
        // share one id.
        if (StringUtilsKt.isNullOrEmpty(instanceId)) {
            instanceId = UUID.randomUUID().toString();
            adRequest2.requestId = instanceId;
        }
        TransactionData config = adParams.config;
        config.unitId = adRequest2.adUnitId;
        config.enabled = true;
        config.instanceId = instanceId;
        HashMap extras = adRequest2.extras;
        // Custom params are merged rather than replaced: entries from extras overwrite matching
        // keys already in customParams, and a missing or empty map leaves customParams untouched,
        // possibly null.
        Map map = extras != null ? (Map) extras.get("CUSTOM_PARAMS_KEY") : null;
        if (map != null && !map.isEmpty()) {
            if (config.customParams == null) {
                config.customParams = new HashMap();
            }
            config.customParams.putAll(map);
        }
    }
}
