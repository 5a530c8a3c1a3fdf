// Stand-in for Google Mobile Ads SDK (play-services-ads): Ad Manager interstitial load callbacks.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
