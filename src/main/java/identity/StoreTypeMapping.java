/*
 * Table indexed by DeviceType ordinal that gives a switch case number: Android 1, Fire 2, Huawei
 * 3, and 0 for any other constant.
 */
package identity;

import com.onesignal.core.internal.device.IDeviceService.DeviceType;

public abstract class StoreTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceType.values().length];
        mapping[DeviceType.Android.ordinal()] = 1;
        mapping[DeviceType.Fire.ordinal()] = 2;
        mapping[DeviceType.Huawei.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }
}
