// Stand-in for Unity Ads SDK: show callbacks.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    default void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {}

    default void onUnityAdsShowStart(String placementId) {}

    default void onUnityAdsShowClick(String placementId) {}

    default void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {}
}
