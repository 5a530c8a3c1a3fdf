// Stand-in for Pangle SDK: an image asset.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private final int height;
    private final int width;
    private final String imageUrl;

    public PAGImageItem(int height, int width, String imageUrl) {
        this.height = height;
        this.width = width;
        this.imageUrl = imageUrl;
    }

    public int getHeight() { return height; }

    public int getWidth() { return width; }

    public String getImageUrl() { return imageUrl; }
}
