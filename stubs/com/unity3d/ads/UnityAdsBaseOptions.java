// Stand-in for Unity Ads SDK: the options of a load or show.
package com.unity3d.ads;

public class UnityAdsBaseOptions {
    private String objectId;
    private String adMarkup;

    public void setObjectId(String objectId) { this.objectId = objectId; }

    public String getObjectId() { return objectId; }

    public void setAdMarkup(String adMarkup) { this.adMarkup = adMarkup; }
}
