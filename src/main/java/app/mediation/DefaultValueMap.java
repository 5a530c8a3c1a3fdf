/*
 * A ConfigScope that answers every lookup with the same fixed scope, ignoring the key.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultValueMap extends ConfigScope {
    public final ConfigScope defaultValue;

    public DefaultValueMap(ConfigScope configScope) {
        Intrinsics.checkNotNullParameter(configScope, "default");
        this.defaultValue = configScope;
    }

    @Override
    public final Object get$fairbid_sdk_release(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.defaultValue;
    }

    /**
     * Any fallback passed in is ignored, because the non-null default is returned for every key.
     */
    @Override
    public final Object get$fairbid_sdk_release(String key, Object fallback) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.defaultValue;
    }
}
