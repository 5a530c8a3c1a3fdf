/*
 * Holds the context's AssetManager, a Gson instance and three Kotlin lazy values built from
 * loaders in AssetPaths. Each value is computed once, on the first getValue call, and two of them
 * are exposed cast to Map.
 */
package app.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.util.Map;

import app.bundle.AssetPaths;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AssetDataStore {

    public final AssetManager assets;
    public final Gson gson;

    public final Lazy labelMap;
    public final Lazy dataMap;
    public final Lazy categoryTitles;

    public AssetDataStore(Context context, Gson gson) {
        this.gson = gson;

        this.assets = context.getAssets();
        this.labelMap = LazyKt.lazy(AssetPaths.LABEL_MAP_LOADER);
        this.dataMap = LazyKt.lazy(AssetPaths.DATA_MAP_LOADER);
        this.categoryTitles = LazyKt.lazy(AssetPaths.EXTRA_MAP_LOADER);
    }

    public final Map getDataMap() {
        // The cast throws ClassCastException if the loader yields something other than a Map.
        return (Map) this.dataMap.getValue();
    }

    public final Map getLabelMap() {
        return (Map) this.labelMap.getValue();
    }
}
