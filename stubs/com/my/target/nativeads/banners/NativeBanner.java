// Stand-in for myTarget SDK: NativeBanner, the shared assets of a native ad.
package com.my.target.nativeads.banners;

import com.my.target.common.models.ImageData;

public class NativeBanner {
    public ImageData adChoicesIcon;

    public boolean hasAdChoices() { return adChoicesIcon != null; }
}
