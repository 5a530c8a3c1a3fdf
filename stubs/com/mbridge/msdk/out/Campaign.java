// Stand-in for Mintegral SDK: Campaign, the assets of a native ad (the stand-in's own placeholder texts, no images).
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

public class Campaign {
    /**
     * Fixed placeholder texts here, and both drawable getters always give null; the SDK fills
     * these from the loaded ad.
     */
    private String appName = "Mintegral ad";
    private String appDesc = "Placeholder native ad";
    private String adCall = "Open";
    private String packageName;
    private String iconUrl;
    private String imageUrl;
    private double rating;
    private int numberRating;

    public String getAppName() { return appName; }

    public String getAppDesc() { return appDesc; }

    public String getAdCall() { return adCall; }

    public String getPackageName() { return packageName; }

    public String getIconUrl() { return iconUrl; }

    public String getImageUrl() { return imageUrl; }

    public Drawable getIconDrawable() { return null; }

    public Drawable getBigDrawable() { return null; }

    public double getRating() { return rating; }

    public int getNumberRating() { return numberRating; }
}
