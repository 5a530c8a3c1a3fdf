/*
 * Acts as one object that can stand in for many single-method callback interfaces; the `mode`
 * given at construction picks which branch each override runs, and each method reads it at call
 * time. Most overrides just forward their argument to a static helper chosen by `mode`.
 * `onCompleted` holds the real logic: it receives a boolean outcome and, per mode, sets static
 * flags, loads settings, rebuilds parameter filters from fetched app settings, or uploads stored
 * reports. Mode 1 creates instances with modes 16, 17 and 18 and registers them, so those branches
 * run later through the feature registry. Shared state lives in static holders such as `SdkState`,
 * `SettingsManager` and the filter objects, and some branches lock them with `synchronized`.
 */
package com.applovin.exoplayer2.m

import a4.CrashHandler
import a4.CrashHandlerSetup
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import c4.ErrorReport
import com.applovin.exoplayer2.g_2
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.mediation.LocationProvider
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.f_2
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import d3.GraphRequest
import d3.GraphRequestFactory
import d3.GraphRequestTask
import d3.HttpMethod
import d3.InstrumentUploadBatch
import d3.InstrumentUploadTask
import d3.LogCategory
import d3.ReportingSettings
import d3.SdkState
import e3.CrashShieldFlag
import e3.ReportStorage
import e3.SettingsLoadedCallback
import g0.ModeComparator
import g3.GraphCallback
import h3.EventTracker
import j3.DeprecatedParamDetector
import j3.DeprecatedParamFilter
import app.mediation.AdEventMarker
import app.mediation.ValueConsumer
import jg.ThrowableUtils
import k3.FeatureInitializer
import k7.ResultHandler
import kg.ListUtils
import kotlin.jvm.internal.j0_2
import kotlin.jvm.internal.n_2
import app.bundle.BundleFilter
import p3.RestrictiveDataManager
import p3.RestrictiveParamFilter
import ue.ValueValidator
import w3.Feature
import w3.FeatureListener
import w3.FeatureManager
import w3.FeatureRegistration
import w3.FeatureRegistry
import w3.FileFilterFactory
import w3.JsonUtils
import w3.Logger2
import w3.SettingsManager
import app.internal.CrashShieldReport
import app.divutil.CoreUtils
import z3.SchedulerHolder
import z3.SchedulerState
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared callback implementation; [mode] selects which behaviour each interface method performs.
 */
