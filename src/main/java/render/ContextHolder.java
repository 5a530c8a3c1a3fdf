/*
 * An immutable pair of a Context and a ConfigHolder. Both arguments go through Kotlin's null-check
 * intrinsic, so passing null throws at construction.
 */
package render;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * The context a layout's views and transitions are built in, with the ids they use.
 */
public final class ContextHolder {
    public final Context context;
    public final ConfigHolder config;

    public ContextHolder(Context context, ConfigHolder configHolder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configHolder, "viewIdProvider");
        this.context = context;
        this.config = configHolder;
    }
}
