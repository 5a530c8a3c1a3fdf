// Stand-in for Unity Ads SDK: UnityAdsLoadOptions.
package com.unity3d.ads;

public class UnityAdsLoadOptions extends UnityAdsBaseOptions {
}
