// Stand-in for Amazon Publisher Services (APS) SDK: banner callbacks.
package com.amazon.device.ads;

public interface DTBAdBannerListener extends DTBAdListener {
}
