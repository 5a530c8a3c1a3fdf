/*
 * Immutable value describing one mediation network instance for a test suite: ID, network name and
 * icon, price, manual and automatic eCPM, request status and network type. The copy helper builds
 * a changed instance from a bitmask of fields to keep. The equals, hashCode and toString methods
 * compare, hash and print all eight fields in the same order, so equals and hashCode stay
 * consistent.
 */
package app.mediation;

public final class TestSuiteNetworkInstance
{

  /**
   * Rejects a null id, networkName, requestStatus or instanceType; the numeric fields accept any
   * value, including NaN.
   */
  public TestSuiteNetworkInstance(String id, String networkName, int networkIcon, double price, double manualECpm, double autoECpm, InstanceRequestStatus requestStatus, NetworkType instanceType)
  {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkName, "networkName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestStatus, "requestStatus");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instanceType, "instanceType");


      this.instanceId = id;
      this.networkName = networkName;
      this.networkIcon = networkIcon;
      this.price = price;
      this.manualECpm = manualECpm;
      this.autoECpm = autoECpm;
      this.requestStatus = requestStatus;
      this.instanceType = instanceType;
  }

  public final String instanceId;
  public final String networkName;
  public final int networkIcon;
  public final double price;
  public final double manualECpm;
  public final double autoECpm;
  public final InstanceRequestStatus requestStatus;
  public final NetworkType instanceType;

  // Each set bit in mask keeps the source instance's value for that field.
  public static TestSuiteNetworkInstance copy(TestSuiteNetworkInstance source, double newPrice, InstanceRequestStatus newRequestStatus, int mask)
  {
     String id = null;
     String name = null;
     int icon;
     double copiedPrice;
     double copiedManualECpm;
     double copiedAutoECpm;
     InstanceRequestStatus status;
     NetworkType type = null;
     // Bit layout: 1 id, 2 networkName, 4 networkIcon, 8 price, 16 manualECpm, 32 autoECpm, 64
     // requestStatus, 128 instanceType. A clear bit gives a default: null for id, name and type, 0
     // for the icon and both eCPMs, and the newPrice or newRequestStatus argument for price and
     // status. For example, mask 247 (255 minus 8) keeps every field except price, so the copy is
     // priced at newPrice.
     if((mask & 1) != 0)
     {
        id = source.instanceId;
     }
     if((mask & 2) != 0)
     {
        name = source.networkName;
     }

     if((mask & 4) != 0)
     {
        icon = source.networkIcon;
     }
     else
     {
        icon = 0;
     }

     if((mask & 8) != 0)
     {
        copiedPrice = source.price;
     }
     else
     {
        copiedPrice = newPrice;
     }

     if((mask & 16) != 0)
     {
        copiedManualECpm = source.manualECpm;
     }
     else
     {
        copiedManualECpm = 0.0;
     }

     if((mask & 32) != 0)
     {
        copiedAutoECpm = source.autoECpm;
     }
     else
     {
        copiedAutoECpm = 0.0;
     }

     if((mask & 64) != 0)
     {
        status = source.requestStatus;
     }
     else
     {
        status = newRequestStatus;
     }

     if((mask & 128) != 0)
     {
        type = source.instanceType;
     }

     // A clear bit 1, 2 or 128 leaves null, so the mask must set all three of those bits or these
     // checks throw; status is null only when bit 64 is clear and newRequestStatus is null.
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "networkName");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "requestStatus");
     kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "instanceType");

     return new TestSuiteNetworkInstance(id, name, icon, copiedPrice, copiedManualECpm, copiedAutoECpm, status, type);
  }

  @Override
  public final int hashCode()
  {
     // Combines the fields in declaration order, multiplying the running total by 31 at each step;
     // the last field is added without a further multiply.
     int result = instanceId.hashCode() * 31;
     result = (result + this.networkName.hashCode()) * 31;

     int part = result + this.networkIcon;
     result = part * 31;

     // Folds the double's 64 bits into 32 by XORing the high half into the low half. Because
     // equals uses Double.compare, which also works on bit patterns, two NaNs hash alike, while
     // 0.0 and -0.0 differ in both methods.
     part = (int)(Double.doubleToLongBits(this.price) ^ Double.doubleToLongBits(this.price) >>> 32L);
     result = (result + part) * 31;

     part = (int)(Double.doubleToLongBits(this.manualECpm) ^ Double.doubleToLongBits(this.manualECpm) >>> 32L);
     result = (result + part) * 31;

     part = (int)(Double.doubleToLongBits(this.autoECpm) ^ Double.doubleToLongBits(this.autoECpm) >>> 32L);
     result = (result + part) * 31;

     part = this.requestStatus.hashCode();
     part = (result + part) * 31;

     return this.instanceType.hashCode() + part;
  }

  @Override
  public final java.lang.String toString()
  {
     return "TestSuiteNetworkInstance(id=" + this.instanceId + ", networkName=" + this.networkName + ", networkIcon=" + this.networkIcon + ", price=" + this.price + ", manualECpm=" + this.manualECpm + ", autoECpm=" + this.autoECpm + ", requestStatus=" + this.requestStatus + ", instanceType=" + this.instanceType + ")";
  }

  @Override
  public final boolean equals(Object other)
  {
     // Identity returns true at once; otherwise the fields are checked in declaration order and
     // the first mismatch returns false.
     if(this != other)
     {
        if(!(other instanceof TestSuiteNetworkInstance))
        {
           return false;
        }
        else
        {
           TestSuiteNetworkInstance instance = (TestSuiteNetworkInstance) other;
           // Intrinsics.areEqual is a null-aware equals, so the strings are compared by content.
           if(!kotlin.jvm.internal.Intrinsics.areEqual(this.instanceId, instance.instanceId))
           {
              return false;
           }
           else
           {
              if(!kotlin.jvm.internal.Intrinsics.areEqual(this.networkName, instance.networkName))
              {
                 return false;
              }
              else
              {
                 if(this.networkIcon != instance.networkIcon)
                 {
                    return false;
                 }
                 else
                 {
                    // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs
                    // from -0.0, matching hashCode.
                    if(Double.compare(this.price, instance.price) != 0)
                    {
                       return false;
                    }
                    else
                    {
                       if(Double.compare(this.manualECpm, instance.manualECpm) != 0)
                       {
                          return false;
                       }
                       else
                       {
                          if(Double.compare(this.autoECpm, instance.autoECpm) != 0)
                          {
                             return false;
                          }
                          else
                          {
                             // Enum fields are compared by identity.
                             if(this.requestStatus != instance.requestStatus)
                             {
                                return false;
                             }
                             else
                             {
                                return this.instanceType == instance.instanceType;
                             }
                          }
                       }
                    }
                 }
              }
           }
        }
     }
     else
     {
        return true;
     }
  }

}
