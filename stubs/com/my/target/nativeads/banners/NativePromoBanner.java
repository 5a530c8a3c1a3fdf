// Stand-in for myTarget SDK: NativePromoBanner, the assets of a native promo ad (the stand-in's own placeholder texts).
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

public class NativePromoBanner extends NativeBanner {
    public String getTitle() { return "myTarget ad"; }

    public String getDescription() { return "Placeholder native ad"; }

    public String getCtaText() { return "Open"; }

    public String getDisclaimer() { return null; }

    public String getAgeRestrictions() { return null; }

    public String getDomain() { return null; }

    public String getNavigationType() { return "web"; }

    public float getRating() { return 0f; }

    public int getVotes() { return 0; }

    public boolean hasVideo() { return false; }

    /**
     * Always null here; in the real SDK a loaded banner carries its icon image.
     */
    public ImageData getIcon() { return null; }

    public ImageData getImage() { return null; }
}
