// Stand-in for Unity Ads SDK: UnityAdsShowOptions.
package com.unity3d.ads;

public class UnityAdsShowOptions extends UnityAdsBaseOptions {
}
