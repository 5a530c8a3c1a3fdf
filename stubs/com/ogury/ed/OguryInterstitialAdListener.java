// Stand-in for Ogury SDK: InterstitialAdListener callbacks.
package com.ogury.ed;

public interface OguryInterstitialAdListener extends OguryAdListener {
}
