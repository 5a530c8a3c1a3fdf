/*
 * Function reference bound to an AnalyticsTracker; invoking it with a severity and message
 * forwards both to the tracker's SDK start reporter as a start failure.
 */
package app.mediation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SdkStartedFailReporter(
    reporter: AnalyticsTracker
) : FunctionReferenceImpl(
    2,
    reporter,
    AnalyticsTracker::class.java,
    "reportEventSdkStartedFail",
    "reportEventSdkStartedFail(ILjava/lang/String;)V",
    0
), (Int, String) -> Unit {

    override fun invoke(severity: Int, message: String) {
        (receiver as AnalyticsTracker).sdkStartReporter.onSdkStartFailed(severity, message)
    }
}