class t_2(@JvmField val mode: Int) : g_2.a_2<g_2>, FeatureListener,
    ValueConsumer, LocationProvider.b_2, AdEventMarker, f_2, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Any?>, ComponentRegistrarProcessor,
    Deferred.DeferredHandler<Any?>, ResultHandler,
    Transformer<Any?, Any?>, Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>, ValueValidator {
    /**
     * Returns the registrar's component list unchanged, whatever the mode.
     */
    override fun processRegistrar(componentRegistrar: ComponentRegistrar): List<Component<*>> {
        return componentRegistrar.getComponents()
    }

    /**
     * Does nothing for every mode; the provider is ignored.
     */
    override fun handle(provider: Provider<Any?>) {}
    /**
     * Picks a `MultiViewUpdateListener` static by mode: 0 and 1 use `b`, 2 uses `c`, 3 and 5 use
     * `a`, and every other mode, including 4, uses `d`.
     */
    override fun b(valueAnimator: ValueAnimator, view: View) {
        when (mode) {
            0, 1 -> MultiViewUpdateListener.b(valueAnimator, view)

            2 -> MultiViewUpdateListener.c(valueAnimator, view)

            3, 5 -> MultiViewUpdateListener.a(valueAnimator, view)

            else -> MultiViewUpdateListener.d(valueAnimator, view)
        }
    }

    /**
     * Most branches act only when `z` is true. Mode 15 is the one branch that also acts on false.
     * Mode 16 and any mode not listed go to the companion helpers, which also do nothing on false.
     */
    override fun onCompleted(z: Boolean) {
        when (mode) {
            // Needs both `z` and reporting to be enabled. The new instances with modes 16, 17 and
            // 18 will later run `enableCrashHandling`, the error-report upload, and
            // `startPeriodicTask`. Mode 18 gets there through the `else` branch.
            1 -> if (z && ReportingSettings.isEnabled()) {
                FeatureRegistry.register(FeatureRegistration(t_2(16), Feature.CrashReport))
                FeatureRegistry.register(FeatureRegistration(t_2(17), Feature.ErrorReport))
                FeatureRegistry.register(FeatureRegistration(t_2(18), Feature.AnrReport))
            }

            2 -> if (z) {
                // The callback is added before `loadSettings` runs, so it is already in the list
                // when loading starts.
                SettingsManager.callbacks.add(SettingsLoadedCallback())
                SettingsManager.loadSettings()
            }

            3 -> if (z) {
                SdkState.firstFeatureFlag = true
            }

            4 -> if (z) {
                SdkState.secondFeatureFlag = true
            }

            5 -> if (z) {
                SdkState.thirdFeatureFlag = true
            }

            // The enabled flag is set before any parsing, so it stays true even when the settings
            // are missing or the config string is empty. All parsing runs under the filter's lock,
            // and any exception is swallowed.
            10 -> if (z) {
                DeprecatedParamFilter.enabled = true
                synchronized(DeprecatedParamFilter.lock) {
                    try {
                        val fetchedAppSettings =
                            SettingsManager.getSettings(SdkState.applicationId(), false)
                                ?: return
                        val jsonDeprecatedParams =
                            fetchedAppSettings.paramConfigJson
                        if (jsonDeprecatedParams == null || jsonDeprecatedParams.isEmpty()) return
                        // `detectors` is cleared only after the string parses as JSON; on earlier
                        // returns or a parse failure, the previous detectors stay in place.
                        // `deprecatedEvents` is only ever added to here.
                        val jSONObject = JSONObject(jsonDeprecatedParams)
                        DeprecatedParamFilter.detectors.clear()
                        val keys = jSONObject.keys()
                        while (keys.hasNext()) {
                            val eventName = keys.next()
                            // `getJSONObject` throws when a value is not an object, and the catch
                            // below swallows it. The loop then stops, keeping the detectors built
                            // so far. For example,
                            // {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}}
                            // adds e1 to `deprecatedEvents` and a detector for e2 with params [p].
                            val jSONObjectEventName = jSONObject.getJSONObject(eventName) ?: continue
                            if (jSONObjectEventName.optBoolean("is_deprecated_event")) {
                                DeprecatedParamFilter.deprecatedEvents.add(
                                    eventName
                                )
                                continue
                            }
                            val deprecatedParams = jSONObjectEventName.optJSONArray("deprecated_param")
                            // An event with no "deprecated_param" array still gets a detector,
                            // with an empty list.
                            val deprecatedParamDetector = DeprecatedParamDetector(
                                eventName, ArrayList()
                            )
                            if (deprecatedParams != null) {
                                deprecatedParamDetector.params =
                                    JsonUtils.jsonArrayToList(deprecatedParams)
                            }
                            DeprecatedParamFilter.detectors.add(deprecatedParamDetector)
                        }
                    } catch (_: Exception) {
                    }
                }
            }

            // Submits `ShutdownCrashRunnable(6)` to the SDK executor. If the submission throws,
            // the exception is logged under "yd.f" and not rethrown.
            7 -> if (z) {
                try {
                    SdkState.executor().execute(com.applovin.impl.sdk.ShutdownCrashRunnable(6))
                } catch (e: Exception) {
                    JsonUtils.logException("yd.f", e)
                }
            }

            // Reads the same `paramConfigJson` field as mode 10. Missing settings, a null or empty
            // string, or malformed JSON all return before anything is cleared, so the previous
            // lists stay intact.
            8 -> if (z) {
                RestrictiveDataManager.enabled = true
                val jSONObject: JSONObject
                try {
                    val fetchedAppSettings = SettingsManager.getSettings(SdkState.applicationId(), false)
                        ?: return
                    val jsonRestrictiveParams = fetchedAppSettings.paramConfigJson
                    if (jsonRestrictiveParams == null) return
                    if (jsonRestrictiveParams.length == 0) return
                    jSONObject = JSONObject(jsonRestrictiveParams)
                } catch (e: Exception) {
                    return
                }
                val list = RestrictiveDataManager.restrictiveParams
                try {
                    list.clear()
                    val arrayList = RestrictiveDataManager.restrictiveEvents
                    try {
                        arrayList.clear()
                        val it = jSONObject.keys()
                        while (it.hasNext()) {
                            val eventName = it.next()
                            val jSONObjectEventName = jSONObject.getJSONObject(eventName) ?: continue
                            // A filter goes into `restrictiveParams` only when the event has a
                            // "restrictive_param" object. The event name goes into
                            // `restrictiveEvents` whenever the "process_event_name" key is
                            // present, whatever its value. For example,
                            // {"e":{"process_event_name":1}} adds e to the events but adds no
                            // filter.
                            val restrictiveParam = jSONObjectEventName.optJSONObject(
                                "restrictive_param"
                            )
                            val restrictiveParamDetector =
                                RestrictiveParamFilter(eventName, HashMap())
                            if (restrictiveParam != null) {
                                restrictiveParamDetector.params =
                                    JsonUtils.jsonObjectToMap(restrictiveParam)
                                list.add(restrictiveParamDetector)
                            }
                            if (jSONObjectEventName.has("process_event_name")) {
                                arrayList.add(
                                    restrictiveParamDetector.eventName
                                )
                            }
                        }
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            }

            // Submits `ShutdownCrashRunnable(12)` to the SDK executor; a failure to submit is
            // swallowed without logging.
            9 -> if (z) {
                val runnable = com.applovin.impl.sdk.ShutdownCrashRunnable(12)
                try {
                    SdkState.executor().execute(runnable)
                } catch (_: Exception) {
                }
            }

            11 -> if (z) {
                // The atomic flag is set before `initialize` runs.
                FeatureInitializer.enabled.set(true)
                FeatureInitializer.initialize()
            }

            // `BundleFilter.enabled` becomes true even when the settings are null; in that case
            // `names` is left as it was.
            12 -> {
                if (z) {
                    BundleFilter.enabled = true
                    val se = SettingsManager.getSettings(SdkState.applicationId(), false)
                    if (se != null) {
                        val jSONArray = se.nameList
                        var hashSet: HashSet<String>? = null
                        // A null or empty `nameList` falls back to `defaultNames`. Otherwise the
                        // entries form a set, so ["a","a","b"] becomes {"a","b"}.
                        if (jSONArray != null && jSONArray.length() != 0) {
                            hashSet = HashSet()
                            for (i in 0 until jSONArray.length()) {
                                hashSet.add(jSONArray.getString(i))
                            }
                        }
                        BundleFilter.names = hashSet ?: BundleFilter.defaultNames.value
                    }
                }
            }

            // `n_2.f` is set whenever `n_2.g` is non-null after this step. That includes a value
            // kept from an earlier call when the settings are null now.
            13 -> if (z) {
                val fetchedAppSettings2 = SettingsManager.getSettings(
                    SdkState.applicationId(),
                    false
                )
                if (fetchedAppSettings2 != null) {
                    n_2.g = fetchedAppSettings2.extraConfig
                }
                if (n_2.g != null) {
                    n_2.f = true
                }
            }

            14 -> if (z) {
                // Builds a GET request whose path is "/cloudbridge_settings" joined with the app
                // id by `CoreUtils.concat`, with `GraphCallback(0)` as its callback. The request
                // is logged before it executes. Only `JSONException` is caught and logged with its
                // stack trace; other exceptions propagate.
                val behavior = LogCategory.APP_EVENTS
                try {
                    val callback = GraphCallback(0)
                    val request = GraphRequest(
                        null,
                        CoreUtils.concat(
                            "/cloudbridge_settings",
                            SdkState.applicationId()
                        ),
                        null,
                        HttpMethod.GET,
                        callback
                    )
                    Logger2.instance.log(
                        behavior,
                        "e4.a",
                        " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                        request
                    )
                    request.execute()
                } catch (e: JSONException) {
                    Logger2.instance.log(
                        behavior,
                        "e4.a",
                        " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                        ThrowableUtils.stackTrace(
                            e
                        )
                    )
                }
            }

            // Copies `z` straight into the tracker's atomic flag, so a false outcome turns
            // tracking off.
            15 -> if (z) {
                EventTracker.enabled.set(true)
            } else {
                EventTracker.enabled.set(false)
            }

            16 -> enableCrashHandling(z)

            // Acts only when `z` is true, reporting is enabled and `isRestricted` is false. It
            // lists report files matching `FileFilterFactory(4)` and keeps those with a non-null
            // message and timestamp. It then sorts them with `ModeComparator(9)`.
            17 -> if (z) {
                if (ReportingSettings.isEnabled()) {
                    if (!JsonUtils.isRestricted()) {
                        val reportDir = ReportStorage.reportDir()
                        val files: Array<File> =
                            if (reportDir == null) arrayOf() else reportDir.listFiles(FileFilterFactory(4))
                        val arrayList = ArrayList<ErrorReport>()
                        for (file in files) {
                            val c = ErrorReport(file)
                            if (c.message != null && c.timestamp != null) {
                                arrayList.add(
                                    c
                                )
                            }
                        }
                        ListUtils.sortWith(
                            arrayList,
                            ModeComparator(9)
                        )
                        // The JSON payload holds at most the first 1000 sorted reports, but the
                        // upload task receives the whole list. For example, 1200 valid files give
                        // 1000 entries in the array and 1200 in the task.
                        val jSONArray = JSONArray()
                        var i = 0
                        while (i < arrayList.size && i < 1000) {
                            jSONArray.put(arrayList[i])
                            i++
                        }
                        ReportStorage.sendReports(
                            "error_reports",
                            jSONArray,
                            InstrumentUploadTask(arrayList, 4)
                        )
                    }
                }
            }

            else -> startPeriodicTask(z)
        }
    }

    /**
     * Modes 10, 11 and 12 map to `b`, `c` and `d`, and every other mode maps to `a`. The argument
     * is cast to `Context`, so a non-Context value throws `ClassCastException`.
     */
    override fun extract(context: Any?): String {
        return when (mode) {
            10 -> FirebaseCommonRegistrar.b(context as Context)
            11 -> FirebaseCommonRegistrar.c(context as Context)
            12 -> FirebaseCommonRegistrar.d(context as Context)
            else -> FirebaseCommonRegistrar.a(context as Context)
        }
    }

    /**
     * Mode 25 passes a `CrashlyticsReport` to the sender's `a`. Every other mode casts to
     * `MessagingClientEventExtension` and returns its serialized bytes.
     */
    override fun apply(o: Any?): Any? {
        return when (mode) {
            25 -> DataTransportCrashlyticsReportSender.a(o as CrashlyticsReport)
            else -> (o as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Every branch, including the fallthrough, does one of two checks. Modes 7, 9, 11, 13 and 14
     * to 21 expect a `Long` and accept values of 0 or more; all others expect a `String` and
     * accept a non-empty one. For example, mode 7 with 0L gives true and mode 0 with "" gives
     * false. A value of the wrong type throws `ClassCastException`.
     */
    override fun c(o: Any?): Boolean {
        when (mode) {
            0, 1 -> {
                val str = o as String
                return str.length >= 1
            }

            3 -> {
                val str = o as String
                return str.length >= 1
            }

            4, 5 -> {
                val str = o as String
                return str.length >= 1
            }

            7, 9, 11, 13 -> {
                val j = o as Long
                return j >= 0
            }

            14, 15, 16, 17, 18, 19, 20, 21 -> {
                val j = o as Long
                return j >= 0
            }

            23, 25, 27 -> {
                val str = o as String
                return str.length >= 1
            }
        }
        val str = o as String
        return str.length >= 1
    }

    /**
     * Ignores the mode and delegates the count to `TextInputLayout.a`.
     */
    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.a(editable)
    }

    /**
     * Modes 19 to 21 go to `Banner`, 22 to 24 to `Interstitial`, and 25 and 26 to `Rewarded.a` and
     * `Rewarded.c`. Any other mode goes to `Rewarded.b`. The value must be an `Int`.
     */
    override fun accept(t: Any?) {
        when (mode) {
            19 -> Banner.b(t as Int)
            20 -> Banner.a(t as Int)
            21 -> Banner.c(t as Int)
            22 -> Interstitial.c(t as Int)
            23 -> Interstitial.a(t as Int)
            24 -> Interstitial.b(t as Int)
            25 -> Rewarded.a(t as Int)
            26 -> Rewarded.c(t as Int)
            else -> Rewarded.b(t as Int)
        }
    }

    /**
     * Ignores the mode; the input must be a `ConfigContainer`, and the resulting task is cast to
     * `Task<Any?>` unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        return FirebaseRemoteConfig.e(o as ConfigContainer) as Task<Any?>
    }

    /**
     * Mode 26 passes the finished task to `FcmBroadcastProcessor.d`, and every other mode passes
     * it to `c`.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (mode) {
            26 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }

    /**
     * Ignores the mode and delegates to `o_2.b`.
     */
    override fun fromBundle_2(bundle: Bundle?): g_2 {
        return o_2.b(bundle)
    }

    companion object {
        /**
         * The `getAndSet` inside the class lock lets only the first true call start anything;
         * later calls do nothing. `initialize` runs only when reporting is enabled, but the task
         * is scheduled either way. It first runs at once, then 500 ms after each run finishes,
         * following `scheduleWithFixedDelay` semantics.
         */
        private fun startPeriodicTask(z: Boolean) {
            if (z) {
                synchronized(SchedulerState::class.java) {
                    if (!SchedulerState.started.getAndSet(true)) {
                        if (ReportingSettings.isEnabled()) {
                            SchedulerState.initialize()
                        }
                        SchedulerHolder.executor.scheduleWithFixedDelay(SchedulerHolder.task, 0L, 500L, TimeUnit.MILLISECONDS)
                    }
                }
            }
        }

        private fun enableCrashHandling(z: Boolean) {
            if (z) {
                // The handler is installed once under the lock. A second call only logs "Already
                // enabled!" and keeps the existing handler. `CrashHandlerSetup.initialize` still
                // runs on every call when reporting is enabled.
                synchronized(CrashHandler.lock) {
                    if (ReportingSettings.isEnabled()) {
                        CrashHandlerSetup.initialize()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w(CrashHandler.TAG, "Already enabled!")
                    } else {
                        // The current default handler is read before it is replaced, so the new
                        // `CrashHandler` is built with it.
                        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                        CrashHandler.instance = CrashHandler(defaultUncaughtExceptionHandler, null)
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                    }
                }
                // The report upload below needs the `CrashShield` feature to be on, reporting to
                // be enabled, and `isRestricted` to be false. The flag is set as soon as the
                // feature check passes.
                if (FeatureManager.isEnabled(Feature.CrashShield)) {
                    CrashShieldFlag.enabled = true
                    if (ReportingSettings.isEnabled() && !JsonUtils.isRestricted()) {
                        val reportDir = ReportStorage.reportDir()
                        val files: Array<File> =
                            if (reportDir == null) arrayOf() else reportDir.listFiles(
                                FileFilterFactory(2)
                            ) ?: arrayOf()
                        val arrayList = ArrayList<GraphRequest>()
                        for (file in files) {
                            val aVar = CrashShieldReport(
                                file,
                                null
                            )
                            // Only reports for which `isValid` is true become requests. Each one
                            // posts {"crash_shield": report text} to "<app id>/instruments", with
                            // `InstrumentUploadTask(aVar, 3)` as its callback. A `JSONException`
                            // skips only that file.
                            if (aVar.isValid()) {
                                val jSONObject = JSONObject()
                                try {
                                    jSONObject.put(
                                        "crash_shield",
                                        aVar.toString()
                                    )
                                    val tag = String.format("%s/instruments", SdkState.applicationId())
                                    val instrumentUploadTask =
                                        InstrumentUploadTask(aVar, 3)
                                    arrayList.add(
                                        GraphRequestFactory.newRequest(
                                            null,
                                            tag,
                                            jSONObject,
                                            instrumentUploadTask
                                        )
                                    )
                                } catch (ignored: JSONException) {
                                }
                            }
                        }
                        // A batch is built only when at least one request exists. It is passed to
                        // `j0_2.z` first, then run as a `GraphRequestTask` on the SDK executor.
                        if (arrayList.isNotEmpty()) {
                            val batch = InstrumentUploadBatch(arrayList)
                            j0_2.z(batch)
                            GraphRequestTask(batch).executeOnExecutor(SdkState.executor())
                        }
                    }
                }
                // The result of this check is not used.
                FeatureManager.isEnabled(Feature.ThreadCheck)
            }
        }
    }
}
