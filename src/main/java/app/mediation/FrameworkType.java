/*
 * Names two frameworks by a lowercase string that toString returns, and keeps a static map from
 * each string back to its constant, filled once at class load.
 */
package app.mediation;

import java.util.HashMap;

public enum FrameworkType {
    UNITY("unity3d"),
    FLUTTER("flutter");

    public static final HashMap byName = new HashMap();

    public final String frameworkName;

    FrameworkType(String name) {
        this.frameworkName = name;
    }

    static {
        FrameworkType[] corePlatformArr = values();

        for (FrameworkType frameworkType : corePlatformArr) {
            byName.put(frameworkType.frameworkName, frameworkType);
        }
    }

    @Override
    public final String toString() {
        return this.frameworkName;
    }

}
