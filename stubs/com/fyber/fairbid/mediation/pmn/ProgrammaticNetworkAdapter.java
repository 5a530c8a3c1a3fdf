// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.pmn.ProgrammaticNetworkAdapter: a network adapter that can also
// bid programmatically (PMN) in the auction, for the ad types it names.
package com.fyber.fairbid.mediation.pmn;

import android.content.Context;

import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.request.MediationRequest;

import java.util.EnumSet;

public abstract class ProgrammaticNetworkAdapter extends NetworkAdapter {
    public ProgrammaticNetworkAdapter(Context context, ActivityProvider activityProvider) {
        super(context, activityProvider);
    }

    public abstract EnumSet getAllProgrammaticAdTypeCapabilities();

    public abstract boolean supportsProgrammatic(String instanceId, MediationRequest mediationRequest);

    /** What the network sends into the auction for this instance; null sends nothing. */
    public abstract ProgrammaticSessionInfo getProgrammaticSessionInfo(
            com.fyber.fairbid.mediation.display.NetworkModel networkModel, MediationRequest mediationRequest);
}
