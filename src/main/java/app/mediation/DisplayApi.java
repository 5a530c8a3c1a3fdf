/*
 * Two entry points of the display side. One shows an ad for a placement id and ad type. The other
 * starts a mediation request and takes three function callbacks, whose types are left raw.
 */
package app.mediation;

import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shows a fetched placement and requests new ads for a placement.
 */
public interface DisplayApi {
    void show(Constants.AdType adType, int placement, ShowOptions showOptions);

    void requestAd(MediationRequest mediationRequest, Function3 displayCallback, Function1 bidRequest, Function2 biConsumer2);
}
