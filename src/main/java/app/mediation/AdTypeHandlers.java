/*
 * Creates one handler object for each integer code from 0 to 6 and stores them in a public
 * SparseArray, so each handler is built once per AdTypeHandlers instance and fetched by its code.
 */
package app.mediation;

import android.util.SparseArray;

public final class AdTypeHandlers {

    public final SparseArray handlers = new SparseArray<>(10);

    public AdTypeHandlers() {
        this.handlers.put(0, new RequestParamsEnricher());
        this.handlers.put(1, new OfferWallTracker());
        this.handlers.put(2, new TransactionIdFiller());
        this.handlers.put(3, new AdImpressionMarker());
        this.handlers.put(4, new IncludeIdsAction());
        this.handlers.put(5, new SetFlagAction());
        this.handlers.put(6, new UserDataInterceptor());
    }
}
