package identity;

import platform.PlatformType;

/**
 * Maps PlatformType ordinals to switch cases. Unlisted platforms stay 0, the default branch.
 */
public abstract class StoreTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PlatformType.values().length];
        mapping[PlatformType.Android.ordinal()] = 1;
        mapping[PlatformType.Fire.ordinal()] = 2;
        mapping[PlatformType.Huawei.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
