// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.adapter.AdapterScanner: lists the adapter classes bundled with the app (none here).
package com.fyber.fairbid.mediation.adapter;

import java.util.ArrayList;
import java.util.List;

public final class AdapterScanner {
    private AdapterScanner() {
    }

    /** The bundled adapter classes; the stand-in bundles none. */
    public static List<Class<?>> a() {
        return new ArrayList<>();
    }
}
