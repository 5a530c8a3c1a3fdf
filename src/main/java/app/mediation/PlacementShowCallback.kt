/*
 * Decides what the PlacementShow binds once a fallback lookup finishes. A non-null NetworkResult
 * is shown with the onFallback callback and the resulting display is bound. A null result is
 * logged, and the given fallbackDisplay is bound instead.
 */
package app.mediation

import com.fyber.fairbid.common.lifecycle.AdDisplay
import com.fyber.fairbid.internal.Logger
import com.fyber.fairbid.mediation.NetworkResult

internal class PlacementShowCallback(private val placementShower: PlacementShow
  , private val onFallback: Function0<Unit>
  , private val fallbackDisplay: AdDisplay
) : Function1<NetworkResult?, Unit> {

  override fun invoke(fallback: NetworkResult?) {
    var shown = false

    if (fallback != null) {
      placementShower.bindAdDisplay(placementShower.show(fallback, this.onFallback))
      shown = true
    }

    if (!shown) {
      Logger.debug("PlacementShow - No available fallback to show")
      placementShower.bindAdDisplay(this.fallbackDisplay)
    }
  }
}
