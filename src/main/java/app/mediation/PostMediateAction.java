/*
 * Each constant carries a fixed lowercase string in value. Renaming a constant therefore leaves
 * the transmitted string unchanged, while editing value changes what the activity receives.
 */
package app.mediation;

/**
 * How the test suite came to be opened. value travels to TestSuiteActivity as the
 * "opening_method" extra.
 */
public enum PostMediateAction {
    // the mediate response headers asked for the debug suite
    DEBUG_HEADERS("debug_headers"),
    // the FairBidTestSuite log tag is set to VERBOSE (adb shell setprop)
    ADB_SETPROP("adb_setprop"),
    // the user chose the test suite in the issues popup
    POPUP("popup");

    public final String value;

    PostMediateAction(String value) {
        this.value = value;
    }
}
