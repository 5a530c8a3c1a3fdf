/*
 * Describes one Offer Wall request: its ad unit, placement, optional extras and the adapter
 * indexes whose modifiers shape it. prepareRequest combines the placement cache entry for
 * placementId with the credentials read through d_2.a() into an AdParams response. It then runs
 * the chosen modifiers on that response and derives its label from the result, so it must run
 * before response is read.
 */
package app.mediation;

import java.util.HashMap;
import util.PlacementCache;
import util.StringUtilsKt;

public final class OfferWallAdRequest {
    public String adUnitId;
    /**
     * Each index must point at an existing entry in the modifier collection, or prepareRequest
     * fails while it applies them.
     */
    public int[] adapterIndexes;
    public HashMap extras;
    public String placementId;
    public AdParams response;
    public String requestId;

    /**
     * An extra set on the request wins. A missing or null value falls back to defaults for two
     * keys, and any other key yields null.
     */
    public final Object getExtra(String key) {
        HashMap hashMap = this.extras;
        // A key mapped to null counts as unset, so putExtra(null, key) brings the default back
        // instead of overriding it with null.
        if (hashMap != null && hashMap.get(key) != null) {
            return this.extras.get(key);
        }
        com.fyber.e_2 fyber = com.fyber.d_2.a();
        fyber.getClass();
        Boolean bool = null;
        // With no usable extra, a null key throws here; for the two known keys the returned
        // Boolean comes from the shared object, and any other key yields null.
        if (key.equals("CLOSE_ON_REDIRECT")) {
            fyber.a.getClass();
            bool = Boolean.FALSE;
        } else if (key.equals("NOTIFY_USER_ON_REWARD")) {
            com.fyber.c_2 c = fyber.a;
            bool = Boolean.valueOf(c.a);
        }
        return bool;
    }

    public final void prepareRequest() {
        String str = this.placementId;
        PlacementCache placementCache = PlacementCache.INSTANCE;
        placementCache.getClass();
        String httpStatusCode = null;
        if (StringUtilsKt.isNullOrEmpty(null)) {
            httpStatusCode = (String) placementCache.entries.get(str);
        }
        TransactionData transactionData = new TransactionData(httpStatusCode, com.fyber.d_2.a().d);
        this.response = new AdParams(transactionData);
        // Modifiers run only when the credentials differ from Credentials.empty, in adapterIndexes
        // order. A null index array applies none.
        if (com.fyber.d_2.a().d != Credentials.empty) {
            RequestModifiers requestModifiers = com.fyber.d_2.a().f;
            AdParams adParams = this.response;
            requestModifiers.getClass();
            int[] indexes = this.adapterIndexes;
            if (indexes != null) {
                // For indexes {2, 0}, modifier 2 runs before modifier 0, and each one sees the
                // changes the other makes to this request and to adParams.
                for (int i : indexes) {
                    ((RequestModifier) requestModifiers.modifiers.get(i)).apply(this, adParams);
                }
            }
        }
        AdParams adParams2 = this.response;
        // The label is taken after the modifiers run, so it reflects their changes.
        adParams2.label = adParams2.config.toLabel();
    }

    public final void putExtra(Object value, String key) {
        // Null or empty keys are ignored; the map is created on the first accepted put.
        if (StringUtilsKt.isNotEmpty(key)) {
            if (this.extras == null) {
                this.extras = new HashMap();
            }
            this.extras.put(key, value);
        }
    }

    public OfferWallAdRequest() {
    }

    /**
     * The adapter index array is shared, not cloned. Extras get a new map only when non-empty.
     * requestId and response are not copied.
     */
    public OfferWallAdRequest(OfferWallAdRequest source) {
        this.adUnitId = source.adUnitId;
        this.placementId = source.placementId;
        this.adapterIndexes = source.adapterIndexes;
        // An empty source map leaves extras null, and getExtra then falls back to defaults just as
        // it would for an empty map.
        if (source.extras != null && !source.extras.isEmpty()) {
            this.extras = new HashMap(source.extras);
        }
    }
}
