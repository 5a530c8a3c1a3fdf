/*
 * Removes the stored "crash" preference entry when invoked, using an asynchronous apply().
 */
package app.mediation

class ClearCrashAction(val prefs: CrashReportUtils) : () -> Unit {
    override fun invoke() {
        prefs.preferences.edit().remove("crash")
            .apply()
    }

}
