package identity

import device.DeviceType

object PushTypeMapper {
  fun fromDeviceType(type: DeviceType): PushType {
    // A new DeviceType constant stops compilation until it is mapped here.
    return when (type) {
      DeviceType.Android -> PushType.ANDROID_PUSH
      DeviceType.Fire -> PushType.FIREOS_PUSH
      DeviceType.Huawei -> PushType.HUAWEI_PUSH
    }
  }

  fun fromString(type: String): PushType? {
    // Case-insensitive match; null when no value matches.
    return PushType.values().firstOrNull { it.value.equals(type, ignoreCase = true) }
  }
}
