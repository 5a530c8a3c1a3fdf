/*
 * Base for Ogury cached ads. It checks the shared constructor arguments and keeps the ad unit id
 * and the display object for subclasses.
 */
package app.mediation;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract class from which other specific cached ads extend
 */
public abstract class OguryCachedAdBase implements CachedAd {
    public final String adUnitId;
    public final AdDisplay adDisplay;

    /**
     * Same as the four-argument form with startAutofetch set to false.
     */
    public OguryCachedAdBase(String adUnitId, Context context, AdDisplay adDisplay) {
        this(adUnitId, context, adDisplay, false);
    }

    /**
     * adUnitId, context and adDisplay must all be non-null.
     */
    public OguryCachedAdBase(String adUnitId, Context context, AdDisplay adDisplay, boolean startAutofetch) {
        // Each check throws NullPointerException naming its parameter, so a null argument fails
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.adUnitId = adUnitId;
        this.adDisplay = adDisplay;
    }
}
