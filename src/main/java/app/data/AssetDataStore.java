package app.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.util.Map;

import app.bundle.AssetPaths;

import jg.f_2;
import jg.o_2;

public final class AssetDataStore {

    public final AssetManager assets;
    public final Gson gson;

    public final o_2 labelMap;
    public final o_2 dataMap;
    public final o_2 extraMap;

    public AssetDataStore(Context context, Gson gson) {
        this.gson = gson;

        this.assets = context.getAssets();
        this.labelMap = f_2.b(AssetPaths.LABEL_MAP_LOADER);
        this.dataMap = f_2.b(AssetPaths.DATA_MAP_LOADER);
        this.extraMap = f_2.b(AssetPaths.EXTRA_MAP_LOADER);
    }

    public final Map getDataMap() {
        // The value is cast to Map without a check; a loader producing another type fails here
        // with ClassCastException.
        return (Map) this.dataMap.getValue();
    }

    public final Map getLabelMap() {
        return (Map) this.labelMap.getValue();
    }
}
