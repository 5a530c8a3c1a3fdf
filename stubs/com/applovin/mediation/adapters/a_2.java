// Stand-in for a_2 of AppLovin's mediation adapters package: two small helpers the shrinker moved there (a delegated
// property's reflection handle, and a message built from a prefix and a value).
package com.applovin.mediation.adapters;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

public final class a_2 {
    private a_2() {
    }

    /** The handle of the delegated property name (JVM getter signature) declared by owner. */
    public static KMutableProperty1 f(Class owner, String name, String signature, int flags) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    /** prefix followed by value. */
    public static String i(Object value, StringBuilder prefix) {
        prefix.append(value);
        return prefix.toString();
    }
}
