/*
 * Key-value scope whose lookups fall back along a chain of parent scopes. Values are stored per
 * scope with put, and get checks this scope, then the parent chain, then the caller's default.
 * setDefaultValueProvider links a parent only when doing so cannot form a loop.
 */
package app.mediation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class ConfigScope {
    /**
     * A stored null can't be told apart from a missing key, because get treats null as absent and
     * keeps searching.
     */
    public final HashMap values = new HashMap();
    public ConfigScope parent = null;

    // Walks this scope's parent chain looking for the given scope.
    public final boolean hasAncestor(ConfigScope configScope) {
        // Recursion stops at a scope with no parent; only ancestors are compared, never the
        // receiving scope itself.
        ConfigScope configScope2 = this.parent;
        if (configScope2 == null) {
            return false;
        }
        return configScope2 == configScope || configScope2.hasAncestor(configScope);
    }

    // Own value first, then the parent's, then the given default.
    public <T> T get$fairbid_sdk_release(String key, T t) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = this.values.get(key);
        if (obj != null) {
            // The cast is unchecked, so a type mismatch only shows up where the caller uses the
            // result.
            return (T) obj;
        }
        ConfigScope configScope = this.parent;
        // The parent is asked without a default, so the caller's default applies only after the
        // whole chain misses; for example, with A's parent B holding "x"=1, A.get("x", 5) returns
        // 1.
        T t2 = configScope != null ? configScope.<T>get$fairbid_sdk_release(key) : null;
        return t2 != null ? t2 : t;
    }

    public <T> T get$fairbid_sdk_release(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (T) get$fairbid_sdk_release(key, null);
    }

    public final void put$fairbid_sdk_release(String key, Object obj) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.values.put(key, obj);
    }

    public final void setDefaultValueProvider(ConfigScope configScope) throws ProcessCancelledException {
        Intrinsics.checkNotNullParameter(configScope, "defaultValueProvider");
        // Refuse providers that would create a cycle.
        if (configScope.hasAncestor(this)) {
            throw new ProcessCancelledException();
        }
        this.parent = configScope;
    }
}
