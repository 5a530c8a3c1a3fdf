/*
 * Returns the record's end time plus the placement's fill_cooldown_time seconds (default 120) in
 * milliseconds. For example, an end time of 1,000,000 gives 1,120,000.
 */
package app.mediation

class FillCooldownEndTime(val state: AdAuditRecord) : () -> Long {

    override operator fun invoke(): Long {
        val endTimeTimestamp = state.endTime

        val fillCooldownTimeInSeconds = state.adUnit.placement.`get$fairbid_sdk_release`("fill_cooldown_time", 120) as Int
        return endTimeTimestamp + fillCooldownTimeInSeconds.toLong() * 1000
    }
}
