/*
 * Implements the Amazon banner listener with a constructor that ignores its ApsFetchTask argument
 * and stores nothing.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.amazon.device.ads.DTBAdBannerListener;

public final class DTBBannerListenerAdapter implements DTBAdBannerListener {

    public DTBBannerListenerAdapter(@NonNull ApsFetchTask adAdapter) {
    }

}
