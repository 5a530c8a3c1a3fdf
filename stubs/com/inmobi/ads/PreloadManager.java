// Stand-in for InMobi SDK: the preload manager of an ad: preload() fetches, load() makes the fetched ad ready.
package com.inmobi.ads;

public interface PreloadManager {
    void preload();

    void load();
}
