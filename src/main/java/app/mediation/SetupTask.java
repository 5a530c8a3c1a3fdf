/*
 * Runnable with two modes chosen by the constructor: the (event, reporter) form sets mode 0 and
 * the (reporter, event) form sets mode 1. Mode 0 fills the analytics event with system parameters,
 * plugin info for non-native frameworks and, for the FAIRBID product, extra data. It then wraps a
 * mode-1 task in ExecuteWhenResumed and RetryableTask, registers the wrapper with the start
 * response handler and starts it. Mode 1 sends the event through the reporter's event sender
 * together with that handler.
 */
package app.mediation;

import com.fyber.fairbid.internal.Framework;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SetupTask implements Runnable {
    public final int $r8$classId;
    public final AnalyticsEvent config;
    public final SdkStartReporter host;

    public SetupTask(SdkStartReporter sdkStartReporter, AnalyticsEvent analyticsEvent) {
        this.$r8$classId = 1;
        this.host = sdkStartReporter;
        this.config = analyticsEvent;
    }

    public SetupTask(AnalyticsEvent analyticsEvent, SdkStartReporter sdkStartReporter) {
        this.$r8$classId = 0;
        this.config = analyticsEvent;
        this.host = sdkStartReporter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.config, "$this_apply");
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                Map<String, String> parameters = this.host.systemParamsProvider.getParameters();
                // A null parameter map leaves extras untouched; keys that are already present are
                // overwritten by the system values.
                if (parameters != null) {
                    this.config.extras.putAll(parameters);
                }
                // A null or native framework gets no plugin info. Any other framework name must be
                // present in FrameworkType.byName, or the run throws IllegalArgumentException
                // carrying that name.
                if (!(Framework.framework == null || Framework.framework == "native")) {
                    if (FrameworkType.byName.get(Framework.framework) != null) {
                        AnalyticsEvent analyticsEvent = this.config;
                        FrameworkType frameworkType = (FrameworkType) FrameworkType.byName.get(Framework.framework);
                        String str = Framework.frameworkVersion;
                        String str2 = Framework.pluginVersion;
                        // A missing plugin version is reported as "unknown", while a null
                        // framework version is passed through as null.
                        if (str2 == null) {
                            str2 = "unknown";
                        }
                        analyticsEvent.pluginInfo = new PluginInfoProvider(frameworkType, str, str2);
                    } else {
                        throw new IllegalArgumentException(Framework.framework);
                    }
                }
                // Only the FAIRBID product gets extra data; OFFERWALL events go out without it.
                if (this.host.module == AdProduct.FAIRBID) {
                    this.config.extraData = ((ExtraDataProvider) com.fyber.fairbid.internal.e_2.b.A.getValue()).getExtraData();
                }
                // Send the event on the foreground executor, retried through the io executor.
                SetupTask setupTask = new SetupTask(this.host, this.config);
                SdkStartReporter sdkStartReporter = this.host;
                RequestDependencies requestDependencies = sdkStartReporter.foregroundRunnableFactory;
                BackgroundPriority backgroundPriority = requestDependencies.activityProvider.getBackgroundPriority();
                ExecuteWhenResumed executorTask = new ExecuteWhenResumed(setupTask, backgroundPriority, requestDependencies.executor);
                RetryableTask retryTask = new RetryableTask(executorTask, sdkStartReporter.ioExecutor, NoOpAction.INSTANCE);
                // The retry task is added to the handler's listeners before start(), so the
                // handler already holds it when the first attempt runs.
                sdkStartReporter.startResponseHandler.listeners.add(retryTask);
                retryTask.start();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.host, "this$0");
                Intrinsics.checkNotNullParameter(this.config, "$this_apply");
                // The event arrives here fully populated by mode 0, and the start response handler
                // passed along is the same one holding the retry task.
                this.host.eventSender.sendEvent(this.config, this.host.startResponseHandler);
                return;
        }
    }
}
