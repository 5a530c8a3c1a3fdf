package app.mediation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SdkStartedFailReporter(
    reporter: MediationEventReporter
) : FunctionReferenceImpl(
    2,
    reporter,
    MediationEventReporter::class.java,
    "reportEventSdkStartedFail",
    "reportEventSdkStartedFail(ILjava/lang/String;)V",
    0
), (Int, String) -> Unit {

    /**
     * Forwards severity and message unchanged to the bound reporter's SDK start reporter.
     */
    override fun invoke(severity: Int, message: String) {
        (receiver as MediationEventReporter).sdkStartReporter.onSdkStartFailed(severity, message)
    }
}
