/*
 * Builds ordinal lookup tables for switching over banner sizes and ad types. Each table maps a
 * single constant's ordinal to 1 and leaves every other slot at 0.
 */
package app.mediation;

import com.fyber.fairbid.ads.banner.BannerSize;
import com.fyber.fairbid.internal.Constants;

public abstract class BannerDisplaySwitchMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$ads$banner$BannerSize;
    public static final int[] $SwitchMap$com$fyber$fairbid$internal$Constants$AdType;

    static {
        int[] bannerSizes = new int[BannerSize.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so the class still loads
        // and that slot stays 0.
        try {
            bannerSizes[BannerSize.MREC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$ads$banner$BannerSize = bannerSizes;
        int[] adTypes = new int[Constants.AdType.values().length];
        try {
            adTypes[Constants.AdType.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$internal$Constants$AdType = adTypes;
    }
}
