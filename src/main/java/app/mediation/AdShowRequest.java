/*
 * Event for an ad show, built in one of two ways: from a DisplayResult alone, or from a
 * PlacementShow with its AdDisplay. fromDisplayResult records which form was used, and the fields
 * that belong to the other form are null. kind returns 1 for this type.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

public final class AdShowRequest extends AdEventBase {
    public final MediationRequest mediationRequest;
    public final boolean fromDisplayResult;
    public final PlacementShow placementShow;
    public final AdDisplay adDisplay;
    public final DisplayResult displayResult;

    // Constructor for display result-based event
    public AdShowRequest(int adType, DisplayResult displayResult, Constants.AdType adTypeFromConstants) {
        // The int goes to the base class as its second argument; MediationResultCallback passes a
        // placement id here. A fresh MediationRequest is built from the same pair.
        super(adTypeFromConstants, adType);
        this.displayResult = displayResult;
        this.adDisplay = null;
        this.placementShow = null;
        this.mediationRequest = new MediationRequest(adTypeFromConstants, adType);
        this.fromDisplayResult = true;
    }

    // Constructor for placement show-based event
    public AdShowRequest(@NonNull PlacementShow placementShow, @NonNull AdDisplay adDisplay) {
        // placementShow.placementRequestResult must be an AdAuditRecord, or these casts throw
        // ClassCastException.
        super(
                ((AdAuditRecord) placementShow.placementRequestResult).getAdType(),
                ((AdAuditRecord) placementShow.placementRequestResult).getPlacementId()
        );
        this.placementShow = placementShow;
        // Reuses the audit record's existing MediationRequest instead of building a new one.
        this.mediationRequest = ((AdAuditRecord) placementShow.placementRequestResult).mediationRequest;
        this.adDisplay = adDisplay;
        this.displayResult = null;
        this.fromDisplayResult = false;
    }

    @Override
    public final int kind() {
        return 1;
    }
}
