// Stand-in for Ogury SDK: BannerAdListener callbacks.
package com.ogury.ed;

public interface OguryBannerAdListener extends OguryAdListener {
}
