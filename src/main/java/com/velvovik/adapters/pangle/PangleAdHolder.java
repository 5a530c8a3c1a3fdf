/*
 * Lets code get and replace the PangleAd a Pangle agent keeps.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.PangleAd;

/**
 * A Pangle agent that holds its loaded ad.
 */
public interface PangleAdHolder {
    PangleAd getAd();

    void setAd(PangleAd ad);
}
