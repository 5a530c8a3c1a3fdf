package app.mediation;

import android.content.Context;

public final class AdLoader extends OfferWallLoader {
    public static final ErrorCodes errors = new ErrorCodes();
    public AdSettings adConfig;
    public final OfferWallAdRequest adRequest;
    public final Context appContext;
    public boolean isReady = true;

    public AdLoader(OfferWallAdRequest adRequest2, String placementId, Context context) {
        // Java allows no statement before super(), so preparation happens inside the argument
        // expression. Without it, response could still be null when its config is read.
        super(ensurePrepared(adRequest2).response.config, placementId);
        this.adRequest = adRequest2;
        this.appContext = context.getApplicationContext();
    }

    // prepares the request before its config is handed to the super constructor
    private static OfferWallAdRequest ensurePrepared(OfferWallAdRequest adRequest2) {
        if (adRequest2.response == null) {
            adRequest2.prepareRequest();
        }
        return adRequest2;
    }

    public final String getCurrencyId() {
        return (String) this.adRequest.getExtra("CURRENCY_ID");
    }

    /**
     * The copy ends up not ready. It gets a fresh OfferWallAdRequest and keeps the original request id,
     * which the OfferWallAdRequest copy constructor leaves out.
     */
    public AdLoader(AdLoader adLoader) {
        super(adLoader.config, adLoader.securityToken);
        this.isReady = true;
        this.adConfig = adLoader.adConfig;
        this.appContext = adLoader.appContext;
        OfferWallAdRequest adRequest2 = new OfferWallAdRequest(adLoader.adRequest);
        adRequest2.requestId = adLoader.adRequest.requestId;
        this.adRequest = adRequest2;
        this.isReady = false;
    }
}
