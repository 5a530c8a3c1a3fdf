/*
 * When APSAdapter.c is non-null, loads this rewarded slot through it; otherwise it does nothing.
 */
package app.mediation

import com.fyber.fairbid.adapters.APSAdapter

internal class RewardedSlotLoadAction(val slot: String) : Function0<Unit> {

    override fun invoke() {
        APSAdapter.c?.let { it.loadAPSRewardedSlot(this.slot) }
    }
}
