// Stand-in for Pangle SDK: init, which reports success at once.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private static boolean initSuccess;
    private static Context appContext;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    /**
     * The config is ignored and success always follows; the Pangle SDK can call fail.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        initSuccess = true;
        appContext = context.getApplicationContext();
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static boolean isInitSuccess() { return initSuccess; }

    /** Stand-in only: the context given to init, which the views of loaded ads are made in. */
    public static Context getContext() { return appContext; }
}
