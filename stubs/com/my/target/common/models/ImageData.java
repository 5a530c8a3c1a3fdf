// Stand-in for myTarget SDK: ImageData, an image of an ad (the placeholder carries no bitmap).
package com.my.target.common.models;

import android.graphics.Bitmap;

public class ImageData {
    public final String url;
    public final int width;
    public final int height;
    private Bitmap bitmap;

    public ImageData(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() { return url; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public Bitmap getBitmap() { return bitmap; }
}
