package app.mediation;

import app.divutil.DivUtilsKt;

public final class DefaultValueMap extends ConfigScope {
    public final ConfigScope defaultValue;

    public DefaultValueMap(ConfigScope configScope) {
        DivUtilsKt.checkNotNullParameter(configScope, "default");
        this.defaultValue = configScope;
    }

    /**
     * Every key resolves to the same default scope, and any fallback is ignored, so a lookup never
     * misses.
     */
    @Override
    public final Object get$fairbid_sdk_release(String key) {
        DivUtilsKt.checkNotNullParameter(key, "key");
        return this.defaultValue;
    }

    @Override
    public final Object get$fairbid_sdk_release(String key, Object fallback) {
        DivUtilsKt.checkNotNullParameter(key, "key");
        return this.defaultValue;
    }
}
