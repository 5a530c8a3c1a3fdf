/*
 * Extends PauseSignal.a_2 with a factory method that builds an AdvertisingInfo for a given
 * duration.
 */
package app.mediation;

import com.fyber.fairbid.common.concurrency.PauseSignal;

public interface PauseSignalFactory extends PauseSignal.a_2 {
   AdvertisingInfo create(long duration);
}
