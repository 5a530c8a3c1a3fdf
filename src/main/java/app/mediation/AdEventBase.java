/*
 * Base for ad events that carry an ad type and an integer code; each subclass supplies its own
 * kind().
 */
package app.mediation;

import com.fyber.fairbid.internal.Constants;

public abstract class AdEventBase {
    public final Constants.AdType adType;
    public final int code;

    public AdEventBase(Constants.AdType adType, int code) {
        this.adType = adType;
        this.code = code;
    }

    public abstract int kind();
}
