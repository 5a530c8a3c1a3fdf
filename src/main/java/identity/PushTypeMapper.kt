/*
 * Maps each device type to its push subscription type, and maps a string back to a subscription
 * type by a case-insensitive match on its value.
 */
package identity

import com.onesignal.core.internal.device.IDeviceService.DeviceType
import com.onesignal.user.internal.backend.SubscriptionObjectType

object PushTypeMapper {
  fun fromDeviceType(type: DeviceType): SubscriptionObjectType {
    return when (type) {
      DeviceType.Android -> SubscriptionObjectType.ANDROID_PUSH
      DeviceType.Fire -> SubscriptionObjectType.FIREOS_PUSH
      DeviceType.Huawei -> SubscriptionObjectType.HUAWEI_PUSH
    }
  }

  fun fromString(type: String): SubscriptionObjectType? {
    // Returns null when no value matches; when values repeat, the first one in declaration order
    // wins.
    return SubscriptionObjectType.values().firstOrNull { it.value.equals(type, ignoreCase = true) }
  }
}
