/*
 * Holds advertising-ID settings tied to a FairBidState and answers the AdvertisingIdChecker query
 * from the advertisingIdEnabled flag. The muted value is a delegated property backed by a
 * TestModeObserver, and its reflection metadata is kept in properties.
 */
package app.mediation;

import com.fyber.fairbid.internal.FairBidState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdvertisingIdSettings implements AdvertisingIdChecker
{
  // Reflection metadata for the delegated "muted" property.
  public static final kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(AdvertisingIdSettings.class, "muted", "getMuted()Z", 0))};

  public String advertisingId;
  public final FairBidState state;
  public final AtomicBoolean initialized;
  public boolean advertisingIdEnabled;
  public final TestModeObserver mutedProperty;
  public String advertisingIdOverride;

  public AdvertisingIdSettings(FairBidState state)
  {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");


    this.state = state;
    initialized = new AtomicBoolean(true);
    advertisingIdEnabled = true;
    // Muted starts as false, and the observer is given this instance.
    mutedProperty = new TestModeObserver(Boolean.FALSE, this);
    advertisingIdOverride = "";
  }

  @Override
  public final boolean isAdvertisingIdDisabled()
  {
    // ID use is enabled at construction, so this returns false until advertisingIdEnabled is
    // cleared.
    return !advertisingIdEnabled;
  }
}
