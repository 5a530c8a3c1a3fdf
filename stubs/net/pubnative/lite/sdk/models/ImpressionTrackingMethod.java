// Stand-in for Verve HyBid (PubNative) SDK: how impressions are counted.
package net.pubnative.lite.sdk.models;

public enum ImpressionTrackingMethod { AD_RENDERED, AD_VIEWABLE }
